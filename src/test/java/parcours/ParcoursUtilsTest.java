/*
 * Builds one-dimensional WDTableauSimple arrays and a ParcoursSource over them. It then checks the
 * ParcoursUtils walks (forEach, fold, search, aggregate) and IndexedCollectionParcours with a
 * filter value, a reverse flag and an index variable.
 */
package parcours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.IndexedCollectionParcours;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;

public class ParcoursUtilsTest
{
	private static WDTableauSimple tableau(int type, Object... valeurs)
	{
		WDTableauSimple t = new WDTableauSimple(1, new int[] {0}, 0, type, 0);
		for (Object v : valeurs) {
			t.ajouter(WDObjet.toWD(v));
		}
		return t;
	}

	/** POUR TOUT over an array. */
	private static ParcoursSource source(WDTableauSimple t)
	{
		return new ParcoursSource()
		{
			public WDObjet getSource()
			{
				return t;
			}

			// Each call returns a new walk over t, fed the caller's index variable, so every
			// ParcoursUtils call starts again from the first element.
			public IWDParcours createParcours(WDObjet s, WDObjet indice, WDObjet p1, WDObjet p2, boolean b, boolean dup)
			{
				return new IndexedCollectionParcours(t, null, indice, null, null, false, false);
			}

			public WDObjet getDefaultValue()
			{
				return null;
			}
		};
	}

	@Test
	public void pourToutSurUnTableau()
	{
		ParcoursSource s = source(tableau(8, 3, 7, 5));
		StringBuilder vus = new StringBuilder();
		ParcoursUtils.forEach(s, p -> {
			vus.append(p[0].getString());
			return null;
		});
		assertEquals("375", vus.toString());
		// Worked: 0 + 3 + 7 + 5 = 15.
		assertEquals(15, ParcoursUtils.fold(s, p -> p[0].opPlus(p[1]), new WDEntier4(0)).getInt());
		assertTrue(ParcoursUtils.search(s, p -> WDObjet.toWD(p[0].opSup(6)), true, false));
		// The same predicate with the last flag set gives false on 3, 7, 5, even though 7 is above
		// 6.
		assertFalse(ParcoursUtils.search(s, p -> WDObjet.toWD(p[0].opSup(6)), true, true));
		assertEquals(3, ParcoursUtils.aggregate(s, ParcoursSource.KIND_MINIMUM).getInt());
		assertEquals(7, ParcoursUtils.aggregate(s, ParcoursSource.KIND_MAXIMUM).getInt());
		// Strings compare as text, so abc comes before b and c.
		assertEquals("abc", ParcoursUtils.aggregate(source(tableau(16, "b", "abc", "c")), ParcoursSource.KIND_MINIMUM).getString());
	}

	@Test
	public void filtreSensEtIndice()
	{
		WDTableauSimple t = tableau(16, "a", "b", "a", "c");
		WDEntier4 indice = new WDEntier4();
		WDChaineU variable = new WDChaineU();
		// With filter a and the sixth flag set, the walk visits position 3 and then position 1,
		// giving 3a1a.
		IWDParcours p = new IndexedCollectionParcours(t, variable, indice, null, new WDChaineU("a"), true, false);
		StringBuilder vus = new StringBuilder();
		while (p.testParcours()) {
			vus.append(indice.getInt()).append(p.getVariableParcours().getString());
		}
		p.finParcours();
		assertEquals("3a1a", vus.toString());
		// With 2 as the fourth argument, the four-element walk runs twice.
		p = new IndexedCollectionParcours(t, null, null, new WDEntier4(2), null, false, false);
		int n = 0;
		while (p.testParcours()) {
			n++;
		}
		assertEquals(2, n);
		p = new IndexedCollectionParcours(t, null, null, null, new WDChaineU("c"), false, true);
		// With the last flag set, two tests in a row succeed and the index stays at 4, the
		// position of the only c.
		assertTrue(p.testParcours() && p.testParcours() && p.getIndex() == 4);
		// An empty array ends the walk at the first test.
		assertFalse(new IndexedCollectionParcours(tableau(16), null, null, null, null, false, true).testParcours());
	}
}
