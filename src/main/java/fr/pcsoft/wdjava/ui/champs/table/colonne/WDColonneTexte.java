package fr.pcsoft.wdjava.ui.champs.table.colonne;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;

/** A text column: a cell is a TextView of its value (a date shown through the column's input mask). */
public abstract class WDColonneTexte extends WDColonne
{
	private static final int DATE = 2;

	/** One line (ellipsized) or several. */
	protected abstract boolean isMultiLigne();

	@Override
	public View creerCellule(Context c, WDObjet valeur)
	{
		TextView t = new TextView(c);
		int p = Math.round(4 * c.getResources().getDisplayMetrics().density);
		t.setPadding(p, 0, p, 0);
		t.setGravity(Gravity.CENTER_VERTICAL);
		if (!isMultiLigne()) {
			t.setSingleLine(true);
			t.setEllipsize(TextUtils.TruncateAt.END);
		}
		t.setText(getTypeSaisie() == DATE ? formaterDate(valeur.getString(), getMasqueSaisie()) : valeur.getString());
		return t;
	}

	/**
	 * A date (AAAAMMJJ), date-time (AAAAMMJJHHMMSS…) or time (HHMMSS…) through a mask of JJ, MM, AA(AA), HH and mm; other
	 * values as they are.
	 */
	static String formaterDate(String v, String masque)
	{
		if (masque.isEmpty() || !v.matches("\\d{8}(\\d{4,9})?")) {
			return v;
		}
		boolean heureSeule = !masque.matches(".*(JJ|MM|AA).*");
		String h = v.length() >= 12 ? v.substring(8) : heureSeule ? v : "0000";
		String r = heureSeule ? masque
				: masque.replace("AAAA", v.substring(0, 4)).replace("AA", v.substring(2, 4)).replace("MM", v.substring(4, 6)).replace("JJ", v.substring(6, 8));
		return r.replace("HH", h.substring(0, 2)).replace("mm", h.substring(2, 4));
	}

	// @formatter:off
	public void setMotDePasse(boolean motDePasse) {}
	public void setTaille(int taille) {}
	public void setEffacementAutomatique(boolean effacement) {}
	public void setFinSaisieAutomatique(boolean fin) {}
	public void setMasqueAffichage(WDObjet masque) {}
	public void setVerifieOrthographe(boolean verifie) {}
	// @formatter:on
}
