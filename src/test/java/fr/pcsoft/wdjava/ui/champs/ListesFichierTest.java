/*
 * Runs loopers and tables bound to the article table or to the query req_article, against a
 * freshly created "listes" database under Robolectric. Each test inserts articles, builds the
 * control with a source, and runs its init event through UiThread. It then checks the rows, the
 * current record after a selection, rows that arrive later, direct access that builds only the
 * visible rows, a query rerun when its parameter changes, and a deletion written through to the
 * file. The ZR and Table test classes come from ListesTest.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.requete.HFRequete;
import fr.pcsoft.wdjava.thread.UiThread;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loopers and tables filled from a file or query through the list bindings (ScrollerBinding) of their mode. */
@RunWith(RobolectricTestRunner.class)
public class ListesFichierTest
{
	private Activity activite;

	@Before
	public void avant()
	{
		Application.getInstance().setContext(RuntimeEnvironment.getApplication());
		activite = Robolectric.buildActivity(Activity.class).setup().get();
		// The database file is deleted before the connection opens, so each test starts from an
		// empty article table.
		RuntimeEnvironment.getApplication().deleteDatabase("listes.db");
		assertTrue(WDHF_Contexte.getInstance().ouvrirConnexion("listes"));
	}

	/** Articles A001..An named N1..Nn, of family F1 (odd) or F2 (even). */
	private static void articles(int n)
	{
		StringBuilder sql = new StringBuilder("INSERT INTO article (id_article, famille, nom) VALUES ");
		for (int i = 1; i <= n; i++) {
			// For i = 1 this appends ('A001', 'F1', 'N1') and for i = 2 it appends ", ('A002',
			// 'F2', 'N2')": 2 - i % 2 gives 1 for odd i and 2 for even i. The %03d padding makes
			// the ids sort as text in numeric order up to 999.
			sql.append(i > 1 ? ", " : "").append(String.format("('A%03d', 'F%d', 'N%d')", i, 2 - i % 2, i));
		}
		assertTrue(WDHF_Contexte.getInstance().getConnexion().getDBAccess().execute(sql.toString(), false));
	}

	/** A looper in memory mode on the source, opened (its init run on the WL thread). */
	private ListesTest.ZR zr(String source, String rubrique, boolean croissant)
	{
		ListesTest.ZR zr = new ListesTest.ZR();
		zr.id.setLiaisonFichier(source, "id_article");
		zr.nom.setLiaisonFichier(source, "nom");
		// The rows are sorted by the given item, ascending when croissant is true. An empty item,
		// as the query test passes, leaves the order to the source.
		zr.setSourceRemplissage(source, rubrique, "", croissant, "", false);
		zr.construireVue(activite);
		// The fill starts from init, so nothing is loaded until this event has run on the WL
		// thread.
		UiThread.executerEvenement(zr, ChampContainer.EVT_INIT, zr::init);
		return zr;
	}

	private static String article()
	{
		// Reads id_article from the article file's current record, which shows which record the
		// control last made current.
		return WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("id_article").getString();
	}

	@Test
	public void enMemoireToutesLesLignesEtLaSelectionLitLEnregistrement()
	{
		articles(3);
		ListesTest.ZR zr = zr("article", "id_article", true);
		// In memory mode with three records, every row gets its own view.
		assertEquals(3, zr.getVueLignes().getChildCount());
		assertEquals("A001", zr.lire(1, "LIB_ID").getString());
		zr.getVueLignes().getChildAt(2).performClick();
		assertEquals("N3", zr.nomSelectionne);
		assertEquals("A003", article());
	}

	@Test
	public void enMemoireLesPremieresLignesPuisLesAutresAuFilDuTemps()
	{
		articles(30);
		ListesTest.ZR zr = zr("article", "id_article", false);
		// Descending order on 30 records: only 21 rows are there right after init. Idling the main
		// looper for 50 ms lets the rest arrive, so row 1 is N30 and row 30 is N1.
		assertEquals(21, zr.getNbLignes());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertEquals(30, zr.getNbLignes());
		assertEquals("N30", zr.lire(1, "LIB_NOM").getString());
		assertEquals("N1", zr.lire(30, "LIB_NOM").getString());
	}

	/** A table of the articles' names in direct access, 100 px wide and so high in the activity, opened (its init run on the WL thread). */
	private ListesTest.Table table(int hauteur)
	{
		ListesTest.Table t = new ListesTest.Table();
		// The same 100 x height size goes on both the control and its layout params, so the
		// table's height sets how many rows are visible.
		t.setTailleInitiale(100, hauteur);
		t.colNom.setLiaisonFichier("article", "nom");
		t.setSourceRemplissage("article", "id_article", "", true, "", false);
		FrameLayout fenetre = new FrameLayout(activite);
		fenetre.addView(t.construireVue(activite), new FrameLayout.LayoutParams(100, hauteur));
		activite.setContentView(fenetre);
		UiThread.executerEvenement(t, ChampContainer.EVT_INIT, t::init);
		return t;
	}

	@Test
	public void enAccesDirectSeulesLesLignesVisiblesSontLues()
	{
		articles(200);
		ListesTest.Table t = table(80);
		assertEquals(200, WDAPITable.tableOccurrence(t).getInt());
		// At 80 px high, all 200 records count as occurrences but only 3 row views are built.
		// Reading row 25 still returns its value from the file.
		assertEquals(3, t.getModelItemCount());
		assertEquals("N25", t.colNom.get(25).getString());

		// the last row, then a row before: each selected row's record is the current one, the deleted one the only gone
		WDAPITable.tableSelectPlus(t, 200);
		assertEquals("A200", article());
		// Selecting row 57 after row 200 makes A057 the current record. After row 57 is deleted,
		// 199 records remain and the former row 58 becomes row 57.
		WDAPITable.tableSelectPlus(t, 57);
		assertEquals("A057", article());
		assertEquals("N58", t.lire(58, "COL_NOM").getString());
		t.supprimer(57);
		assertEquals(199, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("article")).getInt());
		assertEquals("N56|N58", t.lire(56, "COL_NOM").getString() + "|" + t.lire(57, "COL_NOM").getString());
	}

	@Test
	public void enAccesDirectLaDerniereLigneSeMontreEntiere()
	{
		articles(200);
		ListesTest.Table t = table(130);
		// The rows' container sits directly inside a ScrollView, which the test scrolls.
		ScrollView defilement = (ScrollView) t.getVueLignes().getParent();
		shadowOf(Looper.getMainLooper()).idle();

		// scrolled to the end, the last row shows whole under the header and a tap makes it current
		defilement.scrollTo(0, 200 * 40);
		shadowOf(Looper.getMainLooper()).idle();
		derniereEntiere(t, defilement).performClick();
		assertEquals("A200", article());

		defilement.scrollTo(0, 0);
		// Selecting the last row while scrolled to the top is expected to scroll it fully into
		// view, which derniereEntiere then checks.
		WDAPITable.tableSelectPlus(t, 200);
		shadowOf(Looper.getMainLooper()).idle();
		derniereEntiere(t, defilement);
	}

	/** The view of the table's last row, N200, checked to show whole in the scrolled rows. */
	private static View derniereEntiere(ListesTest.Table t, ScrollView defilement)
	{
		View v = t.getVueLignes().getChildAt(t.getVueLignes().getChildCount() - 1);
		assertEquals("N200", ((TextView) ((ViewGroup) v).getChildAt(0)).getText().toString());
		// The row fits in the viewport: its top is at or below scrollY, and its bottom is at or
		// above scrollY plus the visible height.
		assertTrue(v.getTop() >= defilement.getScrollY() && v.getBottom() <= defilement.getScrollY() + defilement.getHeight());
		return v;
	}

	@Test
	public void uneRequeteEstRelanceeQuandSonParametreChange()
	{
		articles(4);
		HFRequete req = WDAPIHF.getRequeteSansCasseNiAccent("req_article");
		// With sIdFamille at F1 the query keeps articles 1 and 3, giving two rows with N3 second.
		// With F2 it keeps 2 and 4, giving N4 second.
		req.chercherSousElement("sIdFamille").setValeur(new WDChaineU("F1"));
		ListesTest.ZR zr = zr("req_article", "", true);
		assertEquals(2, zr.getNbLignes());
		assertEquals("N3", zr.lire(2, "LIB_NOM").getString());

		req.chercherSousElement("sIdFamille").setValeur(new WDChaineU("F2"));
		// Setting the parameter alone does not refill the looper. Displaying it with "Reset"
		// reruns the query with the new value.
		WDAPIZoneRepetee.zoneRepeteeAffiche(zr, new WDChaineU("Reset"));
		assertEquals(2, zr.getNbLignes());
		assertEquals("N4", zr.lire(2, "LIB_NOM").getString());
	}

	@Test
	public void supprimerUneLigneSupprimeSonEnregistrement()
	{
		articles(3);
		ListesTest.ZR zr = zr("article", "id_article", true);
		// Deleting row 2 also deletes A002 from the file: two rows and two records are left, and
		// row 2 now shows N3.
		zr.supprimer(2);
		assertEquals(2, zr.getNbLignes());
		assertEquals("N3", zr.lire(2, "LIB_NOM").getString());
		assertEquals(2, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("article")).getInt());
	}
}
