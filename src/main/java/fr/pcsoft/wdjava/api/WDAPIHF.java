package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.HFRequete;

/**
 * The WLangage HF functions (hLitPremier, hAjoute, hExecuteRequete…) on the data files and queries of the shared HF
 * context. A function that fails returns False and keeps the error for hErreurInfo.
 */
public final class WDAPIHF
{
	private WDAPIHF()
	{
	}

	// ---- files, items and queries by name ----
	/** The data file (or query) of this name, without case or accents. */
	public static HFFichier getFichierSansCasseNiAccent(String nom)
	{
		return WDHF_Contexte.getInstance().getFichier(nom);
	}

	public static HFRequete getRequeteSansCasseNiAccent(String nom)
	{
		return WDHF_Contexte.getInstance().getRequete(nom);
	}

	/** An item (or key) named alone, as the key argument of the HF functions. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(nom);
	}

	/** The file or query (or the one of this name); an HF function starts without error. */
	private static HFFichier fichier(WDObjet f)
	{
		WDHF_Manager.razErreur();
		return lire(f);
	}

	private static HFFichier lire(WDObjet f)
	{
		return f instanceof HFFichier ? (HFFichier) f : WDHF_Contexte.getInstance().getFichier(f.getString());
	}

	// ---- reads ----
	public static WDBooleen hLitPremier(WDObjet f)
	{
		return new WDBooleen(fichier(f).lirePremier(null));
	}

	public static WDBooleen hLitPremier(WDObjet f, WDObjet cle)
	{
		return new WDBooleen(fichier(f).lirePremier(cle));
	}

	public static WDBooleen hLitSuivant(WDObjet f)
	{
		return new WDBooleen(fichier(f).lireSuivant(null));
	}

	public static WDBooleen hLitSuivant(WDObjet f, WDObjet cle)
	{
		return new WDBooleen(fichier(f).lireSuivant(cle));
	}

	/** Exact search: the first record whose key is at least the value; hTrouve says whether it is equal. */
	public static WDBooleen hLitRecherchePremier(WDObjet f, WDObjet cle, Object valeur)
	{
		return new WDBooleen(fichier(f).lireRecherche(cle, WDObjet.toWD(valeur), false));
	}

	/** Generic search: hTrouve when the key starts with the value. */
	public static WDBooleen hLitRecherche(WDObjet f, WDObjet cle, Object valeur)
	{
		return new WDBooleen(fichier(f).lireRecherche(cle, WDObjet.toWD(valeur), true));
	}

	public static WDBooleen hLit(WDObjet f, long numEnr)
	{
		return new WDBooleen(fichier(f).lireNumEnr(numEnr));
	}

	/** Read with lock options: SQLite has one writer, the lock is not needed. */
	public static WDBooleen hLit(WDObjet f, long numEnr, long options)
	{
		return hLit(f, numEnr);
	}

	public static WDBooleen hTrouve(WDObjet f)
	{
		return new WDBooleen(lire(f).getHTrouve());
	}

	public static WDBooleen hEnDehors(WDObjet f)
	{
		return new WDBooleen(lire(f).getHEndehors());
	}

	public static WDEntier8 hNumEnr(WDObjet f)
	{
		return new WDEntier8(lire(f).getNumEnr());
	}

	public static WDEntier8 hNbEnr(WDObjet f)
	{
		return new WDEntier8(fichier(f).getNbEnr());
	}

	// ---- filter ----
	/** Only the records whose key is between min and max; returns the key's name. */
	public static WDChaineU hFiltre(WDObjet f, WDObjet cle, WDObjet min, WDObjet max)
	{
		return new WDChaineU(fichier(f).filtrer(cle, min, max));
	}

	/** Only the records whose (composite) key starts with the value. */
	public static WDChaineU hFiltre(WDObjet f, WDObjet cle, WDObjet valeur)
	{
		return new WDChaineU(fichier(f).filtrer(cle, valeur));
	}

	public static WDBooleen hDesactiveFiltre(WDObjet f)
	{
		fichier(f).desactiverFiltre();
		return new WDBooleen(true);
	}

	/** Value of a composite key from the values of its components. */
	public static WDBuffer hConstruitValCle(WDObjet f, WDObjet cle, String[] composantes)
	{
		fichier(f).getCle(cle);
		return new WDBuffer(HFFichier.construireValeurCle(composantes));
	}

	// ---- writes ----
	public static WDBooleen hRaz(WDObjet f)
	{
		fichier(f).raz(false);
		return new WDBooleen(true);
	}

	public static WDBooleen hAjoute(WDObjet f)
	{
		return new WDBooleen(fichier(f).ajouter());
	}

	public static WDBooleen hModifie(WDObjet f)
	{
		return new WDBooleen(fichier(f).modifier());
	}

	public static WDBooleen hSupprime(WDObjet f)
	{
		return new WDBooleen(fichier(f).supprimer());
	}

	public static WDBooleen hDebloqueNumEnr(WDObjet f, long numEnr)
	{
		fichier(f);
		return new WDBooleen(true);
	}

	/** Whether the last HF function failed on a lock: never with SQLite's single writer. */
	public static WDBooleen hErreurBlocage()
	{
		return new WDBooleen(false);
	}

	/** Message of the error of the last HF function, "" if it succeeded. */
	public static WDChaineU hErreurInfo()
	{
		return new WDChaineU(WDHF_Manager.getMessageErreur());
	}

	// ---- queries ----
	public static WDBooleen hExecuteRequete(WDObjet requete, WDObjet mode)
	{
		return hExecuteRequete(requete, mode, (WDObjet[]) null);
	}

	public static WDBooleen hExecuteRequete(WDObjet requete, WDObjet mode, WDObjet parametre)
	{
		return hExecuteRequete(requete, mode, new WDObjet[] { parametre });
	}

	/** Runs the query with its parameters in the order of their ranks; a missing one leaves its conditions out. */
	public static WDBooleen hExecuteRequete(WDObjet requete, WDObjet mode, WDObjet[] parametres)
	{
		HFFichier f = fichier(requete);
		if (!(f instanceof HFRequete)) {
			WDHF_Manager.setErreur(70000, Messages.getMessage("#REQUETE_INEXISTANTE", f.getNomLogiqueFichier()));
			return new WDBooleen(false);
		}
		if (WDHF_Contexte.getInstance().getConnexion() == null) {
			WDHF_Manager.setErreur(70000, Messages.getMessage("#NO_CONNEXION_COURANTE"));
			return new WDBooleen(false);
		}
		return new WDBooleen(((HFRequete) f).executer("", mode == null ? 0 : mode.getInt(), parametres, false));
	}

	public static WDBooleen hLibereRequete(WDObjet requete)
	{
		return new WDBooleen(fichier(requete).annulerDeclaration());
	}
}
