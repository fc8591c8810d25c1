/*
 * Exercises the planning windows end to end against a fresh database planning.db: the day list, a
 * posting with its crew and timesheets, the worker's timesheet card, the site report by contract
 * lines and the older one by tasks, notes, photos with their position, and the vehicle table.
 * avant recreates the database and seeds one posting PL1 on 15/01/2024 with two workers, vehicles,
 * tools and one report line, and globales resets the program globals the windows read. JUnit runs
 * both @Before methods before each test in no set order. The tests drive real views through the
 * helpers (taps, long presses, option menus, typed text, committed keys) and let the main looper
 * idle. They then check what the windows show and, through COUNT queries, what the tables hold.
 */
package be.norsario.MobileMDR.wdgen;

import static be.norsario.MobileMDR.wdgen.Fenetres.ouvrir;
import static be.norsario.MobileMDR.wdgen.Fenetres.idle;
import static be.norsario.MobileMDR.wdgen.Fenetres.suivante;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.DatabaseConnector;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.WDChampALignes;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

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
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8-14 and 20: the planning of a day, a posting and its crew, timesheets, site report, notes, photos, vehicles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlanningTest
{
	private final GWDPMobileMDR p = GWDPMobileMDR.getInstance();
	/**
	 * One-element array, so the lambda passed to ouvrir can keep the value a modal window returns.
	 */
	private final WDObjet[] retour = new WDObjet[1];

	@Before
	public void avant()
	{
		android.content.Context c = RuntimeEnvironment.getApplication();
		Application.getInstance().setContext(c);
		// The database is deleted before it is opened, so each test starts with only the seed rows
		// below.
		c.deleteDatabase("planning.db");
		assertTrue(WDHF_Contexte.getInstance().ouvrirConnexion("planning"));
		// Seed: PL1 on 20240115 for NU1, DV1 and C1. Its crew is T1 with 8 h on vehicle V1 and T2
		// with 7 h, 15 h in all. Vehicles V1 and V3 are booked that day, V3 with reason M1. The
		// report holds one line, CL1 through tool O1, with quantity 5 and 2 hours.
		sql("INSERT INTO client VALUES ('C1', 255, 0, 'Client Un')",
				"INSERT INTO dossier_vente VALUES ('DV1', 0, 0, 'C1', 'T1', 'Dossier Un')",
				"INSERT INTO numero_unique VALUES ('NU1', 'DV1', 'T1', 'Num Un')",
				"INSERT INTO poste VALUES ('P1', 0, 0, '07000000', '16000000', '0030')",
				"INSERT INTO qualification VALUES ('Q1', 50, 60, 1, 'Ouvrier')",
				"INSERT INTO travailleur VALUES ('T1', 'A1', '', '20200101', '20991231', 1, 'B1', 'E1', 'Q1', 'Dupont', '001', '0470'),"
						+ " ('T2', '', '', '20200101', '20991231', 1, 'B1', 'E1', 'Q1', 'Martin', '002', '0471')",
				"INSERT INTO planning (id_planning, date_planning, id_numero_unique, id_poste, info_interne, sort_key) VALUES"
						+ " ('PL1', '20240115', 'NU1', 'P1', 'portail bleu', 'A')",
				"INSERT INTO pointage (date_deb, id_planning, id_travailleur, heure_prestee, vehicule_id) VALUES"
						+ " ('20240115', 'PL1', 'T1', 8, 'V1'), ('20240115', 'PL1', 'T2', 7, '')",
				"INSERT INTO motif_absence VALUES ('M1', 0, 0, 0, 0, 0, 'Garage'), ('00000', 0, 0, 0, 0, 0, '')",
				"INSERT INTO vehicule VALUES ('V1', 1, '1-ABC-123', 3, 'Camion'), ('V2', 1, '1-XYZ-999', 2, 'Auto'),"
						+ " ('V3', 1, '1-BUS-000', 9, 'Bus'), ('V4', 0, '', 1, 'Vélo')",
				"INSERT INTO plan_vehi VALUES ('20240115', 0, '00000', 'PL1', 'V1'), ('20240115', 1, 'M1', 'PL1', 'V3')",
				"INSERT INTO outil VALUES ('O1', 'Marteau'), ('O2', 'Scie')",
				"INSERT INTO numuni_outil VALUES (1, 'NU1', 'O1'), (2, 'NU1', 'O2')",
				"INSERT INTO contrat_line (id_contrat_line, ordre, libelle_fr, id_unite, est_fourniture) VALUES ('CL1', 1, 'Pose', 'm', 0),"
						+ " ('CL2', 2, 'Dépose', 'm', 0), ('CL3', 1, 'Vis', 'pce', 1)",
				"INSERT INTO numuni_outil_conlin (id_numuni_outil_conlin, id_contrat_line, id_numuni_outil) VALUES (1, 'CL1', 1), (2, 'CL2', 1),"
						+ " (3, 'CL3', 2)",
				"INSERT INTO planning_nuoucl (id_numuni_outil_conlin, id_planning, quantite, heure_prestee) VALUES (1, 'PL1', 5, 2)");
	}

	@Before
	public void globales()
	{
		// Globals the windows read, reset before each test: OEM code FUS1, limit 1, closed
		// postings hidden and an empty system id.
		GWDPMobileMDR.vWD_gsPgm_OEM.setValeur("FUS1");
		GWDPMobileMDR.vWD_gnUsr_LimitePointage.setValeur(1);
		GWDPMobileMDR.vWD_gbUsr_EstVisiblePosteCloture.setValeur(false);
		GWDPMobileMDR.vWD_gsSystemID.setValeur("");
	}

	@After
	public void apres()
	{
		UiThread.executerEvenement(null, 0, WDAPIVM::finProgramme);
	}

	private static void sql(String... lignes)
	{
		DatabaseConnector db = WDHF_Contexte.getInstance().getConnexion().getDBAccess();
		// executeAll runs the statements in order; a failure reports the connector's last error
		// message as the assertion text.
		assertTrue(db.getLastErrorMessage(), db.executeAll(lignes));
	}

	/**
	 * Row i is 1-based like the control's rows, so it is view child i - 1.
	 */
	private static void toucher(WDChampALignes liste, int i)
	{
		liste.getVueLignes().getChildAt(i - 1).performClick();
		idle();
	}

	private static void clic(ChampContainer c)
	{
		c.getCompPrincipal().performClick();
		idle();
	}

	private static void menu(Activity a, WDOptionMenu option)
	{
		// A fresh RoboMenu is filled by the window's onCreateOptionsMenu, so the option exists
		// before the shadow clicks it by its identifier.
		Menu m = new RoboMenu(a);
		a.onCreateOptionsMenu(m);
		shadowOf(a).clickMenuItem(option.getIdentifiant());
		idle();
	}

	private static String colonne(WDChampALignes liste, String nom)
	{
		StringBuilder s = new StringBuilder();
		for (int i = 1; i <= liste.getNbLignes(); i++) {
			// Joins the column's values for rows 1 to getNbLignes with "|"; an empty list gives
			// "", for example "Camion|Auto|Bus" for three rows.
			s.append(i > 1 ? "|" : "").append(liste.get(i).get(nom).getString());
		}
		return s.toString();
	}

	private static void saisir(ChampContainer c, String texte)
	{
		((EditText) c.getCompPrincipal()).setText(texte);
	}

	private static String texte(ChampContainer c)
	{
		return ((TextView) c.getCompPrincipal()).getText().toString();
	}

	/** The text the DIAL_INFO on screen shows, answered with OK. */
	private String info()
	{
		suivante();
		// The message is read before OK is clicked, while the dialog is still on screen.
		String s = texte(p.mWD_DIAL_INFO.mWD_LIB_MESSAGE);
		clic(p.mWD_DIAL_INFO.mWD_BTN_OK);
		return s;
	}

	private static int compte(String select)
	{
		DatabaseConnector db = WDHF_Contexte.getInstance().getConnexion().getDBAccess();
		// The text is appended after FROM, so callers pass a table with an optional WHERE; the
		// count is read from the first column.
		assertTrue(db.execute("SELECT COUNT(*) FROM " + select, true));
		return db.readIntResult(1, true);
	}

	private static String valeur(String fichier, String rubrique)
	{
		// Reads the field of the file's current record, so it depends on the record last read.
		return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique).getString();
	}

	@Test
	public void job20TableauDesVehicules()
	{
		// Opens the vehicle table as a child window for 20240115.
		Activity tab = ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_PLANNING_VEHICULE_TAB, new WDObjet[] {new WDDate("20240115")}));
		GWDFPLANNING_VEHICULE_TAB t = p.mWD_PLANNING_VEHICULE_TAB;
		// the vehicle that cannot be planned is left out; booked (2), free (1), unavailable (3)
		assertEquals("Camion|Auto|Bus", colonne(t.mWD_TABLE, "COL_NOM"));
		assertEquals("2|1|3", colonne(t.mWD_TABLE, "COL_STATUT"));
		assertEquals("Dupont||", colonne(t.mWD_TABLE, "COL_CHAUFFEUR"));
		assertEquals("Client Un||", colonne(t.mWD_TABLE, "COL_CLIENT"));
		assertEquals("07:00 -> 16:00||", colonne(t.mWD_TABLE, "COL_POSTE"));
		assertEquals("||Garage", colonne(t.mWD_TABLE, "COL_MOTIF_ABSENCE"));

		// Row 2 is Auto, a free vehicle: only a DIAL_INFO opens.
		toucher(t.mWD_TABLE, 2);
		assertEquals("Ce véhicule est disponible", info());
		// Row 1 is Camion, booked on PL1: its card shows T1 as driver, PL1's client and sales
		// file, and the 3 stored for V1.
		toucher(t.mWD_TABLE, 1);
		suivante();
		GWDFPLANNING_VEHICULE_FIC f = p.mWD_PLANNING_VEHICULE_FIC;
		assertEquals("Dupont|Client Un|DV1 - Dossier Un|3 pl.", texte(f.mWD_AFF_CHAUFFEUR) + "|" + texte(f.mWD_LIB_CLIENT) + "|"
				+ texte(f.mWD_LIB_DOSSIER_VENTE) + "|" + texte(f.mWD_AFF_NB_PLACE));
		// Row 3 is Bus, absent through M1: its card shows the reason and hides the planning group.
		toucher(t.mWD_TABLE, 3);
		Activity absent = suivante();
		assertEquals("Garage", texte(p.mWD_PLANNING_VEHICULE_FIC.mWD_AFF_MOTIF_ABSENCE));
		assertFalse(p.mWD_PLANNING_VEHICULE_FIC.mWD_GR_PLANNING.isVisible());
		absent.onBackPressed();
		idle();

		// the next day every vehicle is free
		menu(tab, t.mWD_MENU__Menu.mWD_OPT_DATE_PLUS);
		// No plan_vehi rows exist for 20240116, so all three statuses become 1; the title follows
		// the new date.
		assertEquals("1|1|1", colonne(t.mWD_TABLE, "COL_STATUT"));
		assertTrue(tab.getTitle().toString().contains("16"));
	}

	@Test
	public void job13NotesDuPoste()
	{
		Activity a = ouvrir(() -> {
			// PL1 is made the current planning record first; the window's title and fields come
			// from it.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planning"), WDAPIHF.getRubriqueSansCasseNiAccent("id_planning"),
					new WDChaineU("PL1"));
			WDAPIFenetre.ouvreFille(p.mWD_PLANNING_INFO);
		});
		GWDFPLANNING_INFO f = p.mWD_PLANNING_INFO;
		assertEquals("Info - PL1", a.getTitle().toString());
		assertEquals("portail bleu", texte(f.mWD_SAI_INFO_INTERNE));
		((EditText) f.mWD_SAI_INFO_CLIENT.getCompPrincipal()).setText("client absent le matin");
		// Valider saves and closes; PL1 is then read again so valeur sees the stored fields, with
		// info_interne unchanged.
		menu(a, f.mWD_MENU__Menu.mWD_OPT_Valider);
		assertTrue(a.isFinishing());
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planning"), WDAPIHF.getRubriqueSansCasseNiAccent("id_planning"),
				new WDChaineU("PL1"));
		assertEquals("client absent le matin", valeur("planning", "info_client"));
		assertEquals("portail bleu", valeur("planning", "info_interne"));
	}

	/** The posting PL1 becomes the current planning record, as PLANNING_FIC leaves it. */
	private static void lirePlanning()
	{
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planning"), WDAPIHF.getRubriqueSansCasseNiAccent("id_planning"), new WDChaineU("PL1"));
	}

	@Test
	public void job11RapportDeChantier()
	{
		Activity a = ouvrir(() -> {
			lirePlanning();
			// A modal opening with 8 hours to spread; its return value is kept for the end of the
			// test.
			retour[0] = WDAPIFenetre.ouvre(p.mWD_PLANNING_RAPPORT, new WDObjet[] {new WDReel(8)});
		});
		GWDFPLANNING_RAPPORT r = p.mWD_PLANNING_RAPPORT;
		assertEquals("Rapport - PL1", a.getTitle().toString());
		// Only Marteau is listed because the report holds a line for tool O1 alone; 6 h are left =
		// 8 - the seed line's 2.
		assertEquals("Marteau", colonne(r.mWD_ZR_OUT, "LIB_OUTIL"));
		assertEquals(1, r.mWD_ZR_OUT.getSelection());
		assertEquals(6, r.mWD_TOT_HEURE_RESTE.getInt());
		toucher(r.mWD_ZR_OUT, 1);
		assertEquals("Pose", colonne(r.mWD_ZR_LIN, "LIB_CONTRAT_LINE"));

		// a line: quantity and hours through DIAL_QUANTITE_ET_HEURE
		toucher(r.mWD_ZR_LIN, 1);
		suivante();
		GWDFDIAL_QUANTITE_ET_HEURE q = p.mWD_DIAL_QUANTITE_ET_HEURE;
		assertEquals("[Marteau] Pose", texte(q.mWD_LIB_LIBELLE));
		((EditText) q.mWD_SAI_QUANTITE.getCompPrincipal()).setText("4");
		((EditText) q.mWD_SAI_HEURE.getCompPrincipal()).setText("3");
		// The line now holds 3 h, so 8 - 3 = 5 h are left.
		clic(q.mWD_BTN_APPLIQUER);
		assertEquals(1, compte("planning_nuoucl WHERE quantite = 4 AND heure_prestee = 3"));
		assertEquals(5, r.mWD_TOT_HEURE_RESTE.getInt());

		// new lines from the unique number's tools: the line already in the report is not added twice
		menu(a, r.mWD_MENU__Menu.mWD_OPT_ADD);
		// The multi-select lists NU1's tools; Marteau offers Pose and Dépose, and both are
		// selected.
		Activity mul = suivante();
		GWDFNUMUNI_OUTIL_CONLIN_MUL m = p.mWD_NUMUNI_OUTIL_CONLIN_MUL;
		assertEquals("Marteau|Scie", colonne(m.mWD_ZR_OUT, "LIB_OUTIL"));
		assertEquals(1, m.mWD_ZR_OUT.getSelection());
		toucher(m.mWD_ZR_OUT, 1);
		assertEquals("Pose|Dépose", colonne(m.mWD_ZR_CLN, "LIB_LIBELLE"));
		toucher(m.mWD_ZR_CLN, 1);
		toucher(m.mWD_ZR_CLN, 2);
		menu(mul, m.mWD_MENU__Menu.mWD_OPT_Menu);
		assertTrue(mul.isFinishing());
		// Validating adds only Dépose (link 2): Pose is already in the report, so the table holds
		// 2 rows.
		assertEquals(1, compte("planning_nuoucl WHERE id_numuni_outil_conlin = 2 AND id_planning = 'PL1'"));
		assertEquals(2, compte("planning_nuoucl"));
		toucher(r.mWD_ZR_OUT, 1);
		assertEquals("Pose|Dépose", colonne(r.mWD_ZR_LIN, "LIB_CONTRAT_LINE"));
		// a line taken out of the report by a long press (no dialog of the tap)
		contextuel(r.mWD_ZR_LIN, 2, r.mWD_MnuCtx.mWD_OPT_SUP);
		// Confirms the removal in DIAL_OUINON.
		ouiNon(true);
		assertEquals(0, compte("planning_nuoucl WHERE id_numuni_outil_conlin = 2"));
		assertEquals("Pose", colonne(r.mWD_ZR_LIN, "LIB_CONTRAT_LINE"));

		// leaving gives back the hours left to spread
		a.onBackPressed();
		idle();
		// 8 - 3 h of Pose = 5, the value the modal window returned.
		assertEquals(5, retour[0].getInt());
	}

	@Test
	public void chaqueLigneDuRapportMontreSonLibelle()
	{
		// Adds a supply line, Béton (est_fourniture 1), under tool O1 for PL1 with 0 hours.
		sql("INSERT INTO contrat_line (id_contrat_line, ordre, libelle_fr, id_unite, est_fourniture) VALUES ('CL4', 2, 'Béton', 'm3', 1)",
				"INSERT INTO numuni_outil_conlin (id_numuni_outil_conlin, id_contrat_line, id_numuni_outil) VALUES (4, 'CL4', 1)",
				"INSERT INTO planning_nuoucl (id_numuni_outil_conlin, id_planning, quantite, heure_prestee) VALUES (4, 'PL1', 3, 0)");
		ouvrir(() -> {
			lirePlanning();
			WDAPIFenetre.ouvre(p.mWD_PLANNING_RAPPORT, new WDObjet[] {new WDReel(8)});
		});
		GWDFPLANNING_RAPPORT.GWDZR_LIN z = p.mWD_PLANNING_RAPPORT.mWD_ZR_LIN;
		toucher(p.mWD_PLANNING_RAPPORT.mWD_ZR_OUT, 1);
		assertEquals("Pose|Béton", colonne(z, "LIB_CONTRAT_LINE"));
		// the hours line shows its hours, the supply line (displayed last) its label
		for (int i = 0; i < 2; i++) {
			// getChildAt is 0-based here. Row 0 (Pose) must show its "2,00" and hide the
			// "Fourniture" label. Row 1 (Béton) must show "Fourniture" and hide "0,00". A missing
			// text makes vueDeTexte return null and the test fail.
			View ligne = z.getVueLignes().getChildAt(i);
			assertEquals(i == 1, vueDeTexte(ligne, "Fourniture").getVisibility() == View.VISIBLE);
			assertEquals(i == 0, vueDeTexte(ligne, i == 0 ? "2,00" : "0,00").getVisibility() == View.VISIBLE);
		}
	}

	/** Long press on row i of the list, then the option of its context menu. */
	private static void contextuel(WDChampALignes liste, int i, WDOptionMenu option)
	{
		// performLongClick is true only when a listener handled it, here by showing the context
		// menu.
		assertTrue(liste.getVueLignes().getChildAt(i - 1).performLongClick());
		PopupMenu m = ShadowPopupMenu.getLatestPopupMenu();
		// The popup's listener is called directly with the item found by the option's identifier,
		// as a tap on it would.
		shadowOf(m).getOnMenuItemClickListener().onMenuItemClick(m.getMenu().findItem(option.getIdentifiant()));
		idle();
	}

	/** The user says yes (or no) to the DIAL_OUINON on screen. */
	private void ouiNon(boolean oui)
	{
		suivante();
		clic(oui ? p.mWD_DIAL_OUINON.mWD_BTN_OUI : p.mWD_DIAL_OUINON.mWD_BTN_NON);
	}

	/** The tasks of the sales file DV1 (and one of DV2) for the old report. */
	private static void taches()
	{
		// split("; ") turns the string into two statements for executeAll.
		sql("INSERT INTO tache VALUES ('TA1', 0, 'Coffrage'), ('TA2', 1, 'Ferraillage'); INSERT INTO zone VALUES ('Z1', 'Zone A')".split("; "));
		// DV1 gets TA1 and TA2 on zone Z1; DV2's row must not reach PL1's report.
		sql("INSERT INTO dove_tach VALUES ('DV1', 'TA2', 'Z1', 2), ('DV1', 'TA1', 'Z1', 1), ('DV2', 'TA1', 'Z1', 1)");
	}

	/** Opens the old report of PL1 for DV1 (WL code). */
	private void ouvrirAncienRapport()
	{
		// Both PL1 and DV1 are made current records before the window opens.
		lirePlanning();
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente"), WDAPIHF.getRubriqueSansCasseNiAccent("id_dossier_vente"),
				new WDChaineU("DV1"));
		WDAPIFenetre.ouvreFille(p.mWD_PLANNING_RAPPORT_OLD, new WDObjet[] {new WDReel(8)});
	}

	@Test
	public void job11AncienRapportParTaches()
	{
		taches();
		// Kept so the same opening can be repeated below.
		Runnable ouvrirRapport = this::ouvrirAncienRapport;
		Activity a = ouvrir(ouvrirRapport);
		// the sales file's tasks are added to the posting's report once
		assertEquals("2 tâches ont été ajoutées au rapport.", info());
		assertEquals("Coffrage|Ferraillage", colonne(p.mWD_PLANNING_RAPPORT_OLD.mWD_TABLE, "COL_TACHE_NOM"));
		assertEquals(8, p.mWD_PLANNING_RAPPORT_OLD.mWD_TOT_HEURE_RESTE.getInt());
		// hours and info typed in the first task's row (selected), saved when the row is left
		GWDFPLANNING_RAPPORT_OLD.GWDTABLE t = p.mWD_PLANNING_RAPPORT_OLD.mWD_TABLE;
		// Cell 1 of row 1 gets the hours and cell 2 the info; touching row 2 leaves row 1, which
		// saves it, so 8 - 3 = 5 h are left.
		taper(t, 1, 1, "3");
		taper(t, 1, 2, "coffré");
		toucher(t, 2);
		assertEquals(1, compte("planning_tache WHERE id_tache = 'TA1' AND heure_prestee = 3 AND info_detail = 'coffré'"));
		assertEquals(5, p.mWD_PLANNING_RAPPORT_OLD.mWD_TOT_HEURE_RESTE.getInt());
		a.onBackPressed();
		idle();
		ouvrir(ouvrirRapport);
		// Reopening does not add the tasks again: PL1 still has 2 planning_tache rows.
		assertEquals(2, compte("planning_tache WHERE id_planning = 'PL1'"));
		assertEquals("Coffrage|Ferraillage", colonne(p.mWD_PLANNING_RAPPORT_OLD.mWD_TABLE, "COL_TACHE_NOM"));

		// a sales file without tasks has no report
		sql("DELETE FROM dove_tach");
		// With dove_tach emptied, the window shows its message and finishes.
		Activity sans = ouvrir(ouvrirRapport);
		assertEquals("Il n'y a pas de rapport défini pour ce dossier vente !", info());
		assertTrue(sans.isFinishing());
	}

	@Test
	public void ancienRapportDefileDeCote()
	{
		taches();
		Activity a = ouvrir(this::ouvrirAncienRapport);
		// Dismisses the dialog about the added tasks.
		info();
		GWDFPLANNING_RAPPORT_OLD.GWDTABLE t = p.mWD_PLANNING_RAPPORT_OLD.mWD_TABLE;
		// the columns (800) are wider than the table: a finger slides the first row to the left, then taps the middle
		View table = t.getCompPrincipal(), racine = a.getWindow().getDecorView();
		int[] l = new int[2];
		t.getVueLignes().getChildAt(0).getLocationInWindow(l);
		// The finger starts at the table's horizontal middle, 20 px below the top of the first
		// row.
		int x = l[0] + table.getWidth() / 2, y = l[1] + 20;
		// A drag: down, 20 px then 320 px to the left, held until 1100 ms, up at 1200 ms; then a
		// separate tap at the starting point.
		toucher(racine, x, y, MotionEvent.ACTION_DOWN, 0);
		toucher(racine, x - 20, y, MotionEvent.ACTION_MOVE, 100);
		toucher(racine, x - 320, y, MotionEvent.ACTION_MOVE, 200);
		toucher(racine, x - 320, y, MotionEvent.ACTION_MOVE, 1100);
		toucher(racine, x - 320, y, MotionEvent.ACTION_UP, 1200);
		toucher(racine, x, y, MotionEvent.ACTION_DOWN, 2000);
		toucher(racine, x, y, MotionEvent.ACTION_UP, 2100);
		idle();
		// the Info cell took the finger: what is typed there is saved when the row is left
		((EditText) racine.findFocus()).setText("coffré");
		toucher(t, 2);
		assertEquals(1, compte("planning_tache WHERE id_tache = 'TA1' AND info_detail = 'coffré'"));
	}

	private static void toucher(View v, int x, int y, int action, long temps)
	{
		// Down time 0 and event time temps, dispatched to the decor so the views' own touch
		// routing picks the target.
		MotionEvent e = MotionEvent.obtain(0, temps, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	@Test
	public void job14PhotosDuPoste() throws Exception
	{
		Activity a = ouvrir(() -> {
			lirePlanning();
			WDAPIFenetre.ouvreFille(p.mWD_PLANNING_PHOTO, new WDObjet[] {new WDChaineU("PL1")});
		});
		GWDFPLANNING_PHOTO f = p.mWD_PLANNING_PHOTO;
		assertEquals("Photos - PL1", a.getTitle().toString());
		assertEquals(0, f.mWD_ZR.getNbLignes());
		// With fine location granted, GPS enabled and a fix at 50.5, 5.25, the photo is stored
		// with that position.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager lm = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(50.5);
		l.setLongitude(5.25);
		l.setTime(System.currentTimeMillis());
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(lm).simulateLocation(l);

		// a photo taken with the camera: resized to 1600, with a thumbnail and the position
		clic(f.mWD_BTN_PHOTO_PRENDRE);
		// The camera intent's EXTRA_OUTPUT URI is given an 800x400 JPEG as its content, then
		// RESULT_OK is delivered for that URI.
		IntentForResult prise = shadowOf(a).getNextStartedActivityForResult();
		Uri sortie = prise.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		shadowOf(a.getContentResolver()).registerInputStream(sortie, new ByteArrayInputStream(jpeg.toByteArray()));
		shadowOf(a).receiveResult(prise.intent, Activity.RESULT_OK, new Intent().setData(sortie));
		idle();
		assertEquals(1, f.mWD_ZR.getNbLignes());
		assertEquals(1, compte("planning_photo WHERE id_planning = 'PL1' AND coord_latitude = 50.5 AND coord_longitude = 5.25"));
		// Makes the new photo the current record so octets reads its fields.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("planning_photo"));
		Bitmap photo = BitmapFactory.decodeByteArray(octets("photo"), 0, octets("photo").length);
		// The 800x400 image comes back as 1600x800: width 1600, with the 2:1 ratio kept.
		assertEquals("1600x800", photo.getWidth() + "x" + photo.getHeight());
		assertEquals(320, BitmapFactory.decodeByteArray(octets("vignette"), 0, octets("vignette").length).getWidth());

		// the photo full-screen
		toucher(f.mWD_ZR, 1);
		// The full-screen window opened by the tap is closed with back.
		suivante().onBackPressed();
		idle();

		// Deleted from the context menu and confirmed: the table and the list both end empty.
		contextuel(f.mWD_ZR, 1, f.mWD_MnuCtx_Table.mWD_OPT_Supprimer);
		ouiNon(true);
		assertEquals(0, compte("planning_photo"));
		assertEquals(0, f.mWD_ZR.getNbLignes());
	}

	private static byte[] octets(String rubrique)
	{
		// The binary content of the field on the current planning_photo record.
		return WDAPIHF.getFichierSansCasseNiAccent("planning_photo").getRubriqueSansCasseNiAccent(rubrique).getDonneeBinaire();
	}

	/**
	 * Depth-first search for the first TextView whose text equals texte; returns null when none
	 * matches.
	 */
	private static View vueDeTexte(View v, String texte)
	{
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

	/** A second posting the next day and one the same day for another unique number. */
	private static void autresPostes()
	{
		// Client C2 and sales file DV2; NU2's worker is T2.
		sql("INSERT INTO client VALUES ('C2', 0, 0, 'Client Deux'); INSERT INTO dossier_vente VALUES ('DV2', 0, 0, 'C2', '', 'Dossier Deux')".split("; "));
		// PL2 is on the next day; PL3 is on the same day with sort key B, so it follows PL1's A.
		sql("INSERT INTO numero_unique VALUES ('NU2', 'DV2', 'T2', 'Num Deux')",
				"INSERT INTO planning (id_planning, date_planning, id_numero_unique, id_poste, sort_key) VALUES ('PL2', '20240116', 'NU2', 'P1', 'A'),"
						+ " ('PL3', '20240115', 'NU2', 'P1', 'B')");
	}

	private Activity ouvrirPlanning(String mode)
	{
		return ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_PLANNING_ZR, new WDObjet[] {new WDDate("20240115"), new WDChaineU(mode)}));
	}

	@Test
	public void job08PlanningDuJourParJourEtCalendrier()
	{
		autresPostes();
		Activity a = ouvrirPlanning("Planning");
		GWDFPLANNING_ZR z = p.mWD_PLANNING_ZR;
		// Day 15 lists PL1 then PL3, and the title is the date in letters from Lib_Cesar.
		assertEquals("Client Un|Client Deux", colonne(z.mWD_ZR, "LIB_CLIENT"));
		assertEquals("DV1 - Dossier Un|DV2 - Dossier Deux", colonne(z.mWD_ZR, "LIB_DOSSIER_VENTE"));
		assertEquals("07:00\r\n\r\n16:00", z.mWD_ZR.get(1).get("LIB_POSTE").getString());
		assertEquals(GWDCPLib_Cesar.fWD_bC_DateEnLettres(new WDDate("20240115"), new WDBooleen(true)).getString(), a.getTitle().toString());
		// On the 16th only PL2 remains; two days back gives 20240114, which has no posting.
		menu(a, z.mWD_MENU__Menu.mWD_OPT_DATE_PLUS);
		assertEquals("Client Deux", colonne(z.mWD_ZR, "LIB_CLIENT"));
		menu(a, z.mWD_MENU__Menu.mWD_OPT_JOUR_MOINS);
		menu(a, z.mWD_MENU__Menu.mWD_OPT_JOUR_MOINS);
		assertEquals("20240114", z.vWD_dDate.getString());
		assertEquals(0, z.mWD_ZR.getNbLignes());

		menu(a, z.mWD_MENU__Menu.mWD_OPT_CALENDRIER);
		suivante();
		// Taps the calendar cell reading 16; the date the calendar then holds must be the one the
		// window takes on OK.
		vueDeTexte(p.mWD_DIAL_CALENDRIER.mWD_CAL.getCompPrincipal(), "16").performClick();
		idle();
		String choisie = p.mWD_DIAL_CALENDRIER.mWD_CAL.getString();
		clic(p.mWD_DIAL_CALENDRIER.mWD_BTN_OK);
		assertEquals(choisie, z.vWD_dDate.getString());

		// a posting opens its window
		z.vWD_dDate.setValeur("20240115");
		// The date is set to 20240115; plus then minus reloads that day, and row 2 is PL3.
		menu(a, z.mWD_MENU__Menu.mWD_OPT_DATE_PLUS);
		menu(a, z.mWD_MENU__Menu.mWD_OPT_JOUR_MOINS);
		toucher(z.mWD_ZR, 2);
		assertEquals("15/01/2024 - PL3", suivante().getTitle().toString());
	}

	@Test
	public void pointagesLimitesAuxPostesDuTravailleur()
	{
		autresPostes();
		// Martin (T2) with limit 2 in Pointage mode; T2 has a timesheet on PL1.
		GWDPMobileMDR.vWD_gsUsr_IdTravailleur.setValeur("T2");
		GWDPMobileMDR.vWD_gsUsr_TravailleurNom.setValeur("Martin");
		GWDPMobileMDR.vWD_gnUsr_LimitePointage.setValeur(2);
		Activity a = ouvrirPlanning("Pointage");
		// Martin works on PL1: only the postings of its unique number
		assertEquals("Client Un", colonne(p.mWD_PLANNING_ZR.mWD_ZR, "LIB_CLIENT"));
		// Limit 4, next day: Martin has no posting, so a toast says so and the list is empty.
		GWDPMobileMDR.vWD_gnUsr_LimitePointage.setValeur(4);
		menu(a, p.mWD_PLANNING_ZR.mWD_MENU__Menu.mWD_OPT_DATE_PLUS);
		assertEquals("Martin\r\n\r\nn'est pas planifié le\r\n\r\n16/01/2024", ShadowToast.getTextOfLatestToast());
		assertEquals(0, p.mWD_PLANNING_ZR.mWD_ZR.getNbLignes());
		// without limit, every posting of the day
		GWDPMobileMDR.vWD_gnUsr_LimitePointage.setValeur(1);
		menu(a, p.mWD_PLANNING_ZR.mWD_MENU__Menu.mWD_OPT_JOUR_MOINS);
		assertEquals("Client Un|Client Deux", colonne(p.mWD_PLANNING_ZR.mWD_ZR, "LIB_CLIENT"));
	}

	private Activity ouvrirPoste(String mode)
	{
		return ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_PLANNING_FIC, new WDObjet[] {new WDChaineU("PL1"), new WDChaineU(mode)}));
	}

	@Test
	public void job09PosteEquipeEtAppel()
	{
		// In Planning mode the timesheet group stays hidden.
		Activity a = ouvrirPoste("Planning");
		GWDFPLANNING_FIC f = p.mWD_PLANNING_FIC;
		assertEquals("15/01/2024 - PL1", a.getTitle().toString());
		assertEquals("Client Un|DV1 - Dossier Un|NU1 - Num Un|07:00\r\n\r\n16:00", texte(f.mWD_LIB_CLIENT) + "|" + texte(f.mWD_LIB_DOSSIER_VENTE) + "|"
				+ texte(f.mWD_LIB_NUMERO_UNIQUE) + "|" + texte(f.mWD_AFF_POSTE));
		// FUS1 shows the AMG AMEI beside the name
		assertEquals("Dupont [A1]|Martin", colonne(f.mWD_TABLE, "COL_TRAVAILLEUR_NOM"));
		assertEquals("Ouvrier|Ouvrier", colonne(f.mWD_TABLE, "COL_QUALIFICATION"));
		assertFalse(f.mWD_GR_POINTAGE.isVisible());

		// the worker's card, read-only, and a call
		toucher(f.mWD_TABLE, 2);
		// Opens the card of the selected row 2 (Martin), also without its timesheet group.
		clic(f.mWD_BTN_TRAVAILLEUR);
		suivante();
		GWDFPOINTAGE_FIC t = p.mWD_POINTAGE_FIC;
		assertEquals("Martin|Ouvrier|0471", texte(t.mWD_AFF_TRAVAILLEUR) + "|" + texte(t.mWD_AFF_QUALIFICATION) + "|" + texte(t.mWD_AFF_TEL_PORTABLE));
		assertFalse(t.mWD_GR_POINTAGE.isVisible());
		// The phone button starts ACTION_DIAL with a tel: URI of the stored number.
		clic(t.mWD_BT_TEL_PORTABLE);
		Intent appel = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, appel.getAction());
		assertEquals("tel:0471", appel.getDataString());
	}

	@Test
	public void job10PointageDUnTravailleur()
	{
		ouvrirPoste("Pointage");
		GWDFPLANNING_FIC f = p.mWD_PLANNING_FIC;
		// 8 + 7 = 15 crew hours.
		assertEquals(15, f.mWD_TOT_HEURE_PRESTEE.getInt());
		toucher(f.mWD_TABLE, 2);
		clic(f.mWD_BTN_TRAVAILLEUR);
		Activity a = suivante();
		GWDFPOINTAGE_FIC t = p.mWD_POINTAGE_FIC;
		assertEquals("7,00", texte(t.mWD_SAI_HEURE_PRESTEE));
		// 5 + 4 = 9 exceeds Martin's 7 h: OK is refused and the card stays open.
		saisir(t.mWD_SAI_HEURE_INSALUBRITE, "5");
		saisir(t.mWD_SAI_HEURE_CHALEUR, "4");
		// insalubrité + chaleur may not exceed the hours
		menu(a, t.mWD_MENU__Menu.mWD_OPT_OK);
		assertTrue(info().startsWith("La somme des heures Insalubrité et Chaleur ne peut pas dépasser"));
		assertFalse(a.isFinishing());
		// 5 + 1 = 6 stays within 7, so OK saves and closes.
		saisir(t.mWD_SAI_HEURE_CHALEUR, "1");
		clic(t.mWD_EST_CHAUFFEUR);
		menu(a, t.mWD_MENU__Menu.mWD_OPT_OK);
		assertTrue(a.isFinishing());
		// The saved row must also carry a non-empty record_valid.
		assertEquals(1, compte("pointage WHERE id_travailleur = 'T2' AND heure_prestee = 7 AND heure_insalubrite = 5 AND heure_chaleur = 1"
				+ " AND est_chauffeur = 1 AND record_valid <> ''"));
		// the crew's table shows it
		assertEquals("5", f.mWD_TABLE.get(2).get("COL_HEURE_INSALUBRITE").getString());
		assertTrue(f.mWD_TABLE.get(2).get("COL_EST_CHAUFFEUR").getBoolean());

		// not present: no hours, a reason
		toucher(f.mWD_TABLE, 1);
		// Dupont's card: absent sets the hours to "0,00" and shows the reason field.
		clic(f.mWD_BTN_TRAVAILLEUR);
		a = suivante();
		clic(t.mWD_EST_NONPRESENT);
		assertEquals("0,00", texte(t.mWD_SAI_HEURE_PRESTEE));
		assertTrue(t.mWD_SAI_NON_PRESENCE_RAISON.isVisible());
		saisir(t.mWD_SAI_NON_PRESENCE_RAISON, "malade");
		menu(a, t.mWD_MENU__Menu.mWD_OPT_OK);
		assertEquals(1, compte("pointage WHERE id_travailleur = 'T1' AND heure_prestee = 0 AND est_nonpresent = 1 AND non_presence_raison = 'malade'"));

		// hours for the whole crew: only the present workers
		clic(f.mWD_BTN_HEURES);
		// 7,5 for the crew, confirmed: only Martin, the present worker, gets it and Dupont keeps
		// 0.
		suivante();
		saisir(p.mWD_DIAL_HEURE.mWD_SAI_VALEUR, "7,5");
		clic(p.mWD_DIAL_HEURE.mWD_BTN_APPLIQUER);
		ouiNon(true);
		assertEquals(1, compte("pointage WHERE heure_prestee = 7.5"));
		assertEquals("0|7.5", colonne(f.mWD_TABLE, "COL_HEURE_PRESTEE"));

		// the driver flag from the context menu of a row
		contextuel(f.mWD_TABLE, 1, f.mWD_MnuCtx_Table.mWD_OPT_Chauffeur);
		// The driver flag set on row 1 through the context menu is confirmed.
		ouiNon(true);
		assertEquals(1, compte("pointage WHERE id_travailleur = 'T1' AND est_chauffeur = 1"));
	}

	/** The input views of row i of a table. */
	private static java.util.List<EditText> saisies(WDChampALignes table, int i)
	{
		// The direct EditText children of row i (1-based); the result is empty when the row takes
		// no input.
		java.util.List<EditText> l = new java.util.ArrayList<>();
		ViewGroup ligne = (ViewGroup) table.getVueLignes().getChildAt(i - 1);
		for (int c = 0; c < ligne.getChildCount(); c++) {
			if (ligne.getChildAt(c) instanceof EditText) {
				l.add((EditText) ligne.getChildAt(c));
			}
		}
		return l;
	}

	/** The user types in the n-th input cell of row i. */
	private static void taper(WDChampALignes table, int i, int n, String texte)
	{
		EditText e = saisies(table, i).get(n);
		// Focus first, then idle, so the row enters input before the text changes.
		e.requestFocus();
		idle();
		e.setText(texte);
	}

	@Test
	public void job10HeuresTapeesDansLEquipe()
	{
		// T1 is absent before the window opens.
		sql("UPDATE pointage SET est_nonpresent = 1 WHERE id_travailleur = 'T1'");
		ouvrirPoste("Pointage");
		GWDFPLANNING_FIC f = p.mWD_PLANNING_FIC;
		// an absent worker's hours take no input
		toucher(f.mWD_TABLE, 1);
		assertEquals(0, saisies(f.mWD_TABLE, 1).size());
		toucher(f.mWD_TABLE, 2);
		// The hours typed for T2 are saved with type_validation 3 when the row is left; the total
		// becomes 8 + 6 = 14.
		taper(f.mWD_TABLE, 2, 0, "6");
		// the next row: the row left is saved by the window
		toucher(f.mWD_TABLE, 1);
		assertEquals(1, compte("pointage WHERE id_travailleur = 'T2' AND heure_prestee = 6 AND type_validation = 3"));
		assertEquals(14, f.mWD_TOT_HEURE_PRESTEE.getInt());
		// 0 is refused: the value the cell was entered with comes back
		toucher(f.mWD_TABLE, 2);
		// 0 is refused when the row is left: the cell returns to 6 and the table still holds 6.
		taper(f.mWD_TABLE, 2, 0, "0");
		toucher(f.mWD_TABLE, 1);
		assertTrue(info().startsWith("La valeur 0 n'est pas autorisée !"));
		assertEquals("8|6", colonne(f.mWD_TABLE, "COL_HEURE_PRESTEE"));
		assertEquals(1, compte("pointage WHERE id_travailleur = 'T2' AND heure_prestee = 6"));
	}

	/** The user enters the first input cell of row i and types there key after key. */
	private static EditText clavier(WDChampALignes table, int i, String touches)
	{
		// Commits keys one at a time through an InputConnection, as a soft keyboard would, so the
		// field's input rules see each key, unlike setText.
		EditText e = saisies(table, i).get(0);
		e.requestFocus();
		android.view.inputmethod.InputConnection c = e.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
		for (char t : touches.toCharArray()) {
			c.commitText(String.valueOf(t), 1);
		}
		return e;
	}

	@Test
	public void heuresTapeesParDessusEtSelonLeMasque()
	{
		// T2 starts at 7,75.
		sql("UPDATE pointage SET heure_prestee = 7.75 WHERE id_travailleur = 'T2'");
		ouvrirPoste("Pointage");
		GWDFPLANNING_FIC f = p.mWD_PLANNING_FIC;
		toucher(f.mWD_TABLE, 2);
		assertEquals("7,75", saisies(f.mWD_TABLE, 2).get(0).getText().toString());
		// automatic erase: the first key replaces the value
		clavier(f.mWD_TABLE, 2, "6");
		// Leaving the row saves the replaced value 6.
		toucher(f.mWD_TABLE, 1);
		assertEquals(1, compte("pointage WHERE id_travailleur = 'T2' AND heure_prestee = 6"));
		// the mask 99,99: two decimals, then two integer digits
		toucher(f.mWD_TABLE, 2);
		// "6,575": the third decimal is refused, leaving "6,57".
		EditText e = clavier(f.mWD_TABLE, 2, "6,575");
		assertEquals("6,57", e.getText().toString());
		// With the cursor at 0, "1" gives "16,57", and "2" would make three integer digits, so it
		// is refused.
		e.setSelection(0);
		clavier(f.mWD_TABLE, 2, "12");
		assertEquals("16,57", e.getText().toString());
		// the keyboard commits "740" over the selected value: three integer digits, refused, the value stays
		e.selectAll();
		android.view.inputmethod.InputConnection c = e.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
		c.commitText("740", 1);
		assertEquals("16,57", e.getText().toString());
		// still selected: the next key replaces it
		c.commitText("7", 1);
		// "7" replaced the selection, and ",75" completes "7,75".
		c.commitText(",75", 1);
		assertEquals("7,75", e.getText().toString());
		// a backspace after the comma would leave 775: refused like a key
		e.setSelection(2);
		// With the cursor after the comma (index 2), deleting one character before it would remove
		// the comma.
		c.deleteSurroundingText(1, 0);
		assertEquals("7,75", e.getText().toString());
		toucher(f.mWD_TABLE, 1);
		// Leaving the row stores 7.75.
		assertEquals(1, compte("pointage WHERE id_travailleur = 'T2' AND heure_prestee = 7.75"));
	}

	@Test
	public void laLigneQuitteePourUnBoutonSortAvantSonCode()
	{
		sql("UPDATE pointage SET heure_prestee = 7.75 WHERE id_travailleur = 'T2'");
		ouvrirPoste("Pointage");
		GWDFPLANNING_FIC f = p.mWD_PLANNING_FIC;
		toucher(f.mWD_TABLE, 1);
		// Dupont's hours are typed, and touching row 2 leaves row 1.
		taper(f.mWD_TABLE, 1, 0, "9");
		toucher(f.mWD_TABLE, 2);
		// Martin's row, in input, is left for the button: its exit runs before the worker's card opens
		clic(f.mWD_BTN_TRAVAILLEUR);
		// The card opened after Martin's row exit ran; absent and OK save 0 h for T2.
		Activity a = suivante();
		clic(p.mWD_POINTAGE_FIC.mWD_EST_NONPRESENT);
		menu(a, p.mWD_POINTAGE_FIC.mWD_MENU__Menu.mWD_OPT_OK);
		toucher(f.mWD_TABLE, 1);
		// Touching row 1 then starts no further activity.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals(1, compte("pointage WHERE id_travailleur = 'T2' AND est_nonpresent = 1 AND heure_prestee = 0"));
	}

	@Test
	public void laLigneChangeeParLePointageSAfficheDeNouveau()
	{
		ouvrirPoste("Pointage");
		GWDFPLANNING_FIC f = p.mWD_PLANNING_FIC;
		GWDFPOINTAGE_FIC t = p.mWD_POINTAGE_FIC;
		// Absent on, then off: the row shows 0 input cells, then 3.
		for (boolean absent : new boolean[] {true, false}) {
			toucher(f.mWD_TABLE, 2);
			clic(f.mWD_BTN_TRAVAILLEUR);
			Activity a = suivante();
			clic(t.mWD_EST_NONPRESENT);
			menu(a, t.mWD_MENU__Menu.mWD_OPT_OK);
			// the row's display code ran again: an absent worker's hours are greyed, a present one's take input
			assertEquals(absent ? 0 : 3, saisies(f.mWD_TABLE, 2).size());
		}
		// Martin, present again, takes 6 h, saved when the row is left.
		taper(f.mWD_TABLE, 2, 0, "6");
		toucher(f.mWD_TABLE, 1);
		assertEquals(1, compte("pointage WHERE id_travailleur = 'T2' AND est_nonpresent = 0 AND heure_prestee = 6"));
	}

	@Test
	public void typeDeValidationEnAffichageSeulAuPointage()
	{
		// T1's stored 2 shows as "BackOffice" in a disabled spinner.
		sql("UPDATE pointage SET type_validation = 2 WHERE id_travailleur = 'T1'");
		ouvrirPoste("Pointage");
		toucher(p.mWD_PLANNING_FIC.mWD_TABLE, 1);
		clic(p.mWD_PLANNING_FIC.mWD_BTN_TRAVAILLEUR);
		suivante();
		// GR_VALIDATION in display only: the list shows its value and does not open
		Spinner s = (Spinner) p.mWD_POINTAGE_FIC.mWD_TYPE_VALIDATION.getCompPrincipal();
		assertEquals("BackOffice", s.getSelectedItem());
		assertFalse(s.isEnabled());
	}

	@Test
	public void unTypeDeValidationHorsDeLaListeResteTelQuel()
	{
		sql("UPDATE pointage SET type_validation = 2 WHERE id_travailleur = 'T1'");
		ouvrirPoste("Pointage");
		GWDFPLANNING_FIC f = p.mWD_PLANNING_FIC;
		// Each card is closed with OK, T1 showing "BackOffice" and T2 nothing.
		for (int i = 1; i <= 2; i++) {
			toucher(f.mWD_TABLE, i);
			clic(f.mWD_BTN_TRAVAILLEUR);
			Activity a = suivante();
			// T2's 0 is none of the elements: nothing selected
			assertEquals(i == 1 ? "BackOffice" : "", ((Spinner) p.mWD_POINTAGE_FIC.mWD_TYPE_VALIDATION.getCompPrincipal()).getSelectedItem());
			menu(a, p.mWD_POINTAGE_FIC.mWD_MENU__Menu.mWD_OPT_OK);
			assertTrue(a.isFinishing());
		}
		// AND binds before OR, so the count matches either pair: 2 means both values were kept.
		assertEquals(2, compte("pointage WHERE id_travailleur = 'T1' AND type_validation = 2 OR id_travailleur = 'T2' AND type_validation = 0"));
	}

	@Test
	public void job12ValidationDesPointages()
	{
		Activity a = ouvrirPoste("Pointage");
		GWDFPLANNING_FIC f = p.mWD_PLANNING_FIC;
		// the site report must hold the crew's hours (15): 2 are reported
		clic(f.mWD_BTN_VALIDER);
		// The report opens on the crew's 15 h; its 2 reported hours leave 13.
		Activity rapport = suivante();
		assertEquals(13, p.mWD_PLANNING_RAPPORT.mWD_TOT_HEURE_RESTE.getInt());
		rapport.onBackPressed();
		idle();
		// Back from the report: the hours differ, a message says so and nothing is validated.
		assertTrue(info().contains("ne correspond pas au rapport de chantier"));
		assertEquals(0, compte("pointage WHERE est_valide = 1"));

		// With 15 report hours, validating again asks for confirmation, and both rows become valid
		// with type_validation 3.
		sql("UPDATE planning_nuoucl SET heure_prestee = 15");
		clic(f.mWD_BTN_VALIDER);
		suivante().onBackPressed();
		idle();
		ouiNon(true);
		assertEquals(2, compte("pointage WHERE est_valide = 1 AND type_validation = 3"));
		// The column reads "true"; replace turns it into "1" for the comparison.
		assertEquals("1|1", colonne(f.mWD_TABLE, "COL_EST_VALIDE").replace("true", "1"));
		assertFalse(a.isFinishing());
	}

	@Test
	public void reglesDuPointageEtDeLaSelection()
	{
		// VAL2 has no insalubrité, chaleur or driver
		GWDPMobileMDR.vWD_gsPgm_OEM.setValeur("VAL2");
		// Under VAL2 the insalubrité and driver columns are hidden and the name has no [A1] beside
		// it.
		sql("UPDATE pointage SET est_valide = 1 WHERE id_travailleur = 'T1'");
		ouvrirPoste("Pointage");
		GWDFPLANNING_FIC f = p.mWD_PLANNING_FIC;
		assertFalse(f.mWD_TABLE.mWD_COL_HEURE_INSALUBRITE.isVisible() || f.mWD_TABLE.mWD_COL_EST_CHAUFFEUR.isVisible());
		assertEquals("Dupont|Martin", colonne(f.mWD_TABLE, "COL_TRAVAILLEUR_NOM"));
		toucher(f.mWD_TABLE, 1);
		clic(f.mWD_BTN_TRAVAILLEUR);
		suivante();
		GWDFPOINTAGE_FIC t = p.mWD_POINTAGE_FIC;
		assertFalse(t.mWD_SAI_HEURE_CHALEUR.isVisible());
		// the validation check box (a WDCaseACocher option) shows the record, display only
		CompoundButton valide = (CompoundButton) ((ViewGroup) t.mWD_EST_VALIDE.getCompPrincipal()).getChildAt(0);
		// T1's est_valide shows checked and disabled.
		assertTrue(valide.isChecked());
		assertFalse(valide.isEnabled());
		// 0 hours typed: the worker is not present
		View heures = t.mWD_SAI_HEURE_PRESTEE.getCompPrincipal();
		// 0 is typed, then focus moves to the reason field: the worker becomes absent and the
		// reason field is shown.
		heures.requestFocus();
		saisir(t.mWD_SAI_HEURE_PRESTEE, "0");
		t.mWD_SAI_NON_PRESENCE_RAISON.getCompPrincipal().requestFocus();
		idle();
		assertTrue(t.mWD_EST_NONPRESENT.getBoolean());
		assertTrue(t.mWD_SAI_NON_PRESENCE_RAISON.isVisible());

		// a line tapped twice is no longer selected: nothing to add
		Activity r = ouvrir(() -> {
			lirePlanning();
			WDAPIFenetre.ouvre(p.mWD_PLANNING_RAPPORT, new WDObjet[] {new WDReel(8)});
		});
		// Tool row 2 is Scie, which offers only Vis; tapped twice, it is selected and then
		// deselected.
		menu(r, p.mWD_PLANNING_RAPPORT.mWD_MENU__Menu.mWD_OPT_ADD);
		Activity mul = suivante();
		GWDFNUMUNI_OUTIL_CONLIN_MUL m = p.mWD_NUMUNI_OUTIL_CONLIN_MUL;
		toucher(m.mWD_ZR_OUT, 2);
		assertEquals("Vis", colonne(m.mWD_ZR_CLN, "LIB_LIBELLE"));
		toucher(m.mWD_ZR_CLN, 1);
		toucher(m.mWD_ZR_CLN, 1);
		menu(mul, m.mWD_MENU__Menu.mWD_OPT_Menu);
		// Nothing is added: a toast reports 0 lines and the report keeps its single seed row.
		assertEquals("0 lignes ajoutées", ShadowToast.getTextOfLatestToast());
		assertEquals(1, compte("planning_nuoucl"));
	}
}
