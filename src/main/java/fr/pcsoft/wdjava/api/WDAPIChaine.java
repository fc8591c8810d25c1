package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/** WLangage string functions: Gauche, Droite, Milieu, Taille, Position, Remplace, SansEspace, Val… */
public class WDAPIChaine
{
	public static WDObjet taille(WDObjet chaine)
	{
		return new WDEntier4(chaine.getString().length());
	}

	/** Gauche: the first n characters. */
	public static WDObjet gauche(WDObjet chaine, int n)
	{
		String s = chaine.getString();
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	public static WDObjet gauche(WDObjet chaine)
	{
		return gauche(chaine, 1);
	}

	/** Droite: the last n characters. */
	public static WDObjet droite(WDObjet chaine, int n)
	{
		String s = chaine.getString();
		return new WDChaineU(s.substring(s.length() - Math.max(0, Math.min(n, s.length()))));
	}

	public static WDObjet droite(WDObjet chaine)
	{
		return droite(chaine, 1);
	}

	/** Milieu: n characters from the 1-based position debut. */
	public static WDObjet milieu(WDObjet chaine, int debut, int n)
	{
		String s = chaine.getString();
		int d = Math.max(0, debut - 1);
		return new WDChaineU(d >= s.length() || n <= 0 ? "" : s.substring(d, Math.min(s.length(), d + n)));
	}

	/** Complete: pads with spaces up to the length, or cuts down to it. */
	public static WDObjet complete(WDObjet chaine, int longueur)
	{
		StringBuilder sb = new StringBuilder(chaine.getString());
		while (sb.length() < longueur) {
			sb.append(' ');
		}
		return new WDChaineU(sb.substring(0, Math.max(0, longueur)));
	}

	/** Position: 1-based position of the first occurrence, 0 when absent. */
	public static WDObjet position(WDObjet chaine, WDObjet recherche)
	{
		String r = recherche.getString();
		return new WDEntier4(r.isEmpty() ? 0 : chaine.getString().indexOf(r) + 1);
	}

	public static WDObjet remplace(WDObjet chaine, WDObjet ancienne, WDObjet nouvelle)
	{
		String s = chaine.getString(), a = ancienne.getString();
		return new WDChaineU(a.isEmpty() ? s : s.replace(a, nouvelle.getString()));
	}

	/** SansEspace: removes the spaces, tabs and line breaks at both ends. */
	public static WDObjet sansEspace(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().replaceAll("^[ \\t\\r\\n]+|[ \\t\\r\\n]+$", ""));
	}

	public static WDObjet majuscule(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().toUpperCase());
	}

	/** Asc: code of the first character, 0 for an empty string. */
	public static WDObjet asc(WDObjet chaine)
	{
		String s = chaine.getString();
		return new WDEntier4(s.isEmpty() ? 0 : (int) s.charAt(0));
	}

	/** Caract: the character of a code. */
	public static WDObjet caract(int code)
	{
		return new WDChaineU(code <= 0 ? "" : String.valueOf((char) code));
	}

	/** Val: the number at the start of the string (0 if none), an integer when it has no decimals. */
	public static WDObjet val(WDObjet chaine)
	{
		double d = WDObjet.lireReel(chaine.getString());
		if (d != Math.rint(d) || Math.abs(d) >= 9e18) {
			return new WDReel(d);
		}
		return d == (int) d ? new WDEntier4((int) d) : new WDEntier8((long) d);
	}
}
