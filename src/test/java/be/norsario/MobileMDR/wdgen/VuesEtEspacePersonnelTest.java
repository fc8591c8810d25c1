/*
 * Exercises the safety-flash list and viewer, the photo gallery, the photo and map views, the
 * personal timesheet and leave windows, the user table and form, and the session log. All of them
 * run under Robolectric against a "vues" database reseeded in avant. Tests open a window with
 * Fenetres.ouvrir, tap rows through clicLigne or options through menu, then read control models,
 * Android views or HF file buffers. avant also sets the user globals (language 1, worker T1,
 * profile 3, system profile 4) that filter what the windows show and allow, and apres ends the WL
 * program after each test.
 */
package be.norsario.MobileMDR.wdgen;

import static be.norsario.MobileMDR.wdgen.Fenetres.ouvrir;
import static be.norsario.MobileMDR.wdgen.Fenetres.suivante;
import static be.norsario.MobileMDR.wdgen.Fenetres.textes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.WDChampALignes;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/** Safety flashes, photo gallery, map, personal space (timesheets, leave), users and sessions, driven through the windows. */
@RunWith(RobolectricTestRunner.class)
public class VuesEtEspacePersonnelTest
{
	private final GWDPMobileMDR p = GWDPMobileMDR.getInstance();
	/**
	 * Today's date in WL format, taken once when the class loads and spliced into the planning and
	 * pointage rows so they fall on the day and week the tests run.
	 */
	private static final String J = WDDate.format(LocalDate.now());
	/** A PNG of 2 x 1 red pixels. */
	private static final String PNG = "X'89504E470D0A1A0A0000000D49484452000000020000000108020000007B40E8DD0000000D49444154789C63F8CFC000440008FE01FFC69E79F70000000049454E44AE426082'";

	@Before
	public void avant()
	{
		android.content.Context c = RuntimeEnvironment.getApplication();
		Application.getInstance().setContext(c);
		// Deleting vues.db before reconnecting keeps rows written by earlier tests, such as a
		// saved user, out of this one.
		c.deleteDatabase("vues.db");
		assertTrue(WDHF_Contexte.getInstance().ouvrirConnexion("vues"));
		// Seed choices the tests rely on: SF2 is unpublished, SF3 has only a Dutch video link and
		// SF4 only an image. PL2's pointage is an absence for motif M1. The log row for 20240114
		// lies outside the range job28 asks for, and only the 08:00 session has coordinates.
		assertTrue(WDHF_Contexte.getInstance().getConnexion().getDBAccess().executeAll(new String[] {
			"INSERT INTO client VALUES ('C1', 0, 0, 'Client Un')",
			"INSERT INTO dossier_vente VALUES ('DV1', 0, 0, 'C1', 'T1', 'Dossier Un')",
			"INSERT INTO numero_unique VALUES ('NU1', 'DV1', 'T1', 'Num Un')",
			"INSERT INTO poste VALUES ('P1', 0, 0, '07000000', '16000000', '0030')",
			"INSERT INTO planning (id_planning, date_planning, id_numero_unique, id_poste) VALUES ('PL1', '" + J + "', 'NU1', 'P1'), ('PL2', '" + J + "', 'NU1', 'P1')",
			"INSERT INTO motif_absence VALUES ('M1', 70, 80, 0, 0, 1, 'Congé')",
			"INSERT INTO pointage (id_planning, id_travailleur, datheu_deb, heure_prestee, heure_insalubrite, heure_chaleur) VALUES ('PL1', 'T1', '" + J + "070000000', 8, 1, 0.5)",
			"INSERT INTO pointage (id_planning, id_travailleur, datheu_deb, est_absence, id_motif_absence) VALUES ('PL2', 'T1', '" + J + "080000000', 1, 'M1')",
			"INSERT INTO planning_photo VALUES (50.85, 4.35, '20240115093000000', 'PL1', " + PNG + ", 'JD 15/01', '', X'02')",
			"INSERT INTO safety_flash (id_safety_flash, date_deb, date_fin, est_publie, nom, type_publication, texte_fr_html, texte_nl_html, lien_video_nl, image_fr) VALUES"
					+ " ('SF1', '20010101', '20991231', 1, 'Casque', 1, '<p>Casque</p>', '<p>Helm</p>', '', NULL), ('SF2', '20010101', '20991231', 0, 'Brouillon', 1, '', '', '', NULL),"
					+ " ('SF3', '20000101', '20991231', 1, 'Video', 3, '', '', 'https://example.org/nl.mp4', NULL),"
					+ " ('SF4', '19990101', '20991231', 1, 'Image', 2, '', '', '', " + PNG + ")",
			"INSERT INTO log_session (username, log_on, coord_latitude, coord_longitude, app) VALUES ('jdoe', '20240115080000000', 50.85, 4.35, 2),"
					+ " ('asmith', '20240115090000000', 0, 0, 1), ('old', '20240114090000000', 0, 0, 1)",
			"INSERT INTO utilisateur (username, initiales, profil, langue) VALUES ('asmith', 'AS', 3, 1), ('jdoe', 'JD', 1, 1), ('root', 'RT', 4, 2)"}));
		// Language 1 selects the French texts and 2 the Dutch ones, and the personal windows read
		// the worker id T1. The user-form test compares profile 3 with system profile 4.
		p.vWD_gnUsr_Language.setValeur(1);
		p.vWD_gsUsr_IdTravailleur.setValeur("T1");
		p.vWD_gnUsr_Profile.setValeur(3);
		p.vWD_gnPGM_ProfilSystem.setValeur(4);
	}

	@After
	public void apres()
	{
		UiThread.executerEvenement(null, 0, WDAPIVM::finProgramme);
	}

	/** Taps row i of a looper or table, then builds the window it opens. */
	private static Activity clicLigne(WDChampALignes l, int i)
	{
		// Tap, idle, then suivante, so the caller gets the activity of the window the tap opened.
		l.getVueLignes().getChildAt(i - 1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return suivante();
	}

	private static void menu(Activity a, WDOptionMenu option)
	{
		// A fresh RoboMenu is built on each call so the item exists before it is clicked by its
		// identifier; idling runs the option's code.
		a.onCreateOptionsMenu(new RoboMenu(a));
		shadowOf(a).clickMenuItem(option.getIdentifiant());
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String texte(ChampContainer c)
	{
		return ((TextView) c.getCompPrincipal()).getText().toString();
	}

	/** The width of the image an image control shows. */
	private static int largeurImage(ChampContainer c)
	{
		// Tests compare this with 2, the width of the PNG blob, to check that the stored image was
		// decoded and shown.
		return ((ImageView) c.getCompPrincipal()).getDrawable().getIntrinsicWidth();
	}

	private static String cellule(WDChampALignes l, int i, String nom)
	{
		// Reads the control model's value, not the displayed text.
		return l.get(i).get(nom).getString();
	}

	@Test
	public void job7_lireUnSafetyFlashDeLaListe()
	{
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_SAFETY_FLASH_ZR));
		GWDFSAFETY_FLASH_ZR.GWDZR zr = p.mWD_SAFETY_FLASH_ZR.mWD_ZR;
		// SF2 is unpublished, so three of the four flashes are listed; the tests rely on rows SF1,
		// SF3, SF4 in that order.
		assertEquals(3, zr.getNbLignes());
		assertEquals("Casque", cellule(zr, 1, "LIB_NOM"));
		clicLigne(zr, 1);
		// Language 1 shows the French HTML text of SF1.
		assertEquals("<p>Casque</p>", p.mWD_VIEW_SAFETY_FLASH.mWD_HTM_FLASH.getString());
		// After the tap, the query buffer req_safety_flash holds SF1, the flash that was opened.
		assertEquals("SF1", WDAPIHF.getFichierSansCasseNiAccent("req_safety_flash").getRubriqueSansCasseNiAccent("id_safety_flash").getString());
	}

	@Test
	public void safetyFlashImageGlisseDepuisLaListe()
	{
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_SAFETY_FLASH_ZR));
		// Row 3 is SF4, the image flash.
		Activity flash = clicLigne(p.mWD_SAFETY_FLASH_ZR.mWD_ZR, 3);
		assertEquals(2, largeurImage(p.mWD_VIEW_SAFETY_FLASH.mWD_IMG_IMAGE));
		// opened from a looper's row, the maximised window slides in
		assertEquals(be.norsario.MobileMDR.R.anim.slide_left_in, shadowOf(flash).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void safetyFlashVideoLanceLeLienDansLaLangueDeLUtilisateur()
	{
		// Language 2 selects the Dutch link, the only one SF3 has.
		p.vWD_gnUsr_Language.setValeur(2);
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_SAFETY_FLASH_ZR));
		clicLigne(p.mWD_SAFETY_FLASH_ZR.mWD_ZR, 2);
		assertEquals("https://example.org/nl.mp4", p.mWD_VIEW_SAFETY_FLASH.mWD_LNK_VIDEO.getString());
		// Opening the video flash starts a VIEW intent on the link at once, with no further tap.
		Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertEquals("https://example.org/nl.mp4", video.getDataString());
	}

	@Test
	public void job15_parcourirLesPhotosDUnJour()
	{
		Activity a = ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_VIEW_GALERIE_PHOTO, new WDObjet[] {new WDDate("20240115")}));
		GWDFVIEW_GALERIE_PHOTO g = p.mWD_VIEW_GALERIE_PHOTO;
		assertEquals(1, g.mWD_ZR.getNbLignes());
		// The info begins with a space before the bracketed sales-file id.
		assertEquals(" [DV1] Dossier Un", cellule(g.mWD_ZR, 1, "LIB_INFO"));
		clicLigne(g.mWD_ZR, 1);
		// The client name and " - " come before the same info, which gives the double space.
		assertEquals("Client Un -  [DV1] Dossier Un", texte(p.mWD_VIEW_PHOTO.mWD_LIB_INFO_1));
		assertEquals("JD 15/01", texte(p.mWD_VIEW_PHOTO.mWD_LIB_INFO_2));
		assertEquals(2, largeurImage(p.mWD_VIEW_PHOTO.mWD_IMG_PHOTO));
		// The Jour_2 option moves the date one day ahead, to 20240116, which has no photo.
		menu(a, g.mWD_MENU__Menu.mWD_OPT_Jour_2);
		assertEquals("20240116", g.vWD_dDate.getString());
		assertEquals(0, g.mWD_ZR.getNbLignes());
	}

	@Test
	public void job29_voirLeLieuDUnePhotoSurLaCarte()
	{
		// The fifth and sixth parameters are the latitude and longitude that make the map button
		// visible.
		WDObjet[] photo = {new WDChaineU(""), new WDChaineU("T"), new WDChaineU("I"), new WDChaineU(""), new WDChaineU("50.85"), new WDChaineU("4.35")};
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_VIEW_PHOTO, photo));
		assertEquals(View.VISIBLE, p.mWD_VIEW_PHOTO.mWD_BTN_MAP.getVue().getVisibility());
		assertNotNull(((Button) p.mWD_VIEW_PHOTO.mWD_BTN_MAP.getCompPrincipal()).getForeground());
		p.mWD_VIEW_PHOTO.mWD_BTN_MAP.getCompPrincipal().performClick();
		shadowOf(Looper.getMainLooper()).idle();
		suivante();
		WDChampCarteV2 carte = p.mWD_VIEW_MAP.mWD_MAP;
		// The map shows one marker, positioned at the photo's coordinates.
		assertEquals(1, carte.getMarqueurs().size());
		assertEquals("50.85,4.35", carte.getPosition().getString());
	}

	@Test
	public void photoSansLocalisationNOffrePasLaCarte()
	{
		// With one empty parameter there are no coordinates, so the map button and the first info
		// line are hidden.
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_VIEW_PHOTO, new WDObjet[] {new WDChaineU("")}));
		assertEquals(View.GONE, p.mWD_VIEW_PHOTO.mWD_BTN_MAP.getVue().getVisibility());
		assertEquals(View.GONE, p.mWD_VIEW_PHOTO.mWD_LIB_INFO_1.getVue().getVisibility());
	}

	@Test
	public void job25_voirMesPointagesDeLaSemaine()
	{
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_ESPACE_PERSONNEL_MNU));
		// Row 1 of the personal menu opens this week's pointages.
		Activity a = clicLigne(p.mWD_ESPACE_PERSONNEL_MNU.mWD_ZR_MENU, 1);
		GWDFMY_POINTAGE m = p.mWD_MY_POINTAGE;
		assertEquals(2, m.mWD_TABLE.getNbLignes());
		assertEquals("DV1", cellule(m.mWD_TABLE, 1, "COL_ID_DOSSIER_VENTE"));
		// The absence row shows the motif's name in the column where a worked row shows the
		// sales-file id.
		assertEquals("Congé", cellule(m.mWD_TABLE, 2, "COL_ID_DOSSIER_VENTE"));
		// The displayed row holds the start time 07:00 from datheu_deb and the hours with two
		// decimals: 8, 1 and 0.5 show as "8,00", "1,00" and "0,50".
		assertTrue(textes(m.mWD_TABLE.getVueLignes().getChildAt(0)).contains("|DV1|07:00||8,00|1,00|0,50|"));
		assertEquals(8, m.mWD_TOT_HEURE_PRESTEE.getDouble(), 0);
		assertEquals(0.5, m.mWD_TOT_HEURE_CHALEUR.getDouble(), 0);
		// DATE_PLUS moves to another week, where T1 has no pointage, so the table empties and the
		// totals fall to 0.
		menu(a, m.mWD_MENU__Menu.mWD_OPT_DATE_PLUS);
		assertEquals(0, m.mWD_TABLE.getNbLignes());
		assertEquals(0, m.mWD_TOT_HEURE_PRESTEE.getDouble(), 0);
	}

	@Test
	public void job26_voirMesCongesDeLAnnee()
	{
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_ESPACE_PERSONNEL_MNU));
		assertEquals("Mes congés", cellule(p.mWD_ESPACE_PERSONNEL_MNU.mWD_ZR_MENU, 2, "LIB_OPTION"));
		clicLigne(p.mWD_ESPACE_PERSONNEL_MNU.mWD_ZR_MENU, 2);
		GWDFMY_CONGE.GWDTABLE t = p.mWD_MY_CONGE.mWD_TABLE;
		assertEquals(1, t.getNbLignes());
		assertEquals("Congé", cellule(t, 1, "COL_ABSENCE_NOM"));
		// The PL2 absence counts as one day of Congé.
		assertEquals(1, t.get(1).get("COL_NB_JOUR").getInt());
		// a table without selection (mode 5): a tap selects no row, so no day is typed
		t.getVueLignes().getChildAt(0).performClick();
		assertEquals(-1, t.getSelection());
		assertEquals("Congé|1|", textes(t.getVueLignes().getChildAt(0)));
	}

	@Test
	public void job27_bloquerUnUtilisateur()
	{
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_UTILISATEUR_TAB));
		GWDFUTILISATEUR_TAB.GWDTABLE t = p.mWD_UTILISATEUR_TAB.mWD_TABLE;
		// Row 2 holds the JD user, whose profile 1 is shown as "User".
		assertEquals(3, t.getNbLignes());
		assertEquals("User", cellule(t, 2, "COL_AFF_PROFIL"));
		Activity fic = clicLigne(t, 2);
		GWDFUTILISATEUR_FIC f = p.mWD_UTILISATEUR_FIC;
		assertEquals("JD", f.mWD_INITIALES.getString());
		((Switch) f.mWD_EST_BLOQUE.getCompPrincipal()).setChecked(true);
		((Spinner) f.mWD_COMBO_LANGUE.getCompPrincipal()).setSelection(1);
		// OK saves the form, updates the table row and closes the form.
		menu(fic, f.mWD_MENU__Menu.mWD_OPT_OK);
		assertTrue(t.get(2).get("COL_EST_BLOQUE").getBoolean());
		assertEquals("NL", cellule(t, 2, "COL_AFF_LANGUE"));
		assertTrue(fic.isFinishing());
		// Reading the record back from the utilisateur file shows the change reached the database
		// as well as the table.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("username"), "jdoe");
		assertTrue(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("est_bloque").getBoolean());
		assertEquals(2, WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("langue").getInt());
	}

	@Test
	public void leProfilChoisiNeDepassePasCeluiDeLAdministrateur()
	{
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_UTILISATEUR_TAB));
		clicLigne(p.mWD_UTILISATEUR_TAB.mWD_TABLE, 3);
		GWDFUTILISATEUR_FIC f = p.mWD_UTILISATEUR_FIC;
		// The profile combo has state 1 on the RT user's form and 0 on the JD user's form.
		assertEquals(1, f.mWD_COMBO_PROFIL.getProp(EWDPropriete.PROP_ETAT).getInt());

		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_UTILISATEUR_FIC, new WDObjet[] {new WDChaineU("jdoe")}));
		assertEquals(0, f.mWD_COMBO_PROFIL.getProp(EWDPropriete.PROP_ETAT).getInt());
		((Spinner) f.mWD_COMBO_PROFIL.getCompPrincipal()).setSelection(3);
		shadowOf(Looper.getMainLooper()).idle();
		// The combo's focus-change listener is called directly to run what leaving the control
		// triggers; afterwards the value is 3, the current user's profile.
		View combo = f.mWD_COMBO_PROFIL.getCompPrincipal();
		combo.getOnFocusChangeListener().onFocusChange(combo, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, f.mWD_COMBO_PROFIL.getInt());
	}

	@Test
	public void job28_revoirLesSessionsDUnJourEtLeurLieu()
	{
		// The range runs from 20240115 to 20240116, so the 20240114 session is left out.
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_LOG_SESSION_ZR, new WDObjet[] {new WDDate("20240115"), new WDDate("20240116")}));
		GWDFLOG_SESSION_ZR.GWDZR zr = p.mWD_LOG_SESSION_ZR.mWD_ZR;
		assertEquals(2, zr.getNbLignes());
		// Row 1 is the 09:00 session and row 2 the 08:00 one.
		assertEquals("asmith", cellule(zr, 1, "LIB_USERNAME"));
		// The session with coordinates opens the map at them.
		clicLigne(zr, 2);
		assertEquals("50.85,4.35", p.mWD_VIEW_MAP.mWD_MAP.getPosition().getString());
		// The session at 0,0 opens the info dialog with a message instead of the map.
		clicLigne(zr, 1);
		assertFalse(texte(p.mWD_DIAL_INFO.mWD_LIB_MESSAGE).isEmpty());
	}
}
