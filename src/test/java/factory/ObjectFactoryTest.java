/*
 * Checks element creation by type code: arrays whose elements convert values on add, class
 * instances built through an IWDAllocateur with and without auto-allocation, and the WL error and
 * message text for an unknown type code.
 */
package factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.ClassInstance;
import fr.pcsoft.wdjava.core.poo.WDAbstractInstance;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;

public class ObjectFactoryTest
{
	/** A WL class with one member. */
	public static class Client extends ClassInstance
	{
		final WDChaineU nom = new WDChaineU();

		@Override
		public WDObjet get(String membre)
		{
			// Every member name returns the same nom field.
			return nom;
		}
	}

	/**
	 * The allocator always creates a Client, reports type code 36 and returns the given dynamic
	 * flag.
	 */
	private static IWDAllocateur allocateur(boolean dynamique)
	{
		return new IWDAllocateur()
		{
			public WDObjet creerInstance()
			{
				return new Client();
			}

			public Class getClasseWD()
			{
				return Client.class;
			}

			public int getTypeWL()
			{
				return 36;
			}

			public boolean isDynamique()
			{
				return dynamique;
			}
		};
	}

	@Test
	public void tableauTypeParCode()
	{
		// With code 24 and dimension 2, the two existing elements are already WDDate, and ajouter
		// converts the string into a third WDDate.
		WDTableauSimple dates = new WDTableauSimple(1, new int[] {2}, 0, 24, 0);
		assertTrue(dates.get(1) instanceof WDDate);
		dates.ajouter(new WDChaineU("20240131"));
		assertEquals("20240131", dates.get(3).getString());
		assertTrue(dates.get(3) instanceof WDDate);
		// Code 12 gives WDReel elements, and the string "2,5" is read with a decimal comma as 2.5.
		WDTableauSimple reels = new WDTableauSimple(1, new int[] {0}, 0, 12, 0);
		reels.ajouter(new WDChaineU("2,5"));
		assertTrue(reels.get(1) instanceof WDReel);
		assertEquals(2.5, reels.get(1).getDouble(), 0);
	}

	@Test
	public void objetsEtErreurs()
	{
		// a class element: the allocated object wrapped in a reference; dynamic: Null until allocated
		WDObjet o = ObjectFactory.createByTypeAndAllocator(36, allocateur(false));
		assertTrue(o instanceof WDInstance && ((WDAbstractInstance) o).getObjet() instanceof Client);
		o.get("nom").setValeur("Dupont");
		assertEquals("Dupont", o.get("nom").getString());
		// FLAG_AUTO_ALLOC allocates the object at once, while flag 0 leaves the dynamic reference
		// Null.
		WDObjet d = ObjectFactory.createByTypeWithFlags(36, allocateur(true), ObjectFactory.FLAG_AUTO_ALLOC);
		assertTrue(d instanceof WDInstanceDynamique && ((WDAbstractInstance) d).getObjet() instanceof Client);
		WDObjet n = ObjectFactory.createByTypeWithFlags(36, allocateur(true), 0);
		assertTrue(n.isValeurNull());
		// Assigning o makes n share o's Client, not a copy of it.
		n.setValeur(o);
		assertSame(((WDAbstractInstance) o).getObjet(), ((WDAbstractInstance) n).getObjet());
		// a code that is not an element type is a WL error naming the type
		try {
			ObjectFactory.createByType(999);
			fail();
		}
		catch (WDException e) {
			assertEquals("Le type <type 999> n'est pas valide pour un élément de tableau.", e.getMessage());
		}
		// The unknown key gives the key without "#", followed by its arguments joined by ", ".
		assertEquals("CLE_X : a, b", Messages.getMessage("#CLE_X", "a", "b"));
		// An unknown code gives null here rather than an exception.
		assertNull(ObjectFactory.createInternalObject(999));
		// Code 154 keeps the wrapped string's value.
		assertEquals("abc", ObjectFactory.wrapByType(154, new WDChaineU("abc")).getString());
	}
}
