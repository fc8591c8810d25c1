package fr.pcsoft.wdjava.ui.champs.kanban.model;

import java.util.ArrayList;
import java.util.List;

/** A named list (column) of cards of a kanban, in their order. */
public class CardList
{
	private final String name;
	private final List<Card> cards = new ArrayList<>();

	public CardList(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public int getCardCount()
	{
		return cards.size();
	}

	public Card getCard(int index)
	{
		return cards.get(index);
	}

	public int indexOf(Card card)
	{
		return cards.indexOf(card);
	}

	/** Adds the card at the end of the list. */
	public void addCard(Card card)
	{
		insertCard(cards.size(), card);
	}

	/** Puts the card at that rank (kept within the list), taking it out of the list it was in. */
	public void insertCard(int index, Card card)
	{
		if (card.cardList != null) {
			card.cardList.cards.remove(card);
		}
		cards.add(Math.max(0, Math.min(index, cards.size())), card);
		card.cardList = this;
	}

	/** Empties the list. */
	public void clear()
	{
		for (Card c : cards) {
			c.cardList = null;
		}
		cards.clear();
	}
}
