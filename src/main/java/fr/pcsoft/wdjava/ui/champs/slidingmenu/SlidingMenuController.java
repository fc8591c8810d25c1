package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.app.Activity;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Places a window's sliding menus (left and right panels) beside its content, and opens and closes them. */
public interface SlidingMenuController
{
	/** Puts itself between the activity and its content view. */
	void attachToActivity(Activity activite, View contenu, int position);

	void attachMenu(SlidingMenuPanel menu);

	/** The panel of that side (0 left, 1 right), or null. */
	SlidingMenuPanel getMenu(int position);

	void openMenu(SlidingMenuPanel menu);

	void closeMenu(SlidingMenuPanel menu);

	boolean isMenuOpen(SlidingMenuPanel menu);

	/** Opens the left panel, or closes it when open. */
	void openDrawerLeft();

	/** Opens the right panel, or closes it when open. */
	void openDrawerRight();

	boolean isSwipeEnabled();

	/** Lays the panels out to the window's visible size. */
	void layoutMenus(WDFenetre fenetre);

	/** The window's views go: the panels are released. */
	void release();
}
