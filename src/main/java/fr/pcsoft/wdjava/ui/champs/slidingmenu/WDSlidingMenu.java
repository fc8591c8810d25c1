package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * The sliding menu of a window: a side panel over the window (left or right), hidden at first, shown or hidden by
 * FenCoulissanteVisible or the action bar's menu button; a tap beside it hides it. The panel shows the controls of
 * the internal window it names (setFenetreInterne), the project's field of that name.
 */
public class WDSlidingMenu extends ChampContainer
{
	public static final int GAUCHE = 0, DROITE = 1;

	private String fenetreInterne = "";
	private int cote = GAUCHE;

	public WDSlidingMenu()
	{
		setVisibleInitial(false);
	}

	public void setFenetreInterne(String nom)
	{
		fenetreInterne = nom == null ? "" : nom;
	}

	public String getFenetreInterne()
	{
		return fenetreInterne;
	}

	/** Side (0 left, 1 right); opening by a swipe and the offset are not handled. */
	public void setParamSlidingMenu(int cote, boolean geste, int decalage)
	{
		this.cote = cote;
	}

	/** The panel and its shade, laid over the activity's content (UI thread). */
	@Override
	protected View creerVue(Context c)
	{
		FrameLayout racine = new FrameLayout(c);
		View voile = new View(c);
		voile.setBackgroundColor(0x66000000);
		voile.setOnClickListener(v -> setVisible(false));
		racine.addView(voile, new FrameLayout.LayoutParams(-1, -1));
		FrameLayout panneau = new FrameLayout(c);
		panneau.setBackgroundColor(Color.WHITE);
		panneau.setClickable(true);
		float d = c.getResources().getDisplayMetrics().density;
		racine.addView(panneau, new FrameLayout.LayoutParams(Math.round(280 * d), -1, cote == DROITE ? Gravity.END : Gravity.START));
		WDFenetre hote = getFenetreMere();
		WDFenetreInterne fi = hote == null ? null : WDFenetreInterne.getFenetreInterne(hote.getProjet(), fenetreInterne);
		if (fi != null) {
			fi.afficherDans(hote, panneau);
		}
		if (c instanceof Activity) {
			ViewGroup contenu = ((Activity) c).findViewById(android.R.id.content);
			contenu.addView(racine, new FrameLayout.LayoutParams(-1, -1));
		}
		return racine;
	}

	@Override
	public String getNomType()
	{
		return "Menu coulissant";
	}
}
