/*
 * Builds one row's controls into a frame layout, placing each at its own x, y, width and height
 * through parametres. libererVue releases every control's view before the row's own.
 */
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.ChampContainer;

import java.util.ArrayList;
import java.util.List;

/** A row of a multiline zone: its controls, placed at their position in the row. */
public class WDLigneZML extends ChampContainer
{
	private final List<ChampContainer> champs = new ArrayList<>();

	public void ajouterChamp(ChampContainer champ)
	{
		champs.add(champ);
		champ.setChampParent(this);
	}

	@Override
	protected View creerVue(Context c)
	{
		FrameLayout f = new FrameLayout(c);
		for (ChampContainer champ : champs) {
			View v = champ.construireVue(c);
			// A control whose construireVue returns null is left out of the frame, so the row
			// shows only the controls that built a view.
			if (v != null) {
				f.addView(v, parametres(c, champ.getX(), champ.getY(), champ.getLargeur(), champ.getHauteur()));
			}
		}
		return f;
	}

	@Override
	public void libererVue()
	{
		for (ChampContainer champ : champs) {
			champ.libererVue();
		}
		super.libererVue();
	}

	@Override
	public String getNomType()
	{
		return "Ligne de zone multiligne";
	}
}
