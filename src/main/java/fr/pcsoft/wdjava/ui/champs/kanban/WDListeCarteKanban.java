package fr.pcsoft.wdjava.ui.champs.kanban;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.kanban.model.CardList;

/** A list of cards of a kanban as WLangage sees it (its value is its name). */
public class WDListeCarteKanban extends WDObjet
{
	private final CardList liste;

	public WDListeCarteKanban(CardList liste)
	{
		this.liste = liste;
	}

	public CardList getCardList()
	{
		return liste;
	}

	@Override
	public String getString()
	{
		return liste.getName();
	}
}
