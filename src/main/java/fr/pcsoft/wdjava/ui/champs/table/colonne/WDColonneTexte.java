package fr.pcsoft.wdjava.ui.champs.table.colonne;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * A text column: a cell is a TextView of its value, shown through the column's input type and mask; in the row in
 * input, an input field of that type and mask.
 */
public abstract class WDColonneTexte extends WDColonne
{
	private boolean effacementAutomatique;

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
		t.setText(formater(valeur));
		return t;
	}

	/** An input field (WDChampSaisieSimple) of the column's input type and mask: its typing goes to the cell. */
	@Override
	public View creerCelluleSaisie(Context c, WDObjet valeur)
	{
		WDChampSaisieSimple saisie = new WDChampSaisieSimple()
		{
			@Override
			protected void setValeurDepuisVue(WDObjet v)
			{
				super.setValeurDepuisVue(v);
				saisirCellule(getValeur());
			}

			@Override
			protected void installerEcouteurs()
			{
				super.installerEcouteurs();
				getCompPrincipal().setOnFocusChangeListener((v, focus) -> {
					if (focus) {
						entreeCellule();
					}
				});
			}
		};
		saisie.setTypeSaisie(getTypeSaisie());
		saisie.setMasqueSaisie(new WDChaineU(getMasqueSaisie()));
		saisie.setEffacementAutomatique(effacementAutomatique);
		saisie.setValeur(valeur);
		return saisie.construireVue(c);
	}

	public void setEffacementAutomatique(boolean effacement)
	{
		effacementAutomatique = effacement;
	}

	// @formatter:off
	public void setMotDePasse(boolean motDePasse) {}
	public void setTaille(int taille) {}
	public void setFinSaisieAutomatique(boolean fin) {}
	public void setMasqueAffichage(WDObjet masque) {}
	public void setVerifieOrthographe(boolean verifie) {}
	// @formatter:on
}
