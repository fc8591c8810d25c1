/*
 * Fills a kanban once from the HF table dove_tach, opened by BaseHFTest, and once from a WL array
 * of Tache elements held in a project global. In each case title, list name and rank are bound
 * before the cards load and the view is built. Drag and drop events on a column move a card to
 * another list. The test then checks that the card's list and the ranks of the affected lists are
 * written back, to the table rows or to the array's elements.
 */
package fr.pcsoft.wdjava.ui.champs.kanban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.binding.PathBinding;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.BaseHFTest;
import fr.pcsoft.wdjava.database.hf.DatabaseConnector;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.liaison.FieldBinding;
import fr.pcsoft.wdjava.ui.champs.kanban.binding.KanbanBinding;
import fr.pcsoft.wdjava.ui.champs.kanban.binding.KanbanCollectionBinding;
import fr.pcsoft.wdjava.ui.champs.kanban.binding.KanbanHfBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.DragEventBuilder;

/** A kanban filled from a data file and from a WL array; a card dragged to another list is written back. */
@RunWith(RobolectricTestRunner.class)
public class KanbanTest
{
	/** An element of the array, as the generated code declares a structure: title, list, rank. */
	static final class Tache extends WDObjet
	{
		final WDChaineU titre, liste;
		final WDEntier4 indice;

		Tache(String titre, String liste, int indice)
		{
			this.titre = new WDChaineU(titre);
			this.liste = new WDChaineU(liste);
			this.indice = new WDEntier4(indice);
		}

		@Override
		public WDObjet get(String nom)
		{
			// Any name other than titre or liste returns the rank, so a path such as
			// "gtabTaches.indice" reaches indice.
			return nom.equals("titre") ? titre : nom.equals("liste") ? liste : indice;
		}

		@Override
		public String getString()
		{
			return titre.getString();
		}
	}

	/** The kanban's view after the binding has loaded its lists. */
	private static ViewGroup afficher(WDChampKanban k, KanbanBinding b, Object titre, Object liste, Object indice)
	{
		// The three properties are bound before reloadCards loads the cards, and the view is built
		// only after the loading.
		b.bindProperty(EWDPropriete.PROP_TITRE, (fr.pcsoft.wdjava.core.binding.Bindable) titre);
		b.bindProperty(EWDPropriete.PROP_NOMLISTE, (fr.pcsoft.wdjava.core.binding.Bindable) liste);
		b.bindProperty(EWDPropriete.PROP_INDICE, (fr.pcsoft.wdjava.core.binding.Bindable) indice);
		b.reloadCards();
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		a.setContentView(k.construireVue(a));
		// The first child of the kanban's view holds one child per column, in the order the lists
		// were created.
		return (ViewGroup) ((ViewGroup) k.getVue()).getChildAt(0);
	}

	private static WDChampKanban kanban(String... listes)
	{
		WDChampKanban k = new WDChampKanban();
		k.setNom("KB");
		for (String l : listes) {
			// Passing true creates the list if it is missing, so the lists are made in the order
			// given, and that order sets the column order.
			k.getCardListByName(l, true);
		}
		return k;
	}

	/** The texts of the cards of a column. */
	private static List<String> cartes(ViewGroup colonnes, int colonne)
	{
		ViewGroup c = (ViewGroup) colonnes.getChildAt(colonne);
		List<String> t = new ArrayList<>();
		// Starting at 1 skips the column's first child, so only the card views are collected.
		for (int i = 1; i < c.getChildCount(); i++) {
			t.add(((TextView) c.getChildAt(i)).getText().toString());
		}
		return t;
	}

	/** The user drops the card on a column at that height. */
	private static void deposer(ViewGroup colonnes, int colonne, WDChampKanban k, String liste, int carte, int y)
	{
		Object c = k.getCardListByName(liste, false).getCardList().getCard(carte);
		View cible = colonnes.getChildAt(colonne);
		// DRAG_STARTED is sent first, as in a real drag, and both events carry the card as local
		// state. The drop's y sets the position in the column: 0 drops at the top, a large value
		// at the end.
		cible.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(c).build());
		cible.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setY(y).setLocalState(c).build());
	}

	private static int compter(String where)
	{
		DatabaseConnector db = WDHF_Contexte.getInstance().getConnexion().getDBAccess();
		// Counts the rows of dove_tach matching the given condition and reads the count from
		// result column 1. "1" matches every row.
		assertTrue(db.execute("SELECT COUNT(*) FROM dove_tach WHERE " + where, true));
		return db.readIntResult(1, true);
	}

	@Test
	public void cartesDUnFichierGroupeesEtDeplacementEcrit()
	{
		BaseHFTest.ouvrir();
		WDChampKanban k = kanban("DV1", "DV2");
		ViewGroup colonnes = afficher(k, new KanbanHfBinding(k, "dove_tach", false), new FieldBinding("dove_tach", "id_tache"),
				new FieldBinding("dove_tach", "id_dossier_vente"), new FieldBinding("dove_tach", "ordre"));
		// grouped by sale file, in their order; the cards of DV10 have no list
		assertEquals(List.of("TA1", "TA2"), cartes(colonnes, 0));
		assertEquals(List.of("TA3"), cartes(colonnes, 1));

		// dropped at the top of DV2: its list and the ranks of both lists are written
		deposer(colonnes, 1, k, "DV1", 1, 0);
		assertEquals(List.of("TA1"), cartes(colonnes, 0));
		assertEquals(List.of("TA2", "TA3"), cartes(colonnes, 1));
		// TA2 takes rank 1 in DV2 and TA3 moves to rank 2, while TA1 is renumbered to 1 in DV1.
		// Four rows in all, including DV10's card, show that none was added or lost.
		assertEquals(1, compter("id_tache = 'TA2' AND id_dossier_vente = 'DV2' AND ordre = 1"));
		assertEquals(1, compter("id_tache = 'TA3' AND id_dossier_vente = 'DV2' AND ordre = 2"));
		assertEquals(1, compter("id_tache = 'TA1' AND id_dossier_vente = 'DV1' AND ordre = 1"));
		assertEquals(4, compter("1"));
	}

	@Test
	public void cartesDUnTableauEtDeplacementReporte()
	{
		Tache[] t = { new Tache("Peindre", "Fait", 1), new Tache("Poncer", "A faire", 2), new Tache("Laver", "A faire", 1) };
		// Indices 0 to 2 map to the Tache objects themselves, so changes written through the
		// binding land in t.
		WDTableauSimple tableau = new WDTableauSimple(new long[] { 0, 1, 2 }, i -> t[(int) i]);
		new WDProjet()
		{
			{
				// The global is added in the instance initializer, under the name that
				// ":gtabTaches" and the "gtabTaches.x" paths use.
				ajouterVariableGlobale("gtabTaches", tableau);
			}

			@Override
			public String getNomProjet()
			{
				return "Essai";
			}
		};
		WDChampKanban k = kanban("A faire", "Fait");
		ViewGroup colonnes = afficher(k, new KanbanCollectionBinding(k, ":gtabTaches", false), new PathBinding("gtabTaches.titre"),
				new PathBinding("gtabTaches.liste"), new PathBinding("gtabTaches.indice"));
		// Within a list, cards are ordered by indice: Laver (1) comes before Poncer (2).
		assertEquals(List.of("Laver", "Poncer"), cartes(colonnes, 0));
		assertEquals(List.of("Peindre"), cartes(colonnes, 1));

		// Card 0 of "A faire" is Laver, and y = 10000 drops it after Peindre in Fait. So Laver's
		// liste becomes Fait with indice 2, and Poncer, now alone, is renumbered 1.
		deposer(colonnes, 1, k, "A faire", 0, 10000);
		assertEquals(List.of("Peindre", "Laver"), cartes(colonnes, 1));
		assertEquals("Fait", t[2].liste.getString());
		assertEquals(2, t[2].indice.getInt());
		assertEquals(1, t[1].indice.getInt());
	}
}
