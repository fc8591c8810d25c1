/*
 * Stacks its rows vertically in a LinearLayout, each row as tall as its own height scaled by
 * screen density. Rows keep the order of ajouterLigne, are read back 1-based through get, and have
 * their views released before the zone's own.
 */
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;

import java.util.ArrayList;
import java.util.List;

/** A multiline zone: fixed rows one below the other, each with its own controls; ZM[n] is row n, a hidden row takes no room. */
public class WDZoneMultiLigne extends ChampContainer
{
	private final List<WDLigneZML> lignes = new ArrayList<>();

	public void ajouterLigne(WDLigneZML ligne)
	{
		lignes.add(ligne);
		ligne.setChampParent(this);
	}

	/** Row n (1-based). */
	@Override
	public WDObjet get(int indice)
	{
		// Row 1 is lignes.get(0); the error message shows the index as the WL code gave it and
		// names the zone.
		if (indice < 1 || indice > lignes.size()) {
			WDErreurManager.declencherErreur("La ligne " + indice + " n'existe pas dans la zone multiligne " + getName() + ".");
		}
		return lignes.get(indice - 1);
	}

	public int getNbLignes()
	{
		return lignes.size();
	}

	@Override
	protected View creerVue(Context c)
	{
		LinearLayout l = new LinearLayout(c);
		l.setOrientation(LinearLayout.VERTICAL);
		float d = c.getResources().getDisplayMetrics().density;
		for (WDLigneZML ligne : lignes) {
			View v = ligne.construireVue(c);
			// The width of -1 is MATCH_PARENT; the height is in dp, scaled by density: a row of 40
			// at density 2.5 takes 100 pixels.
			l.addView(v, new LinearLayout.LayoutParams(-1, Math.round(ligne.getHauteur() * d)));
		}
		return l;
	}

	@Override
	public void libererVue()
	{
		for (WDLigneZML ligne : lignes) {
			ligne.libererVue();
		}
		super.libererVue();
	}

	@Override
	public String getNomType()
	{
		return "Zone multiligne";
	}
}
