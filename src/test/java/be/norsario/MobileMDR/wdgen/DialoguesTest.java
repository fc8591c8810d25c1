/*
 * Tests the dialog windows opened from WL code that waits in Ouvre until the dialog closes.
 * Fenetres.ouvrir runs that code as an event and builds the dialog's activity. The test then fills
 * fields or clicks buttons, and the click idles the main looper so the closing code runs. When it
 * has run, the waiting code resumes and stores Ouvre's value in retour. Some tests check that the
 * waiting code resumes, opens a further dialog or is stopped by finProgramme.
 */
package be.norsario.MobileMDR.wdgen;

import static be.norsario.MobileMDR.wdgen.Fenetres.ouvrir;
import static be.norsario.MobileMDR.wdgen.Fenetres.suivante;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The dialog windows, opened by WL code that waits for them (Ouvre), answered through their views. */
@RunWith(RobolectricTestRunner.class)
public class DialoguesTest
{
	private final GWDPMobileMDR p = GWDPMobileMDR.getInstance();
	/**
	 * A one-element array lets the lambdas passed to ouvrir hand Ouvre's return value back to the
	 * test.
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
		// FinProgramme unwinds whatever still waits
		UiThread.executerEvenement(null, 0, WDAPIVM::finProgramme);
	}

	private static void clic(ChampContainer c)
	{
		c.getCompPrincipal().performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void saisir(ChampContainer c, String texte)
	{
		((EditText) c.getCompPrincipal()).setText(texte);
	}

	private static String texte(ChampContainer c)
	{
		return ((TextView) c.getCompPrincipal()).getText().toString();
	}

	@Test
	public void ouiNonRenvoieVraiPourOuiEtFauxPourNon()
	{
		// The message passed as parameter is shown in LIB_MESSAGE. OUI returns true, and NON
		// returns false and finishes the activity.
		ouvrir(() -> retour[0] = WDAPIFenetre.ouvre(p.mWD_DIAL_OUINON, new WDObjet[] {new WDChaineU("Appliquer ?")}));
		assertEquals("Appliquer ?", texte(p.mWD_DIAL_OUINON.mWD_LIB_MESSAGE));
		clic(p.mWD_DIAL_OUINON.mWD_BTN_OUI);
		assertTrue(retour[0].getBoolean());

		Activity a = ouvrir(() -> retour[0] = WDAPIFenetre.ouvre(p.mWD_DIAL_OUINON, new WDObjet[] {new WDChaineU("Supprimer ?")}));
		clic(p.mWD_DIAL_OUINON.mWD_BTN_NON);
		assertFalse(retour[0].getBoolean());
		assertTrue(a.isFinishing());
	}

	@Test
	public void choixRenvoieLeBoutonChoisiOuZeroPourRetour()
	{
		// An empty last message hides the third button. Its Button view is then GONE, while button
		// 2 shows "Setup".
		WDObjet[] messages = {new WDChaineU("Le serveur ne répond pas !"), new WDChaineU("Paramètres"), new WDChaineU("Setup"), new WDChaineU("")};
		ouvrir(() -> retour[0] = WDAPIFenetre.ouvre(p.mWD_DIAL_CHOIX, messages));
		assertEquals("Setup", ((Button) p.mWD_DIAL_CHOIX.mWD_BTN_CHOIX2.getCompPrincipal()).getText().toString());
		assertEquals(View.GONE, p.mWD_DIAL_CHOIX.mWD_BTN_CHOIX3.getVue().getVisibility());
		clic(p.mWD_DIAL_CHOIX.mWD_BTN_CHOIX2);
		assertEquals(2, retour[0].getInt());

		Activity a = ouvrir(() -> retour[0] = WDAPIFenetre.ouvre(p.mWD_DIAL_CHOIX, messages));
		// Going back closes the dialog without a choice, and Ouvre returns 0.
		a.onBackPressed();
		assertEquals(0, retour[0].getInt());
	}

	@Test
	public void heureRenvoieHeuresTypeEtLibelle()
	{
		ouvrir(() -> retour[0] = WDAPIFenetre.ouvre(p.mWD_DIAL_HEURE));
		assertNotNull(((ImageView) p.mWD_DIAL_HEURE.mWD_IMG_QUESTION.getCompPrincipal()).getDrawable());
		// The returned string puts together the hours entered with a decimal comma (07.50), then
		// the chosen type, then the padded label of the selected combo row.
		saisir(p.mWD_DIAL_HEURE.mWD_SAI_VALEUR, "7,5");
		((Spinner) p.mWD_DIAL_HEURE.mWD_COMBO_CHAMP.getCompPrincipal()).setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		clic(p.mWD_DIAL_HEURE.mWD_BTN_APPLIQUER);
		assertEquals("07.502Insalubrité    ", retour[0].getString());

		ouvrir(() -> retour[0] = WDAPIFenetre.ouvre(p.mWD_DIAL_HEURE));
		clic(p.mWD_DIAL_HEURE.mWD_BTN_ANNULER);
		assertEquals("", retour[0].getString());
	}

	@Test
	public void horlogeLimiteLHeureSaisieA23()
	{
		// The time is passed as a parameter object, and the dialog writes the edited time back
		// into it on OK.
		WDObjet heure = new WDHeure("08150000");
		ouvrir(() -> WDAPIFenetre.ouvre(p.mWD_DIAL_HORLOGE, new WDObjet[] {heure}));
		GWDFDIAL_HORLOGE h = p.mWD_DIAL_HORLOGE;
		assertEquals("08", texte(h.mWD_AFF_HEURE));
		// Typing 30 in the hour field is brought down to 23.
		saisir(h.mWD_AFF_HEURE, "30");
		assertEquals("23", texte(h.mWD_AFF_HEURE));
		// One click on minute plus moves 15 to 16, so the time written back starts with 231600.
		clic(h.mWD_BTN_MINUTE_PLUS);
		assertEquals("16", texte(h.mWD_AFF_MINUTE));
		clic(h.mWD_BTN_OK);
		assertEquals("231600", heure.getString().substring(0, 6));
	}

	@Test
	public void quantiteEtHeureRenvoieSaChaineEtRestaureSurAnnulation()
	{
		// The six parameters fill the line's label, quantity, unit, hours, text and flag. The
		// quantity 2.5 is shown as "2,50".
		WDObjet[] ligne = {new WDChaineU("[Outil] Ligne"), new WDReel(2.5), new WDChaineU("m"), new WDReel(3), new WDChaineU("ok"), new WDBooleen(false)};
		ouvrir(() -> retour[0] = WDAPIFenetre.ouvre(p.mWD_DIAL_QUANTITE_ET_HEURE, ligne));
		GWDFDIAL_QUANTITE_ET_HEURE q = p.mWD_DIAL_QUANTITE_ET_HEURE;
		assertEquals("2,50", texte(q.mWD_SAI_QUANTITE));
		saisir(q.mWD_SAI_QUANTITE, "4");
		clic(q.mWD_BTN_APPLIQUER);
		// Applying with quantity 4 yields this fixed-width string, and cancelling after typing 9
		// yields the string built from the original 2.5. The leading digit also differs between
		// the two.
		assertEquals("10000004.000000003.00ok", retour[0].getString());

		ouvrir(() -> retour[0] = WDAPIFenetre.ouvre(p.mWD_DIAL_QUANTITE_ET_HEURE, ligne));
		saisir(p.mWD_DIAL_QUANTITE_ET_HEURE.mWD_SAI_QUANTITE, "9");
		clic(p.mWD_DIAL_QUANTITE_ET_HEURE.mWD_BTN_ANNULER);
		assertEquals("00000002.500000003.00ok", retour[0].getString());
	}

	@Test
	public void quantiteEtHeureRefuseUneOuvertureSansSesParametres()
	{
		// Opening without the required parameters makes the window fail when its activity is
		// built, so suivante throws a WDException.
		UiThread.executerEvenement(null, 0, () -> WDAPIFenetre.ouvre(p.mWD_DIAL_QUANTITE_ET_HEURE));
		assertThrows(WDException.class, Fenetres::suivante);
	}

	@Test
	public void leCodeReprendApresLeDialogueEtPeutEnOuvrirUnAutre()
	{
		ouvrir(() -> {
			// Code after the first Ouvre only runs once DIAL_CHOIX closes. It then opens
			// DIAL_INFO, so retour stays null until that second dialog closes too.
			WDObjet choix = WDAPIFenetre.ouvre(p.mWD_DIAL_CHOIX, new WDObjet[] {new WDChaineU("?"), new WDChaineU("A")});
			WDAPIFenetre.ouvre(p.mWD_DIAL_INFO, new WDObjet[] {new WDChaineU("choix " + choix.getString()), new WDChaineU("E")});
			retour[0] = choix;
		});
		clic(p.mWD_DIAL_CHOIX.mWD_BTN_CHOIX1);
		assertNull(retour[0]);
		suivante();
		assertEquals("choix 1", texte(p.mWD_DIAL_INFO.mWD_LIB_MESSAGE));
		// Type "E" is shown as "Erreur".
		assertEquals("Erreur", texte(p.mWD_DIAL_INFO.mWD_LIB_TYPE));
		clic(p.mWD_DIAL_INFO.mWD_BTN_OK);
		assertEquals(1, retour[0].getInt());
	}

	@Test
	public void ouiNonDuSystemeAttendLaReponse()
	{
		ouvrir(() -> retour[0] = WDAPIFenetre.ouvre(p.mWD_DIAL_ERROR, new WDObjet[] {new WDChaineU("trace")}));
		// The system yes/no dialog also blocks the event until it is answered. The negative button
		// gives false.
		UiThread.executerEvenement(null, 0, () -> retour[0] = WDAPIDialogue.ouiNon("Continuer ?"));
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(retour[0].getBoolean());
	}

	@Test
	public void finProgrammeArreteLeCodeQuiAttend()
	{
		// suite stays false if the code waiting in Ouvre never resumes.
		boolean[] suite = {false};
		Activity a = ouvrir(() -> {
			WDAPIFenetre.ouvre(p.mWD_DIAL_OUINON, new WDObjet[] {new WDChaineU("?")});
			suite[0] = true;
		});
		// Ending the program while the dialog waits must finish its activity without running the
		// code after Ouvre.
		UiThread.executerEvenement(null, 0, WDAPIVM::finProgramme);
		assertFalse(suite[0]);
		assertTrue(a.isFinishing());
	}
}
