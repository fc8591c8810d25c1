/*
 * Builds a SyncCursorCollection whose cursor is a MatrixCursor of given ids, then walks it, moves,
 * removes and swaps elements, and checks the delete operations queued on the parent Carnet.
 * Contact supplies the insert, update and delete builders on one URI. createElement turns each
 * cursor row into a Contact.
 */
package fr.pcsoft.wdjava.core.poo.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A collection loaded from a ContentProvider cursor: traversal (POUR TOUT), moves, and the deletes queued for the provider. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SyncCursorCollectionTest
{
	private static final Uri URI = Uri.parse("content://essai/contacts");

	public static class Contact extends SyncRecord<Carnet>
	{
		public Contact()
		{
		}

		Contact(Cursor c)
		{
			super(c);
		}

		@Override
		public ContentProviderOperation.Builder buildInsert()
		{
			return ContentProviderOperation.newInsert(URI);
		}

		@Override
		public ContentProviderOperation.Builder buildUpdate()
		{
			return ContentProviderOperation.newUpdate(URI);
		}

		@Override
		public ContentProviderOperation.Builder buildDelete(long id)
		{
			return ContentProviderOperation.newDelete(URI.buildUpon().appendPath(String.valueOf(id)).build());
		}
	}

	public static class Carnet extends SyncBatchElement
	{
		/**
		 * Empty, since the tests only read the operations the collection itself queues, through
		 * getOperations.
		 */
		@Override
		protected void buildOperations()
		{
		}
	}

	/**
	 * Each id becomes one row of a one-column "_id" cursor, in the order given; queryCursor
	 * ignores its Carnet argument.
	 */
	private static SyncCursorCollection<Carnet, Contact> collection(Carnet carnet, long... ids)
	{
		return new SyncCursorCollection<Carnet, Contact>(carnet)
		{
			@Override
			public Class<Contact> getClasseType()
			{
				return Contact.class;
			}

			@Override
			protected Cursor queryCursor(Carnet p)
			{
				MatrixCursor c = new MatrixCursor(new String[] {"_id"});
				for (long id : ids) {
					c.addRow(new Object[] {id});
				}
				return c;
			}

			@Override
			protected Contact createElement(Cursor c)
			{
				return new Contact(c);
			}
		};
	}

	@Test
	public void parcoursDesEnregistrementsDuCurseur()
	{
		SyncCursorCollection<Carnet, Contact> coll = collection(new Carnet(), 7, 8, 9);
		// The assertion at the end expects the walk to yield 8, 7, 9 after this move.
		coll.moveElement(3, 1);
		Contact c = new Contact();
		IWDParcours p = coll.createParcours(c, null, null, null, true, false);
		List<Long> vus = new ArrayList<>();
		// Each successful testParcours refills c, so getId reads the id of the current record.
		while (p.testParcours()) {
			vus.add(c.getId());
		}
		p.finParcours();
		assertEquals(List.of(8L, 7L, 9L), vus);
	}

	@Test
	public void suppressionMiseEnAttentePourLeFournisseur()
	{
		Carnet carnet = new Carnet();
		SyncCursorCollection<Carnet, Contact> coll = collection(carnet, 7, 8);
		// Index 2 counts from 1 here: it removes the contact with id 8, leaving one element and
		// one queued delete.
		coll.removeElement(new WDEntier4(2));
		assertEquals(1, coll.getNbElementTotal());
		try {
			// Index 5 lies beyond the single remaining element, so a WDException is required;
			// reaching the next line fails the test.
			coll.swapElements(1, 5);
			assertFalse("indice invalide accepté", true);
		}
		catch (WDException attendue) {
		}
		// removing all queues the delete of the one left
		coll.supprimerTout();
		// Two deletes in order: 8 from removeElement, then 7 from supprimerTout, hence the URI
		// ending in 8 - i.
		assertEquals(2, carnet.getOperations().size());
		for (int i = 0; i < 2; i++) {
			assertTrue(carnet.getOperations().get(i).isDelete());
			assertEquals("content://essai/contacts/" + (8 - i), carnet.getOperations().get(i).getUri().toString());
		}
	}
}
