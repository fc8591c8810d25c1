package fr.pcsoft.wdjava.ui.actionbar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * The action bar of a window, shown by the activity's (AppCompat) ActionBar: its background and title colours
 * (..CouleurFond, ..Couleur), its left button (1: back, closes the window; 3: the sliding menu's drawer toggle) and the
 * main menu's options (those asked for in the bar, the others in its overflow).
 */
public class WDActionBar extends ChampContainer
{
	private static final int BOUTON_RETOUR = 1, BOUTON_MENU = 3;
	/** The navigation action of a back button, as the sliding menu's drawer reads it (it keeps the bar's icon). */
	private static final int ACTION_RETOUR = 2;

	private boolean boutonGauche, homeAsUp;
	private int typeBoutonGauche;
	private AppCompatActivity activite;

	/** True for a bar drawn by the window itself (not used by the app: the system bar is shown). */
	public boolean isBarrePersonnalisee()
	{
		return false;
	}

	public void setParamBoutonGauche(boolean visible, int type, String libelle, String image)
	{
		boutonGauche = visible;
		homeAsUp = visible;
		typeBoutonGauche = type;
	}

	/** What the left button does when it is shown (2 back, 3 sliding menu…), else 0. */
	public int getNavigationButtonAction()
	{
		return !boutonGauche ? 0 : typeBoutonGauche == BOUTON_RETOUR ? ACTION_RETOUR : typeBoutonGauche;
	}

	/** Right button: none in the app. */
	public void setParamBoutonDroit(boolean visible, int type, String libelle, String image)
	{
	}

	public void setStyleActionBar(int couleurTexte, int couleurFond, boolean a, boolean b)
	{
		super.setCouleur(couleurTexte);
		super.setCouleurFond(couleurFond);
	}

	// the bar keeps the system's image, navigation bar and height
	// @formatter:off
	public void setImageFond(String image) {}
	public void setStyleBarreNavigation(int couleur, int couleurFond) {}
	public void setHauteurBarre(int hauteur) {}
	// @formatter:on

	@Override
	public void setCouleur(int couleur)
	{
		super.setCouleur(couleur);
		UiThread.post(this::appliquer);
	}

	@Override
	public void setCouleurFond(int couleur)
	{
		super.setCouleurFond(couleur);
		UiThread.post(this::appliquer);
	}

	/** The window is shown (UI thread): the bar is the activity's; no view is placed. */
	@Override
	public View construireVue(Context c)
	{
		activite = c instanceof AppCompatActivity ? (AppCompatActivity) c : null;
		appliquer();
		return null;
	}

	/** The left button shown as "up" (the sliding menu's drawer sets it too). */
	public void setDisplayHomeAsUpEnabled(boolean afficher)
	{
		homeAsUp = afficher;
		appliquer();
	}

	/** The application's icon shown in the bar (UI thread). */
	public void setDisplayShowHomeEnabled(boolean afficher)
	{
		ActionBar barre = activite == null ? null : activite.getSupportActionBar();
		if (barre != null) {
			barre.setDisplayShowHomeEnabled(afficher);
		}
	}

	/** The icons (the drawer toggle) take the text colour when the bar has one (..Couleur). */
	public boolean isUseTextColorForIcons()
	{
		return getProp(EWDPropriete.PROP_COULEUR).getInt() >= 0;
	}

	/** The text colour as an Android colour. */
	public int getTextColor()
	{
		return versCouleurAndroid(getProp(EWDPropriete.PROP_COULEUR).getInt());
	}

	/** The Toolbar that shows the activity's action bar, or null. */
	public Toolbar getToolbar()
	{
		View v = activite == null ? null : activite.findViewById(androidx.appcompat.R.id.action_bar);
		return v instanceof Toolbar ? (Toolbar) v : null;
	}

	@Override
	public void libererVue()
	{
		activite = null;
		super.libererVue();
	}

	/** Colours and left button on the activity's bar (UI thread). */
	private void appliquer()
	{
		ActionBar barre = activite == null ? null : activite.getSupportActionBar();
		if (barre == null) {
			return;
		}
		int fond = getProp(EWDPropriete.PROP_COULEURFOND).getInt();
		if (fond >= 0) {
			barre.setBackgroundDrawable(new ColorDrawable(versCouleurAndroid(fond)));
		}
		Toolbar toolbar = getToolbar();
		if (isUseTextColorForIcons() && toolbar != null) {
			toolbar.setTitleTextColor(getTextColor());
		}
		barre.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	/** The left button: type 1 (back) closes the window; type 3 is the sliding menu's drawer toggle (SlidingMenuDrawer). */
	public void clicBoutonGauche()
	{
		WDFenetre f = getFenetreMere();
		if (typeBoutonGauche != BOUTON_MENU || f.getSlidingMenu() == null) {
			UiThread.executerEvenement(f, EVT_FERMETURE, f::fermer);
		}
	}

	// ---- the activity's options menu (WDActivite) ----

	/** onCreateOptionsMenu: the window's main menu options. */
	public static boolean creerMenu(WDFenetre f, Menu menu)
	{
		ChampContainer m = f.getMenuPrincipal();
		if (m instanceof WDMenuPrincipal) {
			((WDMenuPrincipal) m).remplir(menu, true);
		}
		return menu.size() > 0;
	}

	/** onOptionsItemSelected: the bar's left button or an option of the main menu. */
	public static boolean selectionnerMenu(WDFenetre f, MenuItem item)
	{
		ChampContainer barre = f.getActionBar(), m = f.getMenuPrincipal();
		if (item.getItemId() == android.R.id.home && barre instanceof WDActionBar) {
			((WDActionBar) barre).clicBoutonGauche();
			return true;
		}
		return m instanceof WDMenuPrincipal && ((WDMenuPrincipal) m).selectionner(item);
	}

	@Override
	public String getNomType()
	{
		return "Barre d'action";
	}
}
