/*
 * Drives the worker, stock and site-equipment windows under Robolectric against a "people"
 * database that avant deletes and reseeds before each test. Each test opens a window through
 * Fenetres.ouvrir and picks up the windows it opens with suivante. It reads results back through
 * the helpers: colonne reads control models, while cellule and texte read Android views. avant
 * also resets the pointage limit and the training/habilitation flag, which some tests change, and
 * apres ends the WL program after each test. Most expected strings follow directly from the seeded
 * rows, so changing one insert can change several assertions.
 */
package be.norsario.MobileMDR.wdgen;

import static be.norsario.MobileMDR.wdgen.Fenetres.ouvrir;
import static be.norsario.MobileMDR.wdgen.Fenetres.suivante;
import static be.norsario.MobileMDR.wdgen.Fenetres.textes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.WDChampALignes;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/** Jobs 21-24: workers by employer or available, the worker card, the stock by family, the site equipment by sales file. */
@RunWith(RobolectricTestRunner.class)
public class TravailleursStockMaterielTest
{
	/**
	 * The windows and their controls are reached through this singleton's mWD_ fields, and each
	 * test opens its windows on it.
	 */
	private final GWDPMobileMDR p = GWDPMobileMDR.getInstance();
	/**
	 * One-slot holder so the lambda given to ouvrir can keep the value returned by the modal
	 * WDAPIFenetre.ouvre; a local variable could not be assigned from inside the lambda.
	 */
	private final WDObjet[] retour = new WDObjet[1];

	@Before
	public void avant()
	{
		android.content.Context c = RuntimeEnvironment.getApplication();
		Application.getInstance().setContext(c);
		// Deleting people.db before reconnecting keeps rows written by an earlier test, such as
		// the extra pointage of choixDUnTravailleurDuPoste, out of the next one.
		c.deleteDatabase("people.db");
		assertTrue(WDHF_Contexte.getInstance().ouvrirConnexion("people"));
		// Today's date in WL format, so the pointage and planning rows fall on the day the tests
		// run and T1 counts as posted today.
		String jour = WDDate.format(LocalDate.now());
		// Seed choices the assertions rely on: T3's contract ends 20201231 and it is E2's only
		// worker, so E2 has no active worker; FO2 and the EN2 habilitation carry the inactive flag
		// 0; article A3 has an empty family; MA2 is scrapped and MA1's control is overdue.
		assertTrue(WDHF_Contexte.getInstance().getConnexion().getDBAccess().executeAll(new String[] {
			"INSERT INTO base VALUES ('B1', 'Liège'), ('B2', 'Namur')",
			"INSERT INTO employeur VALUES ('E1', 'Employeur Un', 1), ('E2', 'Employeur Deux', 1)",
			"INSERT INTO qualification VALUES ('Q1', 50, 60, 1, 'Ouvrier')",
			"INSERT INTO travailleur VALUES ('T1', 'A1', 'BG1', '20200101', '20991231', 1, 'B1', 'E1', 'Q1', 'Dupont', '001', '0470'),"
					+ " ('T2', '', '', '20200101', '20991231', 1, 'B2', 'E1', 'Q1', 'Martin', '002', '0471'),"
					+ " ('T3', '', '', '20200101', '20201231', 1, 'B1', 'E2', 'Q1', 'Ancien', '003', '')",
			"INSERT INTO pointage (date_deb, id_planning, id_travailleur) VALUES ('" + jour + "', 'PL1', 'T1')",
			"INSERT INTO planning (id_planning, date_planning) VALUES ('PL1', '" + jour + "')",
			"INSERT INTO formation VALUES ('FO1', 'Secourisme'), ('FO2', 'Cariste')",
			"INSERT INTO trav_form VALUES ('20200101', '20991231', 1, 'FO1', 'T1'), ('20200101', '20991231', 0, 'FO2', 'T1')",
			"INSERT INTO engin VALUES ('EN1', 'Nacelle'), ('EN2', 'Chariot élévateur')",
			"INSERT INTO habilitation VALUES ('H1', '20200101', '20991231', 'T1')", "INSERT INTO habi_engi VALUES (1, 'EN1', 'H1'), (0, 'EN2', 'H1')",
			"INSERT INTO article VALUES ('A1', 'Visserie', 'PCE', 'Vis', 430.5), ('A2', 'Clous', 'KG', 'Clou', 1250), ('A3', '', 'U', 'Divers', 1)",
			"INSERT INTO client VALUES ('C1', 0, 0, 'Client Un')", "INSERT INTO dossier_vente VALUES ('DV1', 0, 0, 'C1', '', 'Dossier Un')",
			"INSERT INTO materiel (id_materiel, id_dossier_vente, nom, famille, date_controle, est_hors_delai, est_mis_au_rebut) VALUES"
					+ " ('MA1', 'DV1', 'Grue', 'Levage', '20240301', 1, 0), ('MA2', 'DV1', 'Benne', 'Levage', '', 0, 1)",
		}));
		// Reset here because listeLimiteeALaBaseFicheInconnueEtMenusCaches raises it to 2.
		GWDPMobileMDR.vWD_gnUsr_LimitePointage.setValeur(1);
		// With this flag true, the worker card's options menu holds the training and habilitation
		// options; the last-but-one test turns it off and expects an empty menu.
		GWDPMobileMDR.vWD_gbUsr_EstVisibleFormHabi.setValeur(true);
	}

	@After
	public void apres()
	{
		// Runs finProgramme as a UI-thread event to end the WL program after each test.
		UiThread.executerEvenement(null, 0, WDAPIVM::finProgramme);
	}

	/** The user taps row i (1-based) of a looper or table. */
	private static void toucher(WDChampALignes liste, int i)
	{
		// Row i is child i - 1 of the row view. Idling the main looper runs what the click posted,
		// so any window it opens or rows it reloads exist when the caller goes on.
		liste.getVueLignes().getChildAt(i - 1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts of a column or control over the rows. */
	private static String colonne(WDChampALignes liste, String nom)
	{
		// Values are joined with "|" and no trailing separator: rows A and B give "A|B", and an
		// empty list gives "". Values come from the control model, not the views.
		StringBuilder s = new StringBuilder();
		for (int i = 1; i <= liste.getNbLignes(); i++) {
			s.append(i > 1 ? "|" : "").append(liste.get(i).get(nom).getString());
		}
		return s.toString();
	}

	/** The first cell or control shown in row i. */
	private static TextView cellule(WDChampALignes liste, int i)
	{
		// Each row view must be a ViewGroup whose first child is a TextView, or the casts throw
		// ClassCastException.
		return (TextView) ((ViewGroup) liste.getVueLignes().getChildAt(i - 1)).getChildAt(0);
	}

	private static String texte(ChampContainer c)
	{
		// The main component must be a TextView; this returns what it displays, masks included.
		return ((TextView) c.getCompPrincipal()).getText().toString();
	}

	@Test
	public void job21TravailleursParEmployeurEtDisponibles()
	{
		Activity menu = ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_TRAVAILLEUR_MNU));
		// E2 has no active worker today
		assertEquals("Travailleurs disponibles|Employeur Un", colonne(p.mWD_TRAVAILLEUR_MNU.mWD_ZR_MENU, "LIB_OPTION"));
		// Row 2 is the E1 menu entry, so the table opens filtered on E1.
		toucher(p.mWD_TRAVAILLEUR_MNU.mWD_ZR_MENU, 2);
		Activity tab = suivante();
		assertEquals("Dupont|Martin", colonne(p.mWD_TRAVAILLEUR_TAB.mWD_TABLE, "COL_NOM"));
		// The base column shows the base name in upper case cut to three letters: "Liège" gives
		// "LIÈ" and "Namur" gives "NAM".
		assertEquals("LIÈ|NAM", colonne(p.mWD_TRAVAILLEUR_TAB.mWD_TABLE, "COL_BASE"));
		assertEquals("Travailleurs - Employeur Un", tab.getTitle().toString());
		// Going back and idling returns to the menu window, so the next tap reaches its looper.
		tab.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();

		// Dupont is posted today
		toucher(p.mWD_TRAVAILLEUR_MNU.mWD_ZR_MENU, 1);
		suivante();
		// Only T2 is left among available workers: T1 is dropped by today's pointage and T3 by its
		// ended contract.
		assertEquals("Martin", colonne(p.mWD_TRAVAILLEUR_TAB.mWD_TABLE, "COL_NOM"));
		// The menu window stays open under the windows it opens.
		assertFalse(menu.isFinishing());
	}

	@Test
	public void job22FicheTravailleurAppelFormationsHabilitations()
	{
		// The table is opened directly with the employer id as its parameter, without going
		// through the menu.
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_TRAVAILLEUR_TAB, new WDObjet[] {new WDChaineU("E1")}));
		toucher(p.mWD_TRAVAILLEUR_TAB.mWD_TABLE, 1);
		Activity fiche = suivante();
		GWDFTRAVAILLEUR_FIC f = p.mWD_TRAVAILLEUR_FIC;
		assertEquals("Dupont", fiche.getTitle().toString());
		// The card shows names looked up from the base, qualification and employer files, plus
		// T1's mobile number and its second column.
		assertEquals("Liège|Ouvrier|Employeur Un|0470|A1", String.join("|", texte(f.mWD_BASE_NOM), texte(f.mWD_QUALIFICATION_NOM),
				texte(f.mWD_EMPLOYEUR_NOM), texte(f.mWD_TEL_PORTABLE), texte(f.mWD_AMG_AMEI)));

		// The phone button starts a dial intent, not a call, with a tel: URI built from the mobile
		// number.
		f.mWD_BT_TEL_PORTABLE.getCompPrincipal().performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent appel = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, appel.getAction());
		assertEquals("tel:0470", appel.getDataString());

		// The options menu is built on a RoboMenu before its items can be clicked by identifier.
		Menu m = new RoboMenu(fiche);
		fiche.onCreateOptionsMenu(m);
		shadowOf(fiche).clickMenuItem(f.mWD_MENU__Menu.mWD_OPT_FORMATION.getIdentifiant());
		shadowOf(Looper.getMainLooper()).idle();
		suivante();
		// the inactive training is left out
		assertEquals("Secourisme", colonne(p.mWD_TRAVAILLEUR_FORMATION.mWD_TABLE, "COL_FORMATION_NOM"));
		shadowOf(fiche).clickMenuItem(f.mWD_MENU__Menu.mWD_OPT_HABILITATION.getIdentifiant());
		shadowOf(Looper.getMainLooper()).idle();
		suivante();
		// Unlike trainings, the habilitation list keeps the inactive engine EN2, which is shown as
		// the second row.
		assertEquals("Nacelle|Chariot élévateur", colonne(p.mWD_TRAVAILLEUR_HABILITATION.mWD_TABLE, "COL_HABILITATION_NOM"));
		// the inactive one in red (the row's text colour)
		assertEquals(Color.RED, cellule(p.mWD_TRAVAILLEUR_HABILITATION.mWD_TABLE, 2).getCurrentTextColor());
	}

	@Test
	public void job23StockParFamille()
	{
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_ARTICLE_MNU));
		// the item without family is only in the whole stock
		assertEquals("Tout le stock|Clous|Visserie", colonne(p.mWD_ARTICLE_MNU.mWD_ZR_MENU, "LIB_OPTION"));
		// Row 3 is the Visserie family: the menu lists "Tout le stock" first, then the families in
		// the order shown.
		toucher(p.mWD_ARTICLE_MNU.mWD_ZR_MENU, 3);
		Activity tab = suivante();
		assertEquals("Stock - Visserie", tab.getTitle().toString());
		assertEquals("Vis", colonne(p.mWD_ARTICLE_TAB.mWD_TABLE, "COL_NOM"));
		toucher(p.mWD_ARTICLE_TAB.mWD_TABLE, 1);
		suivante();
		assertEquals("Vis|PCE", texte(p.mWD_ARTICLE_FIC.mWD_NOM) + "|" + texte(p.mWD_ARTICLE_FIC.mWD_UNITE));
		tab.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();

		// The whole-stock entry lists all three articles, including A3 without a family.
		toucher(p.mWD_ARTICLE_MNU.mWD_ZR_MENU, 1);
		suivante();
		assertEquals("A1|A2|A3", colonne(p.mWD_ARTICLE_TAB.mWD_TABLE, "COL_ID"));
	}

	@Test
	public void lesNombresSAffichentAuMasque()
	{
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_ARTICLE_TAB));
		// The stock mask gives two decimals, a comma and a space between thousands: 430.5 shows as
		// "430,50" and 1250 as "1 250,00". A3's empty family shows as an empty cell.
		assertEquals("A1|Vis|Visserie|430,50|A2|Clou|Clous|1 250,00|A3|Divers||1,00|", textes(p.mWD_ARTICLE_TAB.mWD_TABLE.getVueLignes()));
		toucher(p.mWD_ARTICLE_TAB.mWD_TABLE, 2);
		suivante();
		// The card shows the stock with the same mask as the table.
		assertEquals("1 250,00", texte(p.mWD_ARTICLE_FIC.mWD_STOCK_ACTUEL));
	}

	@Test
	public void job24MaterielParDossierDeVente()
	{
		Activity menu = ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_MATERIEL_MNU));
		GWDFMATERIEL_MNU m = p.mWD_MATERIEL_MNU;
		// Each sales-file entry shows the file name as its option and the client name as its
		// detail.
		assertEquals("Dossier Un", colonne(m.mWD_ZR_MENU, "LIB_OPTION"));
		assertEquals("Client Un", colonne(m.mWD_ZR_MENU, "LIB_DETAIL"));
		// Tapping a sales file reloads the same looper in place with no new window; row 1 becomes
		// a back entry and MA2, which is scrapped, is not listed.
		toucher(m.mWD_ZR_MENU, 1);
		// the scrapped equipment is left out; an overdue control shows in red
		assertEquals("< Dossiers de vente|Grue", colonne(m.mWD_ZR_MENU, "LIB_OPTION"));
		// The detail joins the family and the control date, turned from 20240301 into 01/03/2024.
		assertEquals("Levage - Contrôle : 01/03/2024", m.mWD_ZR_MENU.get(2).get("LIB_DETAIL").getString());
		// The overdue control sets the detail's colour property, read back here as the int 255.
		assertEquals(255, m.mWD_ZR_MENU.get(2).get("LIB_DETAIL").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR).getInt());
		assertEquals("Dossier Un", menu.getTitle().toString());
		// Row 2 is the equipment item after the back entry; tapping it opens the equipment card.
		toucher(m.mWD_ZR_MENU, 2);
		suivante();
		GWDFMATERIEL_FIC f = p.mWD_MATERIEL_FIC;
		assertEquals("Grue|Dossier Un|Client Un", texte(f.mWD_NOM) + "|" + texte(f.mWD_DOSSIER_VENTE_NOM) + "|" + texte(f.mWD_CLIENT_NOM));
		assertTrue(f.mWD_EST_HORS_DELAI.getBoolean());

		// Tapping the back entry reloads the sales-file list in the same looper.
		toucher(m.mWD_ZR_MENU, 1);
		assertEquals("Dossier Un", colonne(m.mWD_ZR_MENU, "LIB_OPTION"));
	}

	@Test
	public void listeLimiteeALaBaseFicheInconnueEtMenusCaches()
	{
		// With limit 2 and base B2, only E1's worker on base B2 is listed.
		GWDPMobileMDR.vWD_gnUsr_LimitePointage.setValeur(2);
		GWDPMobileMDR.vWD_gsUsr_IdBase.setValeur("B2");
		ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_TRAVAILLEUR_TAB, new WDObjet[] {new WDChaineU("E1")}));
		assertEquals("Martin", colonne(p.mWD_TRAVAILLEUR_TAB.mWD_TABLE, "COL_NOM"));

		GWDPMobileMDR.vWD_gbUsr_EstVisibleFormHabi.setValeur(false);
		// The card is opened directly with T2's id; with the flag false, its options menu ends up
		// with no items at all.
		Activity fiche = ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_TRAVAILLEUR_FIC, new WDObjet[] {new WDChaineU("T2")}));
		Menu m = new RoboMenu(fiche);
		fiche.onCreateOptionsMenu(m);
		assertEquals(0, m.size());

		// An unknown equipment id opens the info dialog with "Not found !", two line breaks and
		// the id. Pressing OK closes it, and the equipment window finishes too.
		Activity inconnue = ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_MATERIEL_FIC, new WDObjet[] {new WDChaineU("MA9")}));
		suivante();
		assertEquals("Not found !\r\n\r\nMA9", p.mWD_DIAL_INFO.vWD_gsMessage.getString());
		p.mWD_DIAL_INFO.mWD_BTN_OK.getCompPrincipal().performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(inconnue.isFinishing());
	}

	@Test
	public void choixDUnTravailleurDuPoste()
	{
		// A second, undated pointage puts T2 on planning PL1 beside T1.
		assertTrue(WDHF_Contexte.getInstance().getConnexion().getDBAccess().executeAll(new String[] {
			"INSERT INTO pointage (id_planning, id_travailleur) VALUES ('PL1', 'T2')"}));
		// ouvre opens the window modally and returns its result, which is kept in retour.
		ouvrir(() -> retour[0] = WDAPIFenetre.ouvre(p.mWD_TRAVAILLEUR_VIS, new WDObjet[] {new WDChaineU("PL1")}));
		assertEquals("Dupont|Martin", colonne(p.mWD_TRAVAILLEUR_VIS.mWD_ZR, "LIB_TRAVAILLEUR"));
		// the name in its qualification's colours, set by the display code once the row has its values
		TextView nom = cellule(p.mWD_TRAVAILLEUR_VIS.mWD_ZR, 2);
		// The name takes its colours from qualification Q1: 60 for the text and 50 for the
		// background, both converted by versCouleurAndroid.
		assertEquals(ChampContainer.versCouleurAndroid(60), nom.getCurrentTextColor());
		assertEquals(ChampContainer.versCouleurAndroid(50), ((ColorDrawable) nom.getBackground()).getColor());
		// Tapping row 2 closes the window and returns that worker's id.
		toucher(p.mWD_TRAVAILLEUR_VIS.mWD_ZR, 2);
		assertEquals("T2", retour[0].getString());
	}
}
