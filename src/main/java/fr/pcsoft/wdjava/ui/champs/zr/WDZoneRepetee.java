package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.WDChampALignes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A looper: rows made of the controls it holds. Its attributes (explicit, then one automatic attribute for the value of
 * each control none gives) are the values a row is added with; a row keeps the values and properties of its
 * controls. The controls themselves take the values of the current row (selected, or displayed during the row
 * display event), so the code reads them as in WinDev. Each row is drawn with a copy of the controls, at their
 * position, in a row of the looper's row height.
 */
public class WDZoneRepetee extends WDChampALignes
{
	private final List<ChampContainer> champs = new ArrayList<>();
	private final Map<String, ChampContainer> champsParNom = new HashMap<>();
	private final Map<ChampContainer, String> noms = new IdentityHashMap<>();
	private final Map<String, WDObjet> valeursInitiales = new HashMap<>();
	private final List<WDAttributZR> attributs = new ArrayList<>();
	private int hauteurLigne = 48;

	public void ajouterChamp(String nom, ChampContainer champ)
	{
		nom = nom.toUpperCase();
		champs.add(champ);
		champ.setChampParent(this);
		champsParNom.put(nom, champ);
		noms.put(champ, nom);
		valeursInitiales.put(nom, champ.getValeur());
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.setZoneRepetee(this);
		attributs.add(attribut);
	}

	/** The automatic attributes: the value of each control that no attribute gives. */
	public void creerAttributAuto()
	{
		for (ChampContainer c : champs) {
			boolean donne = false;
			for (WDAttributZR a : attributs) {
				donne |= a.getChampAssocie() == c && a.getProprieteAssocie() == EWDPropriete.PROP_VALEUR;
			}
			if (!donne) {
				WDAttributZR a = new WDAttributZR();
				a.setNom(noms.get(c));
				a.setChampAssocie(c);
				ajouterAttributZR(a);
			}
		}
	}

	private String nomDe(ChampContainer c)
	{
		String n = noms.get(c);
		return n != null ? n : c.getName().toUpperCase();
	}

	/** The key of an attribute's value in a row: its control's property, or its own name. */
	public String getCleAttribut(WDAttributZR a)
	{
		return a.getChampAssocie() != null ? cle(nomDe(a.getChampAssocie()), a.getProprieteAssocie()) : cle(a.getName(), null);
	}

	@Override
	protected List<String> getClesOrdonnees()
	{
		List<String> l = new ArrayList<>();
		for (WDAttributZR a : attributs) {
			l.add(getCleAttribut(a));
		}
		return l;
	}

	@Override
	protected String resoudre(String nom)
	{
		for (WDAttributZR a : attributs) {
			if (a.getName().equalsIgnoreCase(nom)) {
				return getCleAttribut(a);
			}
		}
		return champsParNom.containsKey(nom.toUpperCase()) ? cle(nom, null) : null;
	}

	@Override
	protected Map<String, String[]> getLiaisons()
	{
		Map<String, String[]> l = nouvellesLiaisons();
		for (WDAttributZR a : attributs) {
			ajouterLiaison(l, getCleAttribut(a), a);
		}
		for (ChampContainer c : champs) {
			ajouterLiaison(l, cle(nomDe(c), null), c);
		}
		return l;
	}

	@Override
	protected WDObjet getDefaut(String cle)
	{
		String n = nom(cle), p = propriete(cle);
		ChampContainer c = champsParNom.get(n);
		if (c == null) {
			return super.getDefaut(cle);
		}
		return p.isEmpty() ? valeursInitiales.get(n) : c.getProp(EWDPropriete.valueOf(p));
	}

	/** The controls take the values of the current row (their initial values when there is none). */
	@Override
	protected void ligneCouranteChangee()
	{
		int i = getLigneCourante();
		boolean ligne = i >= 1 && i <= getNbLignes();
		for (Map.Entry<String, ChampContainer> e : champsParNom.entrySet()) {
			e.getValue().setValeur(ligne ? lire(i, e.getKey()) : valeursInitiales.get(e.getKey()));
		}
	}

	/** An attribute's value in the current row (the control's initial value when there is none). */
	WDObjet getValeurAttribut(WDAttributZR a)
	{
		int i = getLigneCourante();
		return i >= 1 && i <= getNbLignes() ? lire(i, getCleAttribut(a)) : getDefaut(getCleAttribut(a));
	}

	/** Sets an attribute in the current row (nothing without current row). */
	void setValeurAttribut(WDAttributZR a, WDObjet v)
	{
		int i = getLigneCourante();
		if (i >= 1 && i <= getNbLignes()) {
			ecrire(i, getCleAttribut(a), v);
		}
	}

	/** During the row display event, a property set on one of the controls is the displayed row's (true: kept there). */
	public boolean setPropLigne(ChampContainer c, EWDPropriete p, WDObjet v)
	{
		if (!isEnAffichage() || !noms.containsKey(c)) {
			return false;
		}
		ecrire(getLigneCourante(), cle(noms.get(c), p), v);
		return true;
	}

	/** A row: a copy of each control with the row's values and properties, at its position. */
	@Override
	protected View creerVueLigne(Context c, Map<String, WDObjet> valeurs, int indice)
	{
		FrameLayout ligne = new FrameLayout(c);
		for (ChampContainer modele : champs) {
			ChampContainer copie = (ChampContainer) modele.getClone();
			String n = nomDe(modele);
			WDObjet v = valeurs.get(n);
			copie.setValeur(v != null ? v : valeursInitiales.get(n));
			for (Map.Entry<String, WDObjet> e : valeurs.entrySet()) {
				if (nom(e.getKey()).equals(n) && !propriete(e.getKey()).isEmpty()) {
					copie.setProp(EWDPropriete.valueOf(propriete(e.getKey())), e.getValue());
				}
			}
			View vue = copie.construireVue(c);
			if (vue != null) {
				ligne.addView(vue, parametres(c, copie.getX(), copie.getY(), copie.getLargeur(), copie.getHauteur()));
			}
		}
		return ligne;
	}

	@Override
	protected int getHauteurLigne()
	{
		return hauteurLigne;
	}

	/** Layout of the rows: the width and height of a row. */
	public void setParamAffichage(int mode, int sens, int nbColonnes, int largeur, int hauteur)
	{
		hauteurLigne = hauteur;
	}

	/** Colours of the rows: the fourth is the selected row's background. */
	public void setCouleurCellule(int fond, int fondAlterne, int couleur, int fondSelection, int couleurSelection)
	{
		setCouleurSelection(fondSelection);
	}

	@Override
	public String getNomType()
	{
		return "Zone répétée";
	}

	// @formatter:off
	public void setCadreCelluleSelection(Border cadre) {}
	public void setDeplacementParDnd(int mode) {}
	public void setRecyclageChamp(boolean recyclage) {}
	public void setScrollRapide(boolean actif, Object options) {}
	public void setSwipe(int mode, String a, boolean b, boolean c, String d, boolean e, boolean f) {}
	// @formatter:on
}
