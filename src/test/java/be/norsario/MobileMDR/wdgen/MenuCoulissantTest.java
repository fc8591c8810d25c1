/*
 * Drives the app's main window under Robolectric and checks that its left sliding menu opens
 * through the action bar's navigation button, a swipe from the left edge and the
 * FenCoulissanteVisible call, and closes through the back key and a menu row. A second test does
 * the same on TRAVAILLEUR_VIS and checks that back closes the drawer before the navigation button
 * finishes the window. Each test sets the application context and removes MobileMDR.ini first, and
 * ends the program on the UI thread afterwards. Every action that moves the drawer is followed by
 * animer before its visibility is asserted.
 */
package be.norsario.MobileMDR.wdgen;

import static be.norsario.MobileMDR.wdgen.Fenetres.ouvrir;
import static be.norsario.MobileMDR.wdgen.Fenetres.suivante;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MENU_MAIN's sliding menu (MENU_MAIN_FI in the window's drawer): its toggle, a swipe, FenCoulissanteVisible, back, a row. */
@RunWith(RobolectricTestRunner.class)
public class MenuCoulissantTest
{
	/**
	 * The program's single instance: each window under test is reached through its fields.
	 */
	private final GWDPMobileMDR p = GWDPMobileMDR.getInstance();

	@Before
	public void avant()
	{
		Application.getInstance().setContext(RuntimeEnvironment.getApplication());
		// Removes the settings file an earlier test may have written, so every test starts from
		// the same settings.
		new File(RuntimeEnvironment.getApplication().getFilesDir(), "MobileMDR.ini").delete();
	}

	@After
	public void apres()
	{
		// finProgramme runs as a UI-thread event with no window, so the windows opened by the test
		// close before the next one.
		UiThread.executerEvenement(null, 0, WDAPIVM::finProgramme);
	}

	/** Lets the drawer's animation end: Robolectric draws no frames, so the window is drawn once its time is over. */
	private static void animer(Activity a)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View decor = a.getWindow().getDecorView();
		// The bitmap takes the decor's width and height, so the window must already be laid out: a
		// zero size makes createBitmap throw.
		decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
		// Runs whatever the draw posted back to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A swipe from the left edge of the view. */
	private static void glisser(View v)
	{
		for (int i = 0; i <= 4; i++) {
			// Step 0 is the DOWN, step 4 the UP, and steps 1 to 3 are MOVEs.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Event times are 0, 20, …, 80 ms and x runs 2, 62, …, 242 at a fixed y of 200, so the
			// finger starts 2 px from the left edge.
			MotionEvent e = MotionEvent.obtain(0, i * 20, action, 2 + i * 60, 200, 0);
			v.dispatchTouchEvent(e);
			e.recycle();
		}
	}

	/**
	 * Returns the toolbar's first ImageButton child, taken as the navigation button; with none the
	 * test fails through the AssertionError.
	 */
	private static ImageButton boutonNavigation(ViewGroup barre)
	{
		for (int i = 0; i < barre.getChildCount(); i++) {
			if (barre.getChildAt(i) instanceof ImageButton) {
				return (ImageButton) barre.getChildAt(i);
			}
		}
		throw new AssertionError("pas de bouton de navigation");
	}

	@Test
	public void leMenuSOuvreParSonBoutonUnGlisserEtFenCoulissanteVisibleEtUneLigneLanceSonOption()
	{
		Robolectric.buildActivity(GWDPMobileMDR.WDLanceur.class).setup();
		Activity menu = suivante();
		// MENU_MAIN's init waits in DIAL_CHOIX (no server): the menu stays usable behind it
		suivante();
		WDSlidingMenu coulissant = p.mWD_MENU_MAIN.mWD_MENU_MAIN_LeftSliding;
		View panneau = coulissant.getUIComp();
		assertFalse(coulissant.isVisible());

		boutonNavigation(p.mWD_MENU_MAIN.mWD_ACTB_ActionBar.getToolbar()).performClick();
		animer(menu);
		assertTrue(coulissant.isVisible());
		// isShown and a non-zero width check that the panel is really laid out on screen, beyond
		// the control's visible flag.
		assertTrue(panneau.isShown() && panneau.getWidth() > 0);
		menu.onBackPressed();
		animer(menu);
		assertFalse(coulissant.isVisible());
		// Back on an open drawer only closes it: the window itself must not finish.
		assertFalse(menu.isFinishing());
		// The swipe goes to the window's sliding-menu controller, which is a View.
		glisser((View) p.mWD_MENU_MAIN.getSlidingMenuController());
		animer(menu);
		assertTrue(coulissant.isVisible());
		menu.onBackPressed();
		animer(menu);

		// The call runs as an event of MENU_MAIN, as window code would.
		UiThread.executerEvenement(p.mWD_MENU_MAIN, 0, () -> WDAPIFenetre.fenCoulissanteVisible(0, 1));
		animer(menu);
		assertTrue(coulissant.isVisible());
		// A tap on BTN_PARAMETRE in the drawer's ZM_Menu must close the drawer and start the
		// ADM_PARAMETRE activity, read back from the shadow application.
		p.mWD_MENU_MAIN_FI.mWD_ZM_Menu.mWD_BTN_PARAMETRE.getCompPrincipal().performClick();
		animer(menu);
		assertFalse(coulissant.isVisible());
		assertEquals(GWDFADM_PARAMETRE.WDActiviteFenetre.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void leBoutonRetourDUneFenetreAMenuCoulissantLaFerme()
	{
		// A fresh empty database "vide" is opened, so TRAVAILLEUR_VIS opens on empty tables.
		RuntimeEnvironment.getApplication().deleteDatabase("vide.db");
		assertTrue(WDHF_Contexte.getInstance().ouvrirConnexion("vide"));
		Activity a = ouvrir(() -> WDAPIFenetre.ouvre(p.mWD_TRAVAILLEUR_VIS, new WDObjet[] {new WDChaineU("PL1")}));
		glisser((View) p.mWD_TRAVAILLEUR_VIS.getSlidingMenuController());
		animer(a);
		assertTrue(p.mWD_TRAVAILLEUR_VIS.mWD_TRAVAILLEUR_VIS_LeftSliding.isVisible());
		// This back closes the drawer, so the window is still open for the navigation button.
		a.onBackPressed();
		animer(a);
		boutonNavigation(p.mWD_TRAVAILLEUR_VIS.mWD_ACTB_ActionBar.getToolbar()).performClick();
		// Lets the finish requested by the button run before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(a.isFinishing());
	}
}
