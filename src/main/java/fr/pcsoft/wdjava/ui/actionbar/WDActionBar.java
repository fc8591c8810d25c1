package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * The action bar of a window, shown by the activity's ActionBar: its background and title colours (..CouleurFond,
 * ..Couleur), its left button (1: back, closes the window; 3: opens the sliding menu) and the main menu's options
 * (those asked for in the bar, the others in its overflow).
 */
public class WDActionBar extends ChampContainer
{
	private static final int BOUTON_RETOUR = 1, BOUTON_MENU = 3;

	private boolean boutonGauche;
	private int typeBoutonGauche;
	private Activity activite;

	/** True for a bar drawn by the window itself (not used by the app: the system bar is shown). */
	public boolean isBarrePersonnalisee()
	{
		return false;
	}

	public void setParamBoutonGauche(boolean visible, int type, String libelle, String image)
	{
		boutonGauche = visible;
		typeBoutonGauche = type;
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
		activite = c instanceof Activity ? (Activity) c : null;
		appliquer();
		return null;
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
		ActionBar barre = activite == null ? null : activite.getActionBar();
		if (barre == null) {
			return;
		}
		int fond = getProp(EWDPropriete.PROP_COULEURFOND).getInt(), texte = getProp(EWDPropriete.PROP_COULEUR).getInt();
		if (fond >= 0) {
			barre.setBackgroundDrawable(new ColorDrawable(versCouleurAndroid(fond)));
		}
		View titre = activite.findViewById(Resources.getSystem().getIdentifier("action_bar_title", "id", "android"));
		if (texte >= 0 && titre instanceof TextView) {
			((TextView) titre).setTextColor(versCouleurAndroid(texte));
		}
		barre.setDisplayHomeAsUpEnabled(boutonGauche);
	}

	/** The left button: type 3 opens or closes the sliding menu, type 1 (back) closes the window. */
	public void clicBoutonGauche()
	{
		WDFenetre f = getFenetreMere();
		ChampContainer menu = f.getSlidingMenu();
		if (menu != null && typeBoutonGauche == BOUTON_MENU) {
			menu.setVisible(!menu.isVisible());
		}
		else {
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
