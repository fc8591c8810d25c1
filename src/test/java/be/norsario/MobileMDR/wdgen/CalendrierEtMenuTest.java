/*
 * Drives the calendar dialog and the map window's options menu through their Android views, the
 * way a user would. Fenetres.ouvrir runs the WL opening code as an event and builds the activity
 * it started. Clicks are followed by idling the main looper, so the WL handlers run before the
 * assertions read field values or Ouvre's return value. The calendar test uses retour to catch the
 * value Ouvre returns once the dialog closes.
 */
package be.norsario.MobileMDR.wdgen;

import static be.norsario.MobileMDR.wdgen.Fenetres.ouvrir;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/** The date picker (DIAL_CALENDRIER) and a window's main menu (VIEW_MAP), driven through their views. */
@RunWith(RobolectricTestRunner.class)
public class CalendrierEtMenuTest
{
	private final GWDPMobileMDR p = GWDPMobileMDR.getInstance();
	/**
	 * A one-element array, so the lambda passed to ouvrir can store Ouvre's result, which is only
	 * set after the dialog closes.
	 */
	private final WDObjet[] retour = new WDObjet[1];

	@Before
	public void avant()
	{
		Application.getInstance().setContext(RuntimeEnvironment.getApplication());
	}

	@After
	public void apres()
	{
		UiThread.executerEvenement(null, 0, WDAPIVM::finProgramme);
	}

	private static void clic(View v)
	{
		v.performClick();
		// Idling runs the handlers the click posted, such as the WL click code and any window
		// closing.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The first view under v showing the text. */
	private static View vueDeTexte(View v, String texte)
	{
		// Searches depth-first in child order and returns the first TextView whose whole text
		// matches, or null if none matches. A null result makes clic throw a NullPointerException.
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(texte)) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View t = vueDeTexte(((ViewGroup) v).getChildAt(i), texte);
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	private static String texte(ChampContainer c)
	{
		return ((TextView) c.getCompPrincipal()).getText().toString();
	}

	@Test
	public void calendrierRenvoieLeJourChoisiOuLaDateDOrigine() throws Exception
	{
		// Opens the calendar on 10 January 2024 as its initial date.
		ouvrir(() -> retour[0] = WDAPIFenetre.ouvre(p.mWD_DIAL_CALENDRIER, new WDObjet[] {new WDDate("20240110")}));
		GWDFDIAL_CALENDRIER d = p.mWD_DIAL_CALENDRIER;
		View cal = d.mWD_CAL.getCompPrincipal();
		// ">" moves the calendar to the next month, February. Clicking "15" there selects
		// 20240215, which is the value checked next.
		clic(vueDeTexte(cal, ">"));
		clic(vueDeTexte(cal, "15"));
		String attendu = "20240215";
		assertEquals(attendu, d.mWD_CAL.getString());
		// The date label must show the selected day formatted with the "Jjj JJ Mmm AAAA" mask, so
		// the expected text is built with the same API and mask.
		assertEquals(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(new WDDate(attendu), "Jjj JJ Mmm AAAA").getString(), texte(d.mWD_LIB_DATE));
		clic(d.mWD_BTN_OK.getCompPrincipal());
		assertEquals(attendu, retour[0].getString());

		ouvrir(() -> retour[0] = WDAPIFenetre.ouvre(p.mWD_DIAL_CALENDRIER, new WDObjet[] {new WDDate("20240110")}));
		// Picks the 20th and then cancels. The returned value must still be the initial date, not
		// the day clicked.
		clic(vueDeTexte(p.mWD_DIAL_CALENDRIER.mWD_CAL.getCompPrincipal(), "20"));
		clic(p.mWD_DIAL_CALENDRIER.mWD_BTN_ANNULER.getCompPrincipal());
		assertEquals("20240110", retour[0].getString());
	}

	@Test
	public void lesOptionsDuMenuDeLaCarteChangentSonMode() throws Exception
	{
		// Opens VIEW_MAP as a child window with latitude 50.85 and longitude 4.35. Its init places
		// one marker there and centres the map on it.
		Activity a = ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_VIEW_MAP, new WDObjet[] {new WDReel(50.85), new WDReel(4.35)}));
		WDChampCarteV2 carte = p.mWD_VIEW_MAP.mWD_MAP;
		assertEquals(1, carte.getMarqueurs().size());
		assertEquals("50.85,4.35", carte.getPosition().getString());
		Menu menu = new RoboMenu(a);
		// RoboMenu stands in for the menu the system would pass, and onCreateOptionsMenu fills it
		// with the window's four options.
		a.onCreateOptionsMenu(menu);
		assertEquals(4, menu.size());
		// Menu items are clicked by the option's framework identifier, and the looper is idled so
		// the WL option code changes the map mode before the assertion.
		shadowOf(a).clickMenuItem(p.mWD_VIEW_MAP.mWD__Menu.mWD_OPT_Satellite.getIdentifiant());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(WDChampCarteV2.MODE_SATELLITE, carte.getModeCarte());
		// The zoom option is expected to set the map to its maximum zoom.
		shadowOf(a).clickMenuItem(p.mWD_VIEW_MAP.mWD__Menu.mWD_OPT_Zoom.getIdentifiant());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(WDChampCarteV2.ZOOM_MAX, carte.getZoom());
	}
}
