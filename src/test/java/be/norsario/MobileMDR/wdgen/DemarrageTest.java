/*
 * Exercises the program's start the way a user meets it: the launcher and project init, the
 * first-run setup, the parameters window, and login by initials or by full name. Each test begins
 * with no INI file and profile 0. Tests that need a database call installer, which writes the
 * connection INI and seeds a fresh local base_test with a version row, a licence, colours, one
 * worker and two users. After that, p.init or the launcher connects and reads those rows into the
 * project's global variables. WL code is always run through UiThread events, and clicks and text
 * entry idle the main looper so the window handlers finish before the assertions.
 */
package be.norsario.MobileMDR.wdgen;

import static be.norsario.MobileMDR.wdgen.Fenetres.suivante;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/** The program's start (project init, launcher, MENU_MAIN), set-up, parameters and login, driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	private final GWDPMobileMDR p = GWDPMobileMDR.getInstance();

	@Before
	public void avant()
	{
		Application.getInstance().setContext(RuntimeEnvironment.getApplication());
		// Deleting the INI makes every test start as a first run, whatever a previous test saved.
		new File(RuntimeEnvironment.getApplication().getFilesDir(), "MobileMDR.ini").delete();
		// Resetting the global profile to 0 keeps a previous login from leaking into this test.
		GWDPMobileMDR.vWD_gnUsr_Profile.setValeur(0);
	}

	@After
	public void apres()
	{
		UiThread.executerEvenement(null, 0, WDAPIVM::finProgramme);
		// Closing the connection and clearing the exception procedure after finProgramme keeps the
		// next test from reusing this test's database handle or error handler.
		WDHF_Contexte.getInstance().fermerConnexion();
		WDErreurManager.setProcedureException(null);
	}

	private static void wl(Runnable code)
	{
		UiThread.executerEvenement(null, 0, code);
	}

	private static void clic(ChampContainer c)
	{
		// The main component's click runs the WL click code, and idling lets any window it opens
		// or closes act before returning.
		c.getCompPrincipal().performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void saisir(ChampContainer c, String texte)
	{
		((EditText) c.getCompPrincipal()).setText(texte);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String texte(ChampContainer c)
	{
		return ((TextView) c.getCompPrincipal()).getText().toString();
	}

	/** Answers the system dialog (WDAPIDialogue) with its first button, and returns its message. */
	private static String repondre()
	{
		// Only the latest system dialog is answered. The message is read before the click, because
		// clicking dismisses the dialog.
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		String message = shadowOf(d).getMessage().toString();
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return message;
	}

	private String ini(String section, String cle)
	{
		// The default value is an empty string, so a missing key reads as "".
		return WDAPIReg.iniLit(section, cle, "", GWDPMobileMDR.vWD_gsAppini.getString());
	}

	private String iniDecrypte(String cle)
	{
		// Connection values are stored encrypted with Lib_Cesar, so reading them back in clear
		// needs the matching decryption.
		return GWDCPLib_Cesar.fWD_bC_Chaine_Decrypte(new WDChaineU(ini("Connection", cle))).getString();
	}

	private static String sql(String s)
	{
		// Quotes a string as an SQL literal and doubles any apostrophe, so O'Brien becomes
		// 'O''Brien'.
		return "'" + s.replace("'", "''") + "'";
	}

	/** The INI names the database "base_test", which holds the version (OEM), parameters, colours, workers and users. */
	private void installer(String oem, String versionMinimale)
	{
		// init must run before the connection INI is written, because it sets gsAppini and the
		// other globals those calls use.
		p.init();
		GWDCPLib_Pgm.fWD_pgm_Connection_Ini(new WDChaineU("srv"), new WDChaineU("4123"), new WDChaineU("base_test"), new WDChaineU("u"),
				new WDChaineU("pw"), new WDChaineU("client.example"));
		WDHF_Contexte.getInstance().fermerConnexion();
		// Deleting the database file gives each call an empty base, and calling installer twice in
		// one test starts over.
		RuntimeEnvironment.getApplication().deleteDatabase("base_test.db");
		assertTrue(WDHF_Contexte.getInstance().ouvrirConnexion("base_test"));
		// The stored password is the Cesar encryption of "secret", so the login code compares
		// against the same encryption of the typed text.
		String motDePasse = sql(GWDCPLib_Cesar.fWD_bC_Chaine_Crypte(new WDChaineU("secret")).getString());
		// The minimum version fills both version columns, and the licence row holds a key the
		// program rejects. The 'bloque' user is blocked, while jean.dupont can clock in, and both
		// share worker T1 and the same password.
		assertTrue(WDHF_Contexte.getInstance().getConnexion().getDBAccess().executeAll(new String[] {
			"INSERT INTO mobile_version VALUES (" + sql(versionMinimale) + ", " + sql(versionMinimale) + ", " + sql(oem) + ")",
			"INSERT INTO parametre VALUES ('1', NULL, 'Entreprise', 'CLE-INVALIDE')",
			"INSERT INTO color_theme VALUES (1, 111, 222, 333, 444)",
			"INSERT INTO travailleur VALUES ('T1', '', '', '20200101', '20991231', 1, 'B1', 'E1', 'Q1', 'Dupont', '001', '0470')",
			"INSERT INTO utilisateur (username, est_app_mobile, est_bloque, id_travailleur, initiales, langue, mob_pointage, password, profil)"
					+ " VALUES ('jean.dupont', 1, 0, 'T1', 'JD', 1, 1, " + motDePasse + ", 1), ('bloque', 1, 1, 'T1', 'BL', 1, 0, " + motDePasse + ", 1)"}));
		// The connection is closed again so the program's own init is what opens it.
		WDHF_Contexte.getInstance().fermerConnexion();
	}

	/** The project starts and jean.dupont logs in through DIAL_LOGIN with his initials. */
	private Activity seConnecter()
	{
		// init connects with the INI written by installer before DIAL_LOGIN opens.
		wl(p::init);
		wl(() -> WDAPIFenetre.ouvre(p.mWD_DIAL_LOGIN));
		Activity a = suivante();
		// "jd" is jean.dupont's initials, not his username, so this path exercises the lookup by
		// initials.
		saisir(p.mWD_DIAL_LOGIN.mWD_SAI_USERNAME, "jd");
		saisir(p.mWD_DIAL_LOGIN.mWD_SAI_PASSWORD, "secret");
		clic(p.mWD_DIAL_LOGIN.mWD_BTN_OK);
		return a;
	}

	/** The launcher runs the project's start and opens MENU_MAIN, whose init runs. */
	private Activity lancer()
	{
		// setup runs the launcher's lifecycle, which runs the project start and starts MENU_MAIN.
		// suivante then builds MENU_MAIN so its init runs.
		Robolectric.buildActivity(GWDPMobileMDR.WDLanceur.class).setup();
		return suivante();
	}

	@Test
	public void unPremierDemarrageProposeLeSetupQuiEcritLIniCrypte()
	{
		Activity menu = lancer();
		// With no INI there is no server to reach, so the connection flag stays false and the
		// password global keeps "0".
		assertFalse(GWDPMobileMDR.vWD_gbHFSQLConnected.getBoolean());
		assertEquals("0", GWDPMobileMDR.vWD_gsUsr_PassWord.getString());
		suivante();
		assertEquals("Le serveur ne répond pas !", texte(p.mWD_DIAL_CHOIX.mWD_LIB_MESSAGE));
		// The second choice is Setup, which opens DIAL_INSTALL.
		clic(p.mWD_DIAL_CHOIX.mWD_BTN_CHOIX2);
		suivante();
		// A recognised setup code shows a system dialog naming the code. Answering it writes the
		// INI and finishes MENU_MAIN.
		saisir(p.mWD_DIAL_INSTALL.mWD_SAI_SETUP_CODE, "FUS14G");
		assertTrue(repondre().contains("[FUS14G]"));
		assertTrue(menu.isFinishing());
		// The server is stored encrypted, so the raw INI value differs from the address while the
		// decrypted one matches it.
		assertNotEquals("203.0.113.10", ini("Connection", "Server"));
		assertEquals("203.0.113.10", iniDecrypte("Server"));
		assertEquals("MDR_CLIENT1", iniDecrypte("Database"));

		// A second init now reads the INI that setup wrote and connects with it.
		wl(p::init);
		assertEquals("MDR_CLIENT1", GWDPMobileMDR.vWD_gsIni_HFSQL_Database.getString());
		assertEquals("client-one.example", GWDPMobileMDR.vWD_gsUsr_Default_Domain.getString());
		assertTrue(GWDPMobileMDR.vWD_gbHFSQLConnected.getBoolean());
	}

	@Test
	public void unUtilisateurRetenuVoitLesTuilesFUS1PuisLaLicenceInvalideFinitLeProgramme()
	{
		installer("FUS1", "2000");
		// Saving a username and encrypted password in the INI makes the launcher log this user in
		// without DIAL_LOGIN.
		WDAPIReg.iniEcrit("User", new WDChaineU("Username"), new WDChaineU("jean.dupont"), GWDPMobileMDR.vWD_gsAppini.getString());
		WDAPIReg.iniEcrit("User", new WDChaineU("Password"), GWDCPLib_Cesar.fWD_bC_Chaine_Crypte(new WDChaineU("secret")), GWDPMobileMDR.vWD_gsAppini.getString());
		Activity menu = lancer();
		suivante();
		assertEquals("License key is not valid !\r\n\r\nContact your administrator", texte(p.mWD_DIAL_INFO.mWD_LIB_MESSAGE));
		GWDFMENU_MAIN m = p.mWD_MENU_MAIN;
		assertEquals("Bienvenue JEAN", menu.getTitle().toString());
		// OEM FUS1 gives a profile-1 user 11 tiles, and the title greets the user by first name in
		// capitals.
		assertEquals(11, m.mWD_ZR_MENU.getNbLignes());
		assertEquals("Planning véhicules", m.mWD_ZR_MENU.get(2).get("LIB_OPTION").getString());
		assertEquals("jean.dupont", texte(p.mWD_MENU_MAIN_FI.mWD_LIB_USERNAME));
		assertFalse(p.mWD_MENU_MAIN_FI.mWD_ZM_Menu.get(3).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE).getBoolean());
		// The automatic login has opened exactly one session row.
		assertEquals(1, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("log_session")).getInt());
		// Emptying log_off first means the non-empty value read at the end can only come from the
		// program ending after the licence message.
		WDHF_Contexte.getInstance().getConnexion().getDBAccess().executeAll(new String[] {"UPDATE log_session SET log_off = ''"});
		clic(p.mWD_DIAL_INFO.mWD_BTN_OK);
		assertTrue(menu.isFinishing());
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("log_session"));
		assertNotEquals("", WDAPIHF.getFichierSansCasseNiAccent("log_session").getRubriqueSansCasseNiAccent("log_off").getString());
	}

	/**
	 * A minimum version of 2099 is above the running version, so the start shows DIAL_UPDATE
	 * instead of the menu.
	 */
	@Test
	public void uneMiseAJourObligatoireMeneAuTelechargement()
	{
		installer("VAL2", "2099");
		Activity menu = lancer();
		suivante();
		assertTrue(texte(p.mWD_DIAL_UPDATE.mWD_LIB_MESSAGE).startsWith("Une mise à jour de l'application est obligatoire."));
		clic(p.mWD_DIAL_UPDATE.mWD_BTN_MISE_A_JOUR);
		Intent navigateur = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The download link is built from the OEM read from the database, here VAL2, and the
		// program ends after opening it.
		assertEquals("http://downloads.example/downloads/MobileMDR_VAL2.apk", navigateur.getDataString());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void setupAvertitDUnCodeInconnuEtLeQuatriemeFinitLeProgramme()
	{
		p.init();
		wl(() -> WDAPIFenetre.ouvre(p.mWD_DIAL_INSTALL));
		Activity a = suivante();
		for (int essai = 1; essai <= 4; essai++) {
			// Emptying the field before each code makes every entry a change from empty to a full
			// code, so each attempt is handled the same way.
			saisir(p.mWD_DIAL_INSTALL.mWD_SAI_SETUP_CODE, "");
			saisir(p.mWD_DIAL_INSTALL.mWD_SAI_SETUP_CODE, "ABC12" + essai);
			assertTrue(repondre().contains("[ABC12" + essai + "]"));
			// Only the fourth unknown code ends the program. The first three just warn with the
			// code in brackets.
			assertEquals(essai == 4, a.isFinishing());
		}
		// No unknown code may write the connection INI.
		assertEquals("", ini("Connection", "Server"));
	}

	@Test
	public void parametresAccepteLePinEtEnregistreLaConnexion()
	{
		p.init();
		wl(() -> WDAPIFenetre.ouvre(p.mWD_ADM_PARAMETRE));
		Activity a = suivante();
		GWDFADM_PARAMETRE f = p.mWD_ADM_PARAMETRE;
		// A wrong PIN keeps the connection fields hidden, and 2812 shows them and enables them.
		saisir(f.mWD_SAI_PIN, "0000");
		assertFalse(f.mWD_SAI_SERVER.isVisible());
		saisir(f.mWD_SAI_PIN, "2812");
		assertTrue(f.mWD_SAI_SERVER.isVisible() && f.mWD_SAI_SERVER.getCompPrincipal().isEnabled());
		saisir(f.mWD_SAI_SERVER, "10.0.0.1");
		saisir(f.mWD_SAI_PORT, "4900");
		saisir(f.mWD_SAI_DATABASE, "base_test");
		saisir(f.mWD_SAI_USER, "admin");
		saisir(f.mWD_SAI_PASSWORD, "pw");
		// The options menu must be created before clickMenuItem can find the OK option.
		a.onCreateOptionsMenu(new RoboMenu(a));
		shadowOf(a).clickMenuItem(f.mWD_MENU__Menu.mWD_OPT_OK.getIdentifiant());
		shadowOf(Looper.getMainLooper()).idle();
		// Saving shows two system dialogs in turn. The second asks for a restart, and answering it
		// finishes the window.
		repondre();
		assertTrue(repondre().contains("redémarrer"));
		assertTrue(a.isFinishing());
		assertEquals("10.0.0.1", iniDecrypte("Server"));
		assertEquals("base_test", iniDecrypte("Database"));
		assertEquals("pw", iniDecrypte("Password"));
	}

	@Test
	public void leDemarrageConnecteLitLOEMLesCouleursEtLaLicence()
	{
		// init copies the OEM, the colour columns (first 111, last 444) and the licence key from
		// the seeded rows into globals.
		installer("VAL2", "2000");
		wl(p::init);
		assertTrue(GWDPMobileMDR.vWD_gbHFSQLConnected.getBoolean());
		assertEquals("VAL2", GWDPMobileMDR.vWD_gsPgm_OEM.getString());
		assertEquals(111, GWDPMobileMDR.vWD_gnColor1Back.getInt());
		assertEquals(444, GWDPMobileMDR.vWD_gnColor2Text.getInt());
		assertEquals("CLE-INVALIDE", GWDPMobileMDR.vWD_gsPgm_License.getString());
		assertFalse(GWDPMobileMDR.vWD_gbMandatoryUpdate.getBoolean());

		// Reinstalling with minimum version 2099 makes the same init flag the update as mandatory.
		installer("VAL2", "2099");
		wl(p::init);
		assertTrue(GWDPMobileMDR.vWD_gbMandatoryUpdate.getBoolean());
	}

	@Test
	public void loginParInitialesOuvreUneSeuleSessionEtRetientLUtilisateur()
	{
		installer("FUS1", "2000");
		assertTrue(seConnecter().isFinishing());
		assertEquals(1, GWDPMobileMDR.vWD_gnUsr_Profile.getInt());
		assertEquals("jean.dupont", GWDPMobileMDR.vWD_gsUsr_Name.getString());
		assertEquals("Dupont", GWDPMobileMDR.vWD_gsUsr_TravailleurNom.getString());
		assertEquals(1, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("log_session")).getInt());
		assertEquals("jean.dupont", ini("User", "Username"));
		// The password is read back from the INI decrypted, and trim drops any surrounding spaces
		// from the decrypted value before comparing.
		assertEquals("secret", GWDCPLib_Cesar.fWD_bC_Chaine_Decrypte(new WDChaineU(ini("User", "Password"))).getString().trim());
	}

	@Test
	public void toujoursDemanderMontreLeLoginAuDemarrageSuivant()
	{
		installer("FUS1", "2000");
		wl(p::init);
		wl(() -> WDAPIFenetre.ouvre(p.mWD_ADM_PARAMETRE));
		Activity a = suivante();
		saisir(p.mWD_ADM_PARAMETRE.mWD_SAI_PIN, "2812");
		((Switch) p.mWD_ADM_PARAMETRE.mWD_INT_RETAIN.getCompPrincipal()).setChecked(false);
		a.onCreateOptionsMenu(new RoboMenu(a));
		shadowOf(a).clickMenuItem(p.mWD_ADM_PARAMETRE.mWD_MENU__Menu.mWD_OPT_OK.getIdentifiant());
		shadowOf(Looper.getMainLooper()).idle();
		repondre();
		repondre();
		seConnecter();
		// Even with retain off, the username is still written at login.
		assertEquals("jean.dupont", ini("User", "Username"));

		lancer();
		// With retain off, the next launch does not log the user back in: the profile stays 0 and
		// the menu offers only its Login row.
		assertEquals(0, GWDPMobileMDR.vWD_gnUsr_Profile.getInt());
		assertEquals(1, p.mWD_MENU_MAIN.mWD_ZR_MENU.getNbLignes());
		assertEquals("Login", p.mWD_MENU_MAIN.mWD_ZR_MENU.get(1).get("LIB_OPTION").getString());
	}

	@Test
	public void unMauvaisMotDePasseOuUnUtilisateurBloqueEstRefuse()
	{
		installer("FUS1", "2000");
		wl(p::init);
		wl(() -> WDAPIFenetre.ouvre(p.mWD_DIAL_LOGIN));
		Activity a = suivante();
		saisir(p.mWD_DIAL_LOGIN.mWD_SAI_USERNAME, "jean.dupont");
		saisir(p.mWD_DIAL_LOGIN.mWD_SAI_PASSWORD, "faux");
		clic(p.mWD_DIAL_LOGIN.mWD_BTN_OK);
		suivante();
		// A wrong password shows DIAL_INFO and leaves DIAL_LOGIN open for another try, with no
		// profile set.
		assertEquals("Incorrect password !", texte(p.mWD_DIAL_INFO.mWD_LIB_MESSAGE));
		clic(p.mWD_DIAL_INFO.mWD_BTN_OK);
		assertFalse(a.isFinishing());
		assertEquals(0, GWDPMobileMDR.vWD_gnUsr_Profile.getInt());

		saisir(p.mWD_DIAL_LOGIN.mWD_SAI_USERNAME, "bloque");
		saisir(p.mWD_DIAL_LOGIN.mWD_SAI_PASSWORD, "secret");
		clic(p.mWD_DIAL_LOGIN.mWD_BTN_OK);
		suivante();
		// A blocked user is refused with a message naming the user, and DIAL_LOGIN then closes.
		assertEquals("The user bloque is not active !", texte(p.mWD_DIAL_INFO.mWD_LIB_MESSAGE));
		clic(p.mWD_DIAL_INFO.mWD_BTN_OK);
		assertTrue(a.isFinishing());
		// Neither refusal opens a session row.
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("log_session")).getInt());
	}
}
