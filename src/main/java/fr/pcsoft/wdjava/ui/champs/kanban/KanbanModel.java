/*
 * Keeps a kanban's card lists in the order they were added, plus the listeners that bindings
 * register. Lists and listeners are only ever appended, and clear is the only method here that
 * calls a listener: one onCardListChanged per list.
 */
package fr.pcsoft.wdjava.ui.champs.kanban;

import fr.pcsoft.wdjava.ui.champs.kanban.model.Card;
import fr.pcsoft.wdjava.ui.champs.kanban.model.CardList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The lists of cards of a kanban, in their order; its listeners (the bindings) hear of the lists emptied. */
public class KanbanModel
{
	/** What a binding hears of the model. */
	public interface KanbanModelListener
	{
		void onCardListChanged(CardList list);

		void onCardsRangeChanged(int index, int length);

		void onCardListResized(CardList cardList, int diff);

		void onCardListLocked(CardList cardList, boolean locked);

		void onCardListSorted(CardList cardList, int sortedColumn);

		void onCardListReordered(CardList cardList, int sortedColumn);

		void onCardSelectionChanged(Card card, boolean selected);

		void onCardListFolded(CardList cardList, boolean folded);

		void onCardListVisibilityChanged(CardList cardList, boolean visible);

		void onCardInserted(CardList cardList, Card card);

		void onCardRemoved(CardList cardList, Card card);

		void onCardMoved(Card card, CardList oldCardList, CardList newCardList);

		void onCardPositionChanged(Card card, int oldIndex, int newIndex);
	}

	private final List<CardList> lists = new ArrayList<>();
	private final List<KanbanModelListener> listeners = new ArrayList<>();

	public void addListener(KanbanModelListener l)
	{
		listeners.add(l);
	}

	public void addCardList(CardList list)
	{
		lists.add(list);
	}

	public List<CardList> getCardLists()
	{
		// A read-only view over the live list, so lists added later show through it and callers
		// cannot add or remove lists.
		return Collections.unmodifiableList(lists);
	}

	/** Empties every list. */
	public void clear()
	{
		for (CardList l : lists) {
			// Each list is emptied before its listeners hear of it, so they see it with no cards.
			l.clear();
			for (KanbanModelListener ecouteur : listeners) {
				ecouteur.onCardListChanged(l);
			}
		}
	}
}
