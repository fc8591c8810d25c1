package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

/** WLangage indirection: the element a name designates. */
public final class WDIndirection
{
	/** Kind of element: an item "file.item". */
	public static final int RUBRIQUE = 6;

	private WDIndirection()
	{
	}

	/** Kind of element: a control of the current window. */
	public static final int CHAMP = 4;
	/** Kind of element: a variable (global of the current window, then of the project). */
	public static final int VARIABLE = 5;

	/** The member of this name of the parent element (variable or control), null if it has none. */
	public static WDObjet rechercherVariableDans(String nom, WDObjet parent, int genre)
	{
		if (parent == null) {
			return null;
		}
		try {
			return parent.get(nom);
		}
		catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
			return null;
		}
	}

	/** The element of this name and kind, null if there is none (kind 6: the item "file.item" of the HF context). */
	public static WDObjet get2(String nom, int genre)
	{
		int p = nom == null ? -1 : nom.lastIndexOf('.');
		if (genre == RUBRIQUE && p > 0) {
			HFFichier f = WDHF_Contexte.getInstance().findFichier(nom.substring(0, p), false);
			return f != null ? (WDObjet) f.getRubriqueByName(nom.substring(p + 1)) : null;
		}
		if (genre == VARIABLE || genre == CHAMP) {
			fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre f = fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre.getFenetreEnCours();
			if (genre == CHAMP) {
				return f != null ? f.getChamp(nom) : null;
			}
			WDObjet v = f != null ? f.getVariableGlobale(nom) : null;
			fr.pcsoft.wdjava.core.application.WDProjet projet = fr.pcsoft.wdjava.core.application.Application.getInstance().getProject();
			return v != null || projet == null ? v : projet.getVariableGlobale(nom);
		}
		return null;
	}
}
