package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.Bindable;
import fr.pcsoft.wdjava.database.hf.liaison.DoubleLookupBinding;
import fr.pcsoft.wdjava.database.hf.liaison.FieldBinding;
import fr.pcsoft.wdjava.database.hf.liaison.IDataBinding;
import fr.pcsoft.wdjava.database.hf.liaison.LookupBinding;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The file bindings of the controls (setLiaisonFichier) and the copies FichierVersEcran / EcranVersFichier. */
public final class LiaisonFichier
{
	private LiaisonFichier()
	{
	}

	/** The binding of the names given to setLiaisonFichier: item, item through a lookup, or through a double lookup. */
	public static IDataBinding creer(String[] n)
	{
		if (n == null) {
			return null;
		}
		switch (n.length) {
			case 2:
				return new FieldBinding(n[0], n[1]);
			case 5:
				return new LookupBinding(n[0], n[1], n[2], n[3], n[4]);
			case 8:
				return new DoubleLookupBinding(n[0], n[1], n[2], n[3], n[4], n[5], n[6], n[7]);
			default:
				return null;
		}
	}

	/** The value of the bound item in the current record, or null when the file or the item is unknown. */
	public static WDObjet lire(String[] noms)
	{
		return lire(creer(noms));
	}

	/** The value of the binding's item in the current record, or null when the file or the item is unknown. */
	public static WDObjet lire(IDataBinding b)
	{
		WDObjet v = b == null ? null : b.getValue();
		return v == null || v == Bindable.PLACEHOLDER ? null : v.getValeur().getClone();
	}

	/** FichierVersEcran: each bound control of the window takes the value of its item. */
	public static void fichierVersEcran(WDFenetre fenetre)
	{
		for (ChampContainer c : fenetre.getChamps()) {
			WDObjet v = lire(c.getLiaisonFichier());
			if (v != null) {
				c.setValeur(v);
			}
		}
	}

	/** EcranVersFichier: each item bound to a control (not through a lookup) takes the control's value. */
	public static void ecranVersFichier(WDFenetre fenetre)
	{
		for (ChampContainer c : fenetre.getChamps()) {
			IDataBinding b = creer(c.getLiaisonFichier());
			if (b != null && !b.isMultiFile()) {
				b.setValue(c.getValeur());
			}
		}
	}
}
