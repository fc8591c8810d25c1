package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * The sliding menu of a window: a side panel (left or right) showing the controls of the internal window it names
 * (setFenetreInterne, the project's field of that name). The window's SlidingMenuController (its drawer) places it,
 * opens it (FenCoulissanteVisible, the action bar's toggle, a swipe when setParamSlidingMenu asks for it) and closes it.
 */
public class WDSlidingMenu extends ChampContainer implements SlidingMenuPanel
{
	public static final int GAUCHE = 0, DROITE = 1;

	private String fenetreInterne = "";
	private int cote = GAUCHE;
	private boolean geste = false;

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

	/** Side (0 left, 1 right) and opening by a swipe from the window's edge; the offset is not handled. */
	public void setParamSlidingMenu(int cote, boolean geste, int decalage)
	{
		this.cote = cote;
		this.geste = geste;
	}

	private WDFenetreInterne getFenetreInterneAffichee()
	{
		WDFenetre hote = getFenetreMere();
		return hote == null ? null : WDFenetreInterne.getFenetreInterne(hote.getProjet(), fenetreInterne);
	}

	/** The panel with the internal window's controls (UI thread); the window's drawer places it. */
	@Override
	protected View creerVue(Context c)
	{
		FrameLayout panneau = new FrameLayout(c);
		panneau.setClickable(true);
		WDFenetreInterne fi = getFenetreInterneAffichee();
		int fond = fi == null ? -1 : fi.getProp(EWDPropriete.PROP_COULEURFOND).getInt();
		panneau.setBackgroundColor(fond >= 0 ? versCouleurAndroid(fond) : Color.WHITE);
		if (fi != null) {
			fi.setChampParent(this);
			fi.afficherDans(getFenetreMere(), panneau);
		}
		return panneau;
	}

	/** The drawer shows or hides the panel: its view stays shown. */
	@Override
	protected boolean isVueAffichee()
	{
		return true;
	}

	private SlidingMenuController getControleur()
	{
		WDFenetre f = getFenetreMere();
		return f == null ? null : f.getSlidingMenuController();
	}

	/** FenCoulissanteVisible: opens or closes the panel. */
	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		UiThread.post(() -> {
			SlidingMenuController c = getControleur();
			if (c != null && visible) {
				c.openMenu(this);
			}
			else if (c != null) {
				c.closeMenu(this);
			}
		});
	}

	/** True while the panel is open. */
	@Override
	public boolean isVisible()
	{
		return UiThread.executer(() -> {
			SlidingMenuController c = getControleur();
			return c != null && c.isMenuOpen(this);
		});
	}

	// ---- SlidingMenuPanel ----

	@Override
	public int getPosition()
	{
		return cote;
	}

	@Override
	public View getUIComp()
	{
		return getVue();
	}

	@Override
	public boolean isDisplayedWithGesture()
	{
		return geste;
	}

	/** The panel is as wide as its internal window, leaving at least 56 dp of the window beside it. */
	@Override
	public void onLayout(int largeur, int hauteur)
	{
		View v = getVue();
		WDFenetreInterne fi = getFenetreInterneAffichee();
		if (v == null || fi == null) {
			return;
		}
		float d = v.getResources().getDisplayMetrics().density;
		int l = Math.min(Math.round(fi.getLargeur() * d), largeur - Math.round(56 * d));
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p != null && p.width != l) {
			p.width = l;
			v.setLayoutParams(p);
		}
	}

	@Override
	public void release()
	{
		libererVue();
	}

	@Override
	public String getNomType()
	{
		return "Menu coulissant";
	}
}
