package fr.pcsoft.wdjava.ui.champs.table.colonne;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/** A check box column: a cell is a boolean, shown by a check box (the row's tap selects the row). */
public class WDColonneInterrupteur extends WDColonne
{
	@Override
	public WDObjet convertirCellule(WDObjet v)
	{
		return new WDBooleen(v.getBoolean());
	}

	@Override
	public WDObjet getDefautCellule()
	{
		return new WDBooleen(false);
	}

	@Override
	public View creerCellule(Context c, WDObjet valeur)
	{
		CheckBox b = new CheckBox(c);
		b.setChecked(valeur.getBoolean());
		b.setClickable(false);
		b.setFocusable(false);
		return b;
	}

	// @formatter:off
	public void setImageCoche(String image, int mode) {}
	public void setParamOption(int a, int b) {}
	// @formatter:on
}
