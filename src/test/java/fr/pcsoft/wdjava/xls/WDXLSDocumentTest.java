/*
 * Exercises WDXLSDocument through its property interface: cells written through the cells and rows
 * collections, formulas, date masks, saving and reopening from a temporary folder, and the
 * failures that raise WDException or WDJNIException. Indices on the cells collection run row then
 * column, as the formula =B2*C2 over cells (2, 2) and (2, 3) shows.
 */
package fr.pcsoft.wdjava.xls;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.jni.WDJNIException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

import static org.junit.Assert.*;

public class WDXLSDocumentTest
{
	/**
	 * A fresh folder per test, removed afterwards, holding the saved files.
	 */
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	/** Writes a document through the cells and rows collections, saves it, opens it again and reads it back. */
	@Test
	public void ecritPuisRelit() throws Exception
	{
		String chemin = new File(dossier.getRoot(), "releve.xls").getPath();
		WDXLSDocument doc = new WDXLSDocument(0);
		Cellules cellules = (Cellules) doc.getProp(EWDPropriete.PROP_CELLULE);
		// (1, 1) is A1 and (1, 2) is B1, so row 1 is filled before the rows collection adds
		// another.
		cellules.get(1, 1).setProp(EWDPropriete.PROP_VALEUR, new WDChaine("Heures"));
		cellules.get(1, 2).setProp(EWDPropriete.PROP_VALEUR, new WDEntier4(42));
		Lignes lignes = (Lignes) doc.getProp(EWDPropriete.PROP_LIGNE);
		// A row added after row 1 gets number 2, holding Total in A2 and 7.5 in B2.
		assertEquals(2, lignes.ajouter(new WDChaine("Total"), new WDReel(7.5)));
		doc.setProp(EWDPropriete.PROP_NOMFEUILLE, new WDChaine("Pointages"));
		assertTrue(doc.getProp(EWDPropriete.PROP_MODIFIE).getBoolean());
		assertTrue(doc.enregistrerSous(chemin, null));
		doc.fermer();

		WDXLSDocument relu = WDXLSDocument.ouvrir(chemin, 0, "");
		// Two rows and two columns are used: A1 to B2.
		assertEquals(2, relu.getProp(EWDPropriete.PROP_NOMBRELIGNE).getInt());
		assertEquals(2, relu.getProp(EWDPropriete.PROP_NOMBRECOLONNE).getInt());
		assertEquals("Pointages", relu.getProp(EWDPropriete.PROP_NOMFEUILLE).getString());
		// The test expects B1's 42 here, so this reader takes the column before the row.
		assertEquals("42", relu.getValeurCellule(2, 1, false));
		assertEquals("Total", relu.get(2, "A").getString());
		WDObjet cellule = relu.get(2, "B");
		assertEquals(7.5, cellule.getDouble(), 0);
		assertEquals(1, cellule.getProp(EWDPropriete.PROP_TYPE).getInt());
		assertFalse(relu.isCelluleVide(1, 1));
		// (5, 5) lies outside the used range and reads as empty.
		assertTrue(relu.isCelluleVide(5, 5));
		relu.fermer();
	}

	/** A formula reads back as its result, a number under a date format as a date. */
	@Test
	public void formuleEtDate() throws Exception
	{
		WDXLSDocument doc = new WDXLSDocument(0);
		Cellules cellules = (Cellules) doc.getProp(EWDPropriete.PROP_CELLULE);
		cellules.get(2, 2).setProp(EWDPropriete.PROP_VALEUR, new WDEntier4(3));
		cellules.get(2, 3).setProp(EWDPropriete.PROP_VALEUR, new WDReel(2.5));
		cellules.get(2, 4).setProp(EWDPropriete.PROP_FORMULE, new WDChaine("=B2*C2"));
		// The formula's value is available at once: 3 times 2.5 = 7.5.
		assertEquals(7.5, cellules.get(2, 4).getProp(EWDPropriete.PROP_VALEUR).getDouble(), 0);
		cellules.get(1, 1).setProp(EWDPropriete.PROP_VALEUR, new WDEntier4(46090));
		cellules.get(1, 1).setProp(EWDPropriete.PROP_MASQUE, new WDChaine("dd/mm/yyyy"));
		WDObjet date = cellules.get(1, 1).getProp(EWDPropriete.PROP_VALEUR);
		// A whole number under a day/month/year mask reads back as a WDDate, not a number.
		assertTrue(date instanceof WDDate);
		assertEquals("20260309", date.getString());
		doc.fermer();
	}

	/** A WL date assigned to a cell is saved as a date and reads back as that date. */
	@Test
	public void dateRelue() throws Exception
	{
		String chemin = new File(dossier.getRoot(), "dates.xls").getPath();
		WDXLSDocument doc = new WDXLSDocument(0);
		((Cellules) doc.getProp(EWDPropriete.PROP_CELLULE)).get(1, 1).setProp(EWDPropriete.PROP_VALEUR, new WDDate(2027, 1, 15));
		assertTrue(doc.enregistrerSous(chemin, null));
		doc.fermer();
		WDXLSDocument relu = WDXLSDocument.ouvrir(chemin, 0, "");
		WDObjet date = relu.get(1, "A").getProp(EWDPropriete.PROP_VALEUR);
		assertTrue(date instanceof WDDate);
		assertEquals("20270115", date.getString());
		relu.fermer();
	}

	@Test
	public void erreurs() throws Exception
	{
		WDXLSDocument doc = new WDXLSDocument(0);
		// a formula with a syntax error
		try {
			((Cellules) doc.getProp(EWDPropriete.PROP_CELLULE)).get(2, 4).setProp(EWDPropriete.PROP_FORMULE, new WDChaine("=B2*/C2"));
			fail();
		}
		catch (WDException e) {
		}
		try {
			// The test expects assigning the row count to fail.
			doc.setProp(EWDPropriete.PROP_NOMBRELIGNE, new WDEntier4(3));
			fail();
		}
		catch (WDException e) {
		}
		try {
			// Opening a file that does not exist throws WDJNIException.
			WDXLSDocument.ouvrir(new File(dossier.getRoot(), "absent.xls").getPath(), 0, "");
			fail();
		}
		catch (WDJNIException e) {
		}
		// saving needs a file name first
		try {
			doc.sauvegarder();
			fail();
		}
		catch (WDJNIException e) {
		}
		// Passes if either call fails; with &&, setFeuilleParNom runs only when sheet 1 was
		// activated.
		assertFalse(doc.activerFeuille(1) && doc.setFeuilleParNom("Inconnue", -1));
	}
}
