/*
 * Tests loopers and tables under Robolectric, first filled by the program. It covers rows added in
 * code, row lookup by name, searching, the selection code run on a tap, the per-row display event,
 * and hiding a column. It then checks bindings between window labels and HF records in both
 * directions. ZR and Table are built the way generated code builds them and are shared with
 * ListesFichierTest. base recreates the "listes" database and runs the given SQL.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIAlbumTest;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loopers and tables: rows added by the program, selection event, binding of controls (filled lists: ListesFichierTest). */
@RunWith(RobolectricTestRunner.class)
public class ListesTest
{
	private Activity activite;

	/** A looper as the generated code makes it: an attribute for LIB_ID, an automatic one for LIB_NOM. */
	static class ZR extends WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * Both labels are 50 x 20, at x 0 and x 50, so they sit side by side in a row.
		 */
		final WDLibelle id = libelle("LIB_ID", 0), nom = libelle("LIB_NOM", 50);
		final WDAttributZR attId = new WDAttributZR();
		String nomSelectionne;
		int ligneSelectionnee;

		ZR()
		{
			setNom("ZR");
			attId.setNom("ATT_ID");
			attId.setChampAssocie(id);
			// ATT_ID is tied to LIB_ID. creerAttributAuto runs only after both controls are added,
			// so it can cover LIB_NOM, which has no explicit attribute.
			ajouterAttributZR(attId);
			ajouterChamp("LIB_ID", id);
			ajouterChamp("LIB_NOM", nom);
			creerAttributAuto();
			// Turns on the selection listener, so a row tap calls selectionLigne below.
			activerEcouteurSelection();
		}

		@Override
		public void selectionLigne()
		{
			// Inside the event, nom and getInt read the selected row, as the tests check with
			// "Deux" and 2.
			nomSelectionne = nom.getString();
			ligneSelectionnee = getInt();
		}
	}

	static WDLibelle libelle(String nom, int x)
	{
		WDLibelle l = new WDLibelle();
		l.setNom(nom);
		l.setPositionInitiale(x, 0);
		l.setTailleInitiale(50, 20);
		return l;
	}

	/** A table: a text column, a check box column; the display event colours the text of the checked rows. */
	static class Table extends WDTable
	{
		final WDColonneTexteSimple colNom = new WDColonneTexteSimple();
		final WDColonneInterrupteur colOk = new WDColonneInterrupteur();

		Table()
		{
			setNom("TABLE");
			ajouterColonne("COL_NOM", colNom);
			ajouterColonne("COL_OK", colOk);
			colNom.setLargeurInitiale(80);
			// Turns on the display listener, so affichageLigne runs for each displayed row.
			activerEcouteurAffichageLigne();
		}

		@Override
		public void affichageLigne()
		{
			// colOk.get(this) is the cell of the row being displayed. Checked rows get colour 255,
			// and the others keep a value the test reads back as -1.
			if (colOk.get(this).getBoolean()) {
				colNom.get(this).setProp(EWDPropriete.PROP_COULEUR, 255);
			}
		}
	}

	@Before
	public void avant()
	{
		Application.getInstance().setContext(RuntimeEnvironment.getApplication());
		activite = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private static void base(String... sql)
	{
		// The file is deleted before opening, so each call starts from a database holding only
		// what the SQL inserts.
		RuntimeEnvironment.getApplication().deleteDatabase("listes.db");
		assertTrue(WDHF_Contexte.getInstance().ouvrirConnexion("listes"));
		assertTrue(WDHF_Contexte.getInstance().getConnexion().getDBAccess().executeAll(sql));
	}

	private static String texte(ViewGroup lignes, int ligne, int cellule)
	{
		// A row view's children are its cells in column order, so cell 0 of a looper row is LIB_ID
		// and cell 1 is LIB_NOM.
		return ((TextView) ((ViewGroup) lignes.getChildAt(ligne)).getChildAt(cellule)).getText().toString();
	}

	@Test
	public void zoneRepeteeAjouteSelectionneEtVide()
	{
		ZR zr = new ZR();
		zr.construireVue(activite);
		WDAPIZoneRepetee.zoneRepeteeAjouteLigne(zr, new WDChaineU("1"), new WDChaineU("Un"));
		WDAPIZoneRepetee.zoneRepeteeAjoute(zr);
		// Looking up "lib_nom" in lowercase still reaches LIB_NOM, while LIB_ID is later read in
		// uppercase.
		zr.get(2).get("lib_nom").setValeur("Deux");
		zr.attId.setValeur("9");  // the current row is the first one
		ViewGroup lignes = zr.getVueLignes();
		assertEquals(2, lignes.getChildCount());
		assertEquals("Deux", texte(lignes, 1, 1));
		assertEquals("9", zr.get(1).get("LIB_ID").getString());
		// The search starts from row 1 and returns the matching row number, or -1 when no row
		// holds the value.
		assertEquals(1, WDAPIZoneRepetee.zoneRepeteeCherche(zr.attId, "9", 1).getInt());
		assertEquals(-1, WDAPIZoneRepetee.zoneRepeteeCherche(zr.attId, "8", 1).getInt());

		lignes.getChildAt(1).performClick();  // the tap runs the selection code on the WL thread
		assertEquals("Deux", zr.nomSelectionne);
		assertEquals(2, zr.ligneSelectionnee);

		// Deselecting the only selected row leaves no selection, read back as -1.
		WDAPIZoneRepetee.zoneRepeteeSelectMoins(zr, 2);
		assertEquals(-1, zr.getInt());
		WDAPIZoneRepetee.zoneRepeteeSupprimeTout(zr);
		assertEquals(0, lignes.getChildCount());
		assertTrue(zr.getProp(EWDPropriete.PROP_VIDE).getBoolean());
	}

	@Test
	public void tableAjouteAfficheEtVide()
	{
		Table t = new Table();
		t.construireVue(activite);
		// The first row is given as separate values, where 1 checks the box. The second is an
		// Object[] with false.
		WDAPITable.tableAjouteLigne(t, "Vis", 1);
		WDAPITable.tableAjouteLigne(t, new Object[] {"Clou", false});
		assertEquals(2, WDAPITable.tableOccurrence(t).getInt());
		ViewGroup lignes = t.getVueLignes();
		assertEquals("Clou", texte(lignes, 1, 0));
		assertTrue(((CheckBox) ((ViewGroup) lignes.getChildAt(0)).getChildAt(1)).isChecked());
		// The display event coloured only the checked row 1.
		assertEquals(255, t.colNom.get(1).getProp(EWDPropriete.PROP_COULEUR).getInt());
		assertEquals(-1, t.colNom.get(2).getProp(EWDPropriete.PROP_COULEUR).getInt());

		WDAPITable.tableSelectPlus(t, 2);
		assertEquals(2, WDAPITable.tableSelect(t).getInt());
		t.colNom.setValeur("Pointe");  // the column is the selected row's cell
		assertEquals("Pointe", t.colNom.get(t).getString());
		assertEquals("Pointe", texte(lignes, 1, 0));

		// Hiding COL_OK removes its cell from each row view, leaving one child.
		t.colOk.setProp(EWDPropriete.PROP_VISIBLE, false);
		assertEquals(1, ((ViewGroup) lignes.getChildAt(0)).getChildCount());
		WDAPITable.tableSupprimeTout(t);
		assertEquals(0, lignes.getChildCount());
		assertEquals(-1, WDAPITable.tableSelect(t).getInt());
	}

	@Test
	public void fichierVersEcranEtRetour()
	{
		base("INSERT INTO dossier_vente (id_dossier_vente, nom) VALUES ('DV1', 'Dossier Un')",
				"INSERT INTO materiel (id_materiel, id_dossier_vente, nom) VALUES ('MA1', 'DV1', 'Grue')");
		WDFenetre f = WDAPIAlbumTest.fenetreVide();
		WDLibelle nom = libelle("LIB_NOM", 0), dossier = libelle("LIB_DOSSIER", 0);
		nom.setLiaisonFichier("materiel", "nom");
		// This binding goes from materiel.id_dossier_vente to dossier_vente.id_dossier_vente, and
		// the label shows dossier_vente.nom.
		dossier.setLiaisonFichier("materiel", "id_dossier_vente", "dossier_vente", "id_dossier_vente", "nom");
		f.ajouter("LIB_NOM", nom);
		f.ajouter("LIB_DOSSIER", dossier);
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("materiel"));
		LiaisonFichier.fichierVersEcran(f);
		assertEquals("Grue", nom.getString());
		assertEquals("Dossier Un", dossier.getString());

		nom.setValeur("Nacelle");
		// Writing back leaves id_dossier_vente at DV1 even though the linked label was changed,
		// while the plain label does update nom.
		dossier.setValeur("autre");
		LiaisonFichier.ecranVersFichier(f);
		assertEquals("Nacelle", WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("nom").getString());
		assertEquals("DV1", WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("id_dossier_vente").getString());
	}
}
