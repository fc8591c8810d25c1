/*
 * Drives the QSE form and work-accident report windows in Robolectric against a SQLite database
 * that avant rebuilds from DONNEES before each test. Each test opens a window through the shared
 * program instance, acts on its controls, menus and dialogs, then checks both the widgets and the
 * rows that lire reads straight from the database file. The helpers share one pattern: act, then
 * idle, then suivante where a new window or dialog is expected. The current user is T1, and other
 * users' records are hidden unless a test sets the visibility flag. apres ends the program and
 * closes the connection that avant opened.
 */
package be.norsario.MobileMDR.wdgen;

import static be.norsario.MobileMDR.wdgen.Fenetres.ouvrir;
import static be.norsario.MobileMDR.wdgen.Fenetres.idle;
import static be.norsario.MobileMDR.wdgen.Fenetres.suivante;
import static be.norsario.MobileMDR.wdgen.Fenetres.textes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.WDChampALignes;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The QSE forms and the work-accident reports (jobs 16 to 19), driven through their windows. */
@RunWith(RobolectricTestRunner.class)
public class QseTest
{
	/**
	 * Seed rows, joined with "; " and split again in avant, so the num_qse_form entry yields two
	 * statements: 13 entries, 14 statements, and no literal may contain "; ". The counters hold
	 * 0000000005 and 0000000007; the tests expect the next form to be 0000000006 and the next
	 * report 0000000008. AD1 is by T1 with a date-time and victim T2, AD2 is by T2 with a bare
	 * date, and only AD1 has a photo row.
	 */
	private static final String[] DONNEES = {
		"INSERT INTO client VALUES ('C1', 111, 222, 'Client Un')",
		"INSERT INTO dossier_vente VALUES ('DV1', 10, 20, 'C1', 'T2', 'Dossier Un')",
		"INSERT INTO numero_unique VALUES ('NU1', 'DV1', 'T2', 'Num Un')",
		"INSERT INTO planning (id_planning, date_planning, id_numero_unique) VALUES ('PL1', '20240115', 'NU1')",
		"INSERT INTO qualification VALUES ('Q1', 50, 60, 1, 'Ouvrier')",
		"INSERT INTO travailleur (id_travailleur, id_qualification, nom) VALUES ('T1', 'Q1', 'Dupont'), ('T2', 'Q1', 'Martin')",
		"INSERT INTO pointage (id_planning, id_travailleur) VALUES ('PL1', 'T1'), ('PL1', 'T2')",
		"INSERT INTO qse_form_type VALUES ('FT1', 'QSE', 0, 1, 'Visite', 'Bezoek'), ('FT2', '', 1, 1, 'Bloque', '')",
		"INSERT INTO qse_form_type_line VALUES ('FTL1', 3, 3, 2, 3, 3, 'PR1', 'FT1', 'detail', '', 'Sol', 'Vloer', 4)",
		"INSERT INTO num_qse_form VALUES ('0000000005'); INSERT INTO num_qse_adt VALUES ('0000000007')",
		"INSERT INTO qse_form (id_qse_form, date_form, id_dossier_vente, id_qse_form_type, id_travailleur) VALUES"
				+ " ('0000000001', '20240110', 'DV1', 'FT1', 'T1'), ('0000000002', '20240111', 'DV1', 'FT1', 'T2')",
		"INSERT INTO qse_adt VALUES ('AD1', '20240115143000000', 0, 0, 'PL1', 'T1', 'T2'), ('AD2', '20240115', 1, 0, 'PL1', 'T2', 'T1')",
		"INSERT INTO qse_adt_photo (id_qse_adt, dateheure_photo) VALUES ('AD1', '20240115150000000')",
	};

	/**
	 * Program instance through which every window and its controls (the mWD_ fields) are reached.
	 */
	private final GWDPMobileMDR p = GWDPMobileMDR.getInstance();
	private final WDObjet[] retour = new WDObjet[1];

	/**
	 * Deleting qse.db before opening the connection makes each test start from the seed alone, not
	 * from rows an earlier test wrote.
	 */
	@Before
	public void avant()
	{
		Application.getInstance().setContext(RuntimeEnvironment.getApplication());
		RuntimeEnvironment.getApplication().deleteDatabase("qse.db");
		assertTrue(WDHF_Contexte.getInstance().ouvrirConnexion("qse"));
		assertTrue(WDHF_Contexte.getInstance().getConnexion().getDBAccess().executeAll(String.join("; ", DONNEES).split("; ")));
		GWDPMobileMDR.vWD_gsUsr_IdTravailleur.setValeur("T1");
		GWDPMobileMDR.vWD_gbUsr_EstVisibleAutreQseForm.setValeur(false);
	}

	/**
	 * Ends the program through the UI-thread event runner before closing the connection that avant
	 * opened.
	 */
	@After
	public void apres()
	{
		UiThread.executerEvenement(null, 0, WDAPIVM::finProgramme);
		WDHF_Contexte.getInstance().fermerConnexion();
	}

	// ---- driving the windows ----

	private static void clic(ChampContainer c)
	{
		// idle follows the click, as in every driving helper, so callers assert after the click's
		// handling.
		c.getCompPrincipal().performClick();
		idle();
	}

	private static void clicLigne(WDChampALignes zr, int i)
	{
		// idle also runs first, so rows filled by the preceding action exist before getChildAt.
		// Here i is a zero-based view index, whereas the looper's own lire at 198 takes 1 for the
		// first row.
		idle();
		zr.getVueLignes().getChildAt(i).performClick();
		idle();
	}

	private static void option(Activity a, WDOptionMenu o)
	{
		// The options menu is built into a RoboMenu first, because clickMenuItem looks the item up
		// by its identifier in the activity's menu.
		a.onCreateOptionsMenu(new RoboMenu(a));
		shadowOf(a).clickMenuItem(o.getIdentifiant());
		idle();
	}

	/** Answers the DIAL_OUINON the WL code opened. */
	private void repondre(boolean oui)
	{
		// suivante comes before the click, as after every step in these tests that opens a dialog
		// or window.
		suivante();
		clic(oui ? p.mWD_DIAL_OUINON.mWD_BTN_OUI : p.mWD_DIAL_OUINON.mWD_BTN_NON);
	}

	private static String texte(ChampContainer c)
	{
		// Only for controls whose main component is a TextView; any other throws
		// ClassCastException.
		return ((TextView) c.getCompPrincipal()).getText().toString();
	}

	/** First column of the first row of a query on the test database, or null. */
	private static String lire(String sql)
	{
		// Opens the file in the HF directory read-only and apart from the app's connection, so it
		// sees only what the app has written. Try-with-resources closes both cursor and database.
		File f = new File(WDHF_Contexte.getInstance().getRepertoireHF(), "qse.db");
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor c = db.rawQuery(sql, null)) {
			// null for no row and also for a NULL first column; the tests use null to mean the row
			// is gone.
			return c.moveToFirst() ? c.getString(0) : null;
		}
	}

	// ---- the jobs ----

	@Test
	public void job16_creerUnFormulaireRemplirSaLigneEtLeTerminer()
	{
		// Opens the type menu for NU1; that number's chain NU1 → DV1 → C1 supplies the folder and
		// client.
		ouvrir(() -> WDAPIFenetre.ouvre(p.mWD_QSE_FORM_TYPE_MNU, new WDObjet[] {new WDChaineU("NU1")}));
		GWDFQSE_FORM_TYPE_MNU mnu = p.mWD_QSE_FORM_TYPE_MNU;
		idle();
		// One row although qse_form_type holds FT1 and FT2: the menu lists only FT1.
		assertEquals(1, mnu.mWD_ZR_MENU.getNbLignes());
		clicLigne(mnu.mWD_ZR_MENU, 0);
		repondre(true);
		// The '20240115' in this query is a literal. The row checked is the new form 0000000006,
		// one past the 0000000005 counter, with user T1 as author.
		assertEquals("FT1|20240115|DV1|NU1|T1", lire("SELECT id_qse_form_type || '|' || '20240115' || '|' || id_dossier_vente || '|' || id_numero_unique"
				+ " || '|' || id_travailleur FROM qse_form WHERE id_qse_form = '0000000006'"));

		Activity fic = suivante();
		GWDFQSE_FORM_FIC f = p.mWD_QSE_FORM_FIC;
		assertEquals("0000000006", texte(f.mWD_LIB_ID_QSE_FORM));
		assertEquals("Visite", fic.getTitle().toString());
		option(fic, f.mWD_MENU__Menu.mWD_OPT_CREER);
		suivante();
		clicLigne(p.mWD_QSE_FORM_TYPE_LINE_MNU.mWD_ZR_MENU, 0);
		// FTL1 gives process PR1 and order 4, and FT1 gives destination QSE. T2 is the worker the
		// seed puts on NU1 and DV1; the test at 313 shows the process owner is used only when both
		// are the system id.
		assertEquals("T2|PR1|QSE|4", lire("SELECT id_travailleur || '|' || id_processus || '|' || destination || '|' || ordre FROM qse_form_line"
				+ " WHERE id_qse_form = '0000000006'"));
		idle();
		assertEquals(1, f.mWD_ZR_LINE.getNbLignes());

		clicLigne(f.mWD_ZR_LINE, 0);
		Activity ligne = suivante();
		GWDFQSE_FORM_LINE_FIC l = p.mWD_QSE_FORM_LINE_FIC;
		assertEquals("Sol", ligne.getTitle().toString());
		// This type line keeps the corrective-action field hidden.
		assertEquals(View.GONE, l.mWD_ACTION_CORRECTIVE.getVue().getVisibility());
		option(ligne, l.mWD_MENU__Menu.mWD_OPT_VALIDER);
		suivante();
		// Validating with an empty description shows an info dialog, and the line window stays
		// open.
		clic(p.mWD_DIAL_INFO.mWD_BTN_OK);
		assertFalse(ligne.isFinishing());
		((EditText) l.mWD_DESCRIPTION.getCompPrincipal()).setText("Trou dans le sol");
		option(ligne, l.mWD_MENU__Menu.mWD_OPT_VALIDER);
		assertTrue(ligne.isFinishing());
		// The line's original text is built with the description behind a "Description: " prefix.
		assertTrue(lire("SELECT original FROM qse_form_line").startsWith("Description: Trou dans le sol"));

		((Switch) f.mWD_EST_REDIGE.getCompPrincipal()).setChecked(true);
		idle();
		// Ticking the drafted switch asks for confirmation; after yes the form is stored as
		// drafted and takes no new lines.
		repondre(true);
		assertEquals("1", lire("SELECT est_redige FROM qse_form WHERE id_qse_form = '0000000006'"));
		assertFalse(f.mWD_MENU__Menu.mWD_OPT_CREER.isVisible());
	}

	@Test
	public void job17_listerSesFormulairesOuTousEtEnRouvrirUn()
	{
		// With others hidden only form 0000000001 is listed, written by T1, Dupont.
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_QSE_FORM_ZR));
		idle();
		GWDFQSE_FORM_ZR zr = p.mWD_QSE_FORM_ZR;
		assertEquals(1, zr.mWD_ZR.getNbLignes());
		assertEquals("Dupont", zr.mWD_ZR.lire(1, "LIB_REDACTEUR").getString());

		GWDPMobileMDR.vWD_gbUsr_EstVisibleAutreQseForm.setValeur(true);
		// After the flag changes, the list is refilled by calling its fill procedure through the
		// UI-thread event runner.
		UiThread.executerEvenement(null, 0, zr::fWD_lo_ZR_Remplit);
		idle();
		assertEquals(2, zr.mWD_ZR.getNbLignes());
		// Row 0 is 0000000002, dated 20240111, ahead of 0000000001 of 20240110.
		clicLigne(zr.mWD_ZR, 0);
		Activity fic = suivante();
		assertEquals("0000000002", texte(p.mWD_QSE_FORM_FIC.mWD_LIB_ID_QSE_FORM));
		// not the author: no new lines
		assertFalse(p.mWD_QSE_FORM_FIC.mWD_MENU__Menu.mWD_OPT_CREER.isVisible());
		assertFalse(fic.isFinishing());
	}

	@Test
	public void job18_declarerUnAccidentDeTravail()
	{
		// "Création" mode on planning PL1; the client label follows PL1 → NU1 → DV1 → C1.
		Activity a = ouvrir(() -> WDAPIFenetre.ouvre(p.mWD_QSE_ADT_FIC, new WDObjet[] {new WDChaineU("Création"), new WDChaineU("PL1")}));
		GWDFQSE_ADT_FIC adt = p.mWD_QSE_ADT_FIC;
		assertEquals("C1 Client Un", texte(adt.mWD_LIB_CLIENT));
		// no victim yet: refused
		option(a, adt.mWD_MENU__Menu.mWD_OPT_VALIDER);
		suivante();
		clic(p.mWD_DIAL_INFO.mWD_BTN_OK);
		// No victim: an info dialog, and report 0000000008 is not written.
		assertEquals(null, lire("SELECT id_qse_adt FROM qse_adt WHERE id_qse_adt = '0000000008'"));

		clic(adt.mWD_BTN_VICTIME);
		suivante();
		// Row index 1 of the worker list is Martin, T2.
		clicLigne(p.mWD_TRAVAILLEUR_VIS.mWD_ZR, 1);
		assertEquals("Martin", texte(adt.mWD_LIB_VICTIME));
		clic(adt.mWD_BTN_HEURE);
		suivante();
		((EditText) p.mWD_DIAL_HORLOGE.mWD_AFF_HEURE.getCompPrincipal()).setText("09");
		((EditText) p.mWD_DIAL_HORLOGE.mWD_AFF_MINUTE.getCompPrincipal()).setText("45");
		clic(p.mWD_DIAL_HORLOGE.mWD_BTN_OK);
		// The typed 09:45 joins the planning date 20240115 to give "15/01/2024 09:45".
		assertEquals("15/01/2024 09:45", texte(adt.mWD_LIB_DATE));

		option(a, adt.mWD_MENU__Menu.mWD_OPT_PHOTO);
		// The photo option first saves the report as 0000000008: author T1, victim T2, planning
		// PL1, not drafted.
		assertEquals("T1|T2|PL1|0", lire("SELECT id_travailleur || '|' || id_travailleur_victime || '|' || id_planning || '|' || est_redige"
				+ " FROM qse_adt WHERE id_qse_adt = '0000000008'"));
		assertTrue(lire("SELECT date_adt FROM qse_adt WHERE id_qse_adt = '0000000008'").startsWith("202401150945"));
		Activity photos = suivante();
		assertEquals(0, p.mWD_QSE_ADT_PHOTO.mWD_ZR.getNbLignes());
		// The photo window opens on the new report, with no photos yet.
		assertTrue(photos.getTitle().toString().endsWith("0000000008"));
	}

	@Test
	public void job19_listerSesAdtEtEnRouvrirUn()
	{
		// Only AD1 is listed, as T1 wrote it and AD2 belongs to T2.
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_QSE_ADT_ZR));
		idle();
		GWDFQSE_ADT_ZR zr = p.mWD_QSE_ADT_ZR;
		assertEquals(1, zr.mWD_ZR.getNbLignes());
		clicLigne(zr.mWD_ZR, 0);
		Activity a = suivante();
		GWDFQSE_ADT_FIC adt = p.mWD_QSE_ADT_FIC;
		assertEquals("AD1", texte(adt.mWD_LIB_ID_QSE_ADT));
		assertEquals("Martin", texte(adt.mWD_LIB_VICTIME));
		// 20240115143000000 shows as 15/01/2024 14:30.
		assertEquals("15/01/2024 14:30", texte(adt.mWD_LIB_DATE));

		((Switch) adt.mWD_EST_REDIGE.getCompPrincipal()).setChecked(true);
		idle();
		// As for forms, confirming the drafted switch stores 1 and hides validation, but the
		// window stays open.
		repondre(true);
		assertEquals("1", lire("SELECT est_redige FROM qse_adt WHERE id_qse_adt = 'AD1'"));
		assertFalse(adt.mWD_MENU__Menu.mWD_OPT_VALIDER.isVisible());
		assertFalse(a.isFinishing());
	}

	@Test
	public void lesDatesSAffichentAuMasqueSysteme()
	{
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_QSE_FORM_ZR));
		idle();
		// The stored 20240110 is shown as 10/01/2024 both in the list row and in the form.
		assertTrue(textes(p.mWD_QSE_FORM_ZR.mWD_ZR.getVueLignes().getChildAt(0)).contains("10/01/2024"));
		clicLigne(p.mWD_QSE_FORM_ZR.mWD_ZR, 0);
		suivante();
		assertEquals("10/01/2024", texte(p.mWD_QSE_FORM_FIC.mWD_LIB_DATE));
		// a date-time under a date mask: the date
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_QSE_ADT_ZR));
		idle();
		// AD1's date-time 20240115143000000 shows only its date, 15/01/2024, under a date mask.
		assertTrue(textes(p.mWD_QSE_ADT_ZR.mWD_ZR.getVueLignes().getChildAt(0)).contains("15/01/2024"));
	}

	// ---- the rules they rest on ----

	@Test
	public void unFormulaireVideSeSupprimeAuLieuDEtreTermine()
	{
		Activity a = ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_QSE_FORM_FIC, new WDObjet[] {new WDChaineU("0000000001")}));
		((Switch) p.mWD_QSE_FORM_FIC.mWD_EST_REDIGE.getCompPrincipal()).setChecked(true);
		idle();
		// Form 0000000001 has no lines, so confirming it as drafted deletes it and closes its
		// window instead.
		repondre(true);
		assertEquals(null, lire("SELECT id_qse_form FROM qse_form WHERE id_qse_form = '0000000001'"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void supprimerUnFormulaireSupprimeSesLignes()
	{
		// Two lines on 0000000002 and one on 0000000001; after deletion only the other form's line
		// must remain, hence the count of 1.
		lancerSql("INSERT INTO qse_form_line (id_qse_form, ordre) VALUES ('0000000002', 1), ('0000000002', 2), ('0000000001', 1)");
		Activity a = ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_QSE_FORM_FIC, new WDObjet[] {new WDChaineU("0000000002")}));
		idle();
		assertEquals(2, p.mWD_QSE_FORM_FIC.mWD_ZR_LINE.getNbLignes());
		option(a, p.mWD_QSE_FORM_FIC.mWD_MENU__Menu.mWD_OPT_SUPPR);
		// Deletion asks for confirmation first, then shows an info dialog.
		repondre(true);
		suivante();
		clic(p.mWD_DIAL_INFO.mWD_BTN_OK);
		assertEquals("1", lire("SELECT count(*) FROM qse_form_line"));
		assertEquals(null, lire("SELECT id_qse_form FROM qse_form WHERE id_qse_form = '0000000002'"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void sansOuvrierNiChefLaLigneVaAuResponsableDuProcessus()
	{
		// With both the number's worker and the folder's chief set to SYS, the line goes to its
		// process owner: PR1 → T1, PR2 → T2.
		GWDPMobileMDR.vWD_gsSystemID.setValeur("SYS");
		lancerSql("UPDATE numero_unique SET id_travailleur = 'SYS'; UPDATE dossier_vente SET id_travailleur_chaf = 'SYS';"
				+ " INSERT INTO processus VALUES ('PR1', 'T1'), ('PR2', 'T2');"
				+ " INSERT INTO qse_form_type_line VALUES ('FTL2', 3, 3, 2, 3, 3, 'PR2', 'FT1', '', '', 'Mur', 'Muur', 5)");
		Activity a = ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_QSE_FORM_FIC, new WDObjet[] {new WDChaineU("0000000001")}));
		option(a, p.mWD_QSE_FORM_FIC.mWD_MENU__Menu.mWD_OPT_CREER);
		suivante();
		clicLigne(p.mWD_QSE_FORM_TYPE_LINE_MNU.mWD_ZR_MENU, 0);
		assertEquals("T1", lire("SELECT id_travailleur FROM qse_form_line WHERE id_qse_form = '0000000001'"));
		// the chosen line's process, not the one of a line read before
		option(a, p.mWD_QSE_FORM_FIC.mWD_MENU__Menu.mWD_OPT_CREER);
		suivante();
		// Row 1 is FTL2, "Mur", order 5; its owner T2 must be used, not T1 of the line read
		// before.
		clicLigne(p.mWD_QSE_FORM_TYPE_LINE_MNU.mWD_ZR_MENU, 1);
		assertEquals("T2", lire("SELECT id_travailleur FROM qse_form_line WHERE id_qse_form_type_line = 'FTL2'"));
	}

	@Test
	public void uneLigneDUnFormulaireTermineEstEnLectureSeule()
	{
		lancerSql("INSERT INTO qse_form_line (id_qse_form, id_qse_form_type_line, ordre, description) VALUES ('0000000001', 'FTL1', 1, 'vu')");
		// Reads the first qse_form_line record into the HF buffer, which the line window then
		// shows; the second argument true opens it read-only.
		UiThread.executerEvenement(null, 0, () -> WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("qse_form_line")));
		Activity a = ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_QSE_FORM_LINE_FIC, new WDObjet[] {new WDChaineU("Sol"), new WDBooleen(true)}));
		GWDFQSE_FORM_LINE_FIC l = p.mWD_QSE_FORM_LINE_FIC;
		assertEquals("vu", l.mWD_DESCRIPTION.getString());
		assertEquals(ChampContainer.ETAT_AFFICHAGE_SEUL, l.mWD_DESCRIPTION.getEtat());
		assertFalse(l.mWD_MENU__Menu.mWD_OPT_VALIDER.isVisible());
		assertFalse(l.mWD_MENU__Menu.mWD_OPT_SUPP.isVisible());
		assertFalse(a.isFinishing());
	}

	@Test
	public void laDateDActionSePrendAuSelecteurDeDate()
	{
		// chx_date_action = 1 shows the action date field, seeded with 20240301.
		lancerSql("UPDATE qse_form_type_line SET chx_date_action = 1, chx_description = 1;"
				+ " INSERT INTO qse_form_line (id_qse_form, id_qse_form_type_line, ordre, date_action) VALUES ('0000000001', 'FTL1', 1, '20240301')");
		UiThread.executerEvenement(null, 0, () -> WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("qse_form_line")));
		Activity a = ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_QSE_FORM_LINE_FIC, new WDObjet[] {new WDChaineU("Sol"), new WDBooleen(false)}));
		EditText date = (EditText) p.mWD_QSE_FORM_LINE_FIC.mWD_DATE_ACTION.getCompPrincipal();
		clic(p.mWD_QSE_FORM_LINE_FIC.mWD_DATE_ACTION);
		DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months are zero-based: 20240301 gives year 2024, month 2, day 1.
		assertEquals("2024-2-1", d.getDatePicker().getYear() + "-" + d.getDatePicker().getMonth() + "-" + d.getDatePicker().getDayOfMonth());
		// Month 11 is December, so 2026-11-13 shows as 13/12/2026 and is saved as 20261213.
		d.updateDate(2026, 11, 13);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("13/12/2026", date.getText().toString());
		// typed keys change nothing
		date.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
		// The field gives no input connection, so the keyboard cannot type into it; the picker is
		// the only way to set it.
		assertEquals(null, date.onCreateInputConnection(new EditorInfo()));
		option(a, p.mWD_QSE_FORM_LINE_FIC.mWD_MENU__Menu.mWD_OPT_VALIDER);
		assertEquals("20261213", lire("SELECT date_action FROM qse_form_line"));
	}

	@Test
	public void lAdtDUnAutreEstEnLectureSeuleEtLeSienSeSupprimeAvecSesPhotos()
	{
		GWDPMobileMDR.vWD_gbUsr_EstVisibleAutreQseForm.setValeur(true);
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_QSE_ADT_ZR));
		idle();
		// With others visible both reports are listed; row 0 is AD2, written by T2.
		assertEquals(2, p.mWD_QSE_ADT_ZR.mWD_ZR.getNbLignes());
		clicLigne(p.mWD_QSE_ADT_ZR.mWD_ZR, 0);
		suivante();
		GWDFQSE_ADT_FIC adt = p.mWD_QSE_ADT_FIC;
		assertEquals("AD2", texte(adt.mWD_LIB_ID_QSE_ADT));
		// AD2's bare date 20240115 shows with time 00:00.
		assertEquals("15/01/2024 00:00", texte(adt.mWD_LIB_DATE));
		// Another user's report: the victim button is greyed and deletion hidden.
		assertEquals(ChampContainer.ETAT_GRISE, adt.mWD_BTN_VICTIME.getEtat());
		assertFalse(adt.mWD_MENU__Menu.mWD_OPT_SUPPR.isVisible());
		UiThread.executerEvenement(null, 0, WDAPIFenetre::ferme);
		idle();

		clicLigne(p.mWD_QSE_ADT_ZR.mWD_ZR, 1);
		Activity a = suivante();
		option(a, p.mWD_QSE_ADT_FIC.mWD_MENU__Menu.mWD_OPT_SUPPR);
		repondre(true);
		// Sums AD1's remaining report rows and all photo rows; 0 means the report went with its
		// one photo.
		assertEquals("0", lire("SELECT (SELECT count(*) FROM qse_adt WHERE id_qse_adt = 'AD1') + count(*) FROM qse_adt_photo"));
		idle();
		assertEquals(1, p.mWD_QSE_ADT_ZR.mWD_ZR.getNbLignes());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void unePhotoDeLAlbumSAjouteALAdtEtSeSupprime() throws Exception
	{
		// Positions the HF buffer on AD1 before the photo window opens for it.
		UiThread.executerEvenement(null, 0, () -> WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qse_adt"),
				WDAPIHF.getRubriqueSansCasseNiAccent("id_qse_adt"), new WDChaineU("AD1")));
		Activity a = ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_QSE_ADT_PHOTO, new WDObjet[] {new WDChaineU("AD1"), new WDBooleen(false)}));
		GWDFQSE_ADT_PHOTO ph = p.mWD_QSE_ADT_PHOTO;
		assertEquals("Photos ADT - AD1", a.getTitle().toString());
		idle();
		assertEquals(1, ph.mWD_ZR.getNbLignes());

		fr.pcsoft.wdjava.api.WDAPIAlbumTest.installerAlbum(a);
		clic(ph.mWD_BTN_PHOTO_SELECTIONNER);
		IntentForResult choix = shadowOf(a).getNextStartedActivityForResult();
		// A 400×200 JPEG is served at a content URI and returned as the result of the activity the
		// select button started.
		Bitmap b = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		Uri uri = Uri.parse("content://photos.example/1");
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(jpeg.toByteArray()));
		shadowOf(a).receiveResult(choix.intent, Activity.RESULT_OK, new Intent().setData(uri));
		idle();
		assertEquals("2", lire("SELECT count(*) FROM qse_adt_photo WHERE id_qse_adt = 'AD1'"));
		// Only the new row has a photo, as the seed photo row sets none; both its photo and its
		// thumbnail must be non-empty.
		assertEquals("1", lire("SELECT length(photo) > 0 AND length(vignette) > 0 FROM qse_adt_photo WHERE photo IS NOT NULL"));
		idle();
		assertEquals(2, ph.mWD_ZR.getNbLignes());

		ph.mWD_ZR.selectionner(1);
		ph.mWD_MnuCtx_Table.mWD_OPT_Supprimer.selectionner();
		idle();
		// The context-menu deletion asks for confirmation; yes leaves one of the two photos.
		repondre(true);
		assertEquals("1", lire("SELECT count(*) FROM qse_adt_photo"));
	}

	private static void lancerSql(String sql)
	{
		// Splits on "; " like avant, so each statement must end with ";" followed by a space
		// before the next.
		assertTrue(WDHF_Contexte.getInstance().getConnexion().getDBAccess().executeAll(sql.split("; ")));
	}
}
