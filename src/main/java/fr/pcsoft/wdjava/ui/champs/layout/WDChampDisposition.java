package fr.pcsoft.wdjava.ui.champs.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.ui.champs.ChampContainer;

import java.util.ArrayList;
import java.util.List;

/** A layout control: its cells side by side (mode 0) or one below the other (mode 1), the layout taking their size. */
public class WDChampDisposition extends ChampContainer
{
	private final List<WDCellule> cellules = new ArrayList<>();
	private final int mode;

	public WDChampDisposition(int mode)
	{
		this.mode = mode;
	}

	public void ajouterCellule(WDCellule cellule)
	{
		cellule.setChampDisposition(this);
		cellules.add(cellule);
	}

	/** 0: the cells side by side (their width changes); 1: one below the other (their height). */
	public int getLayoutMode()
	{
		return mode;
	}

	@Override
	protected View creerVue(Context c)
	{
		LinearLayout l = new LinearLayout(c);
		l.setOrientation(mode == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
		for (WDCellule cellule : cellules) {
			l.addView(cellule.creerVue(c));
		}
		return l;
	}

	/** The layout takes the size of its cells again. */
	public void adaptSize()
	{
		View v = getCompPrincipal();
		if (v != null) {
			v.requestLayout();
		}
	}

	@Override
	public String getNomType()
	{
		return "Disposition";
	}
}
