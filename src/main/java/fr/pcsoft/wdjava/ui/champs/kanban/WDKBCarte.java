package fr.pcsoft.wdjava.ui.champs.kanban;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.kanban.model.Card;

/** A card of a kanban as WLangage sees it (KBCarte; its value is its title). */
public class WDKBCarte extends WDObjet
{
	private final Card carte;

	public WDKBCarte(Card carte)
	{
		this.carte = carte;
	}

	public Card getCard()
	{
		return carte;
	}

	@Override
	public String getString()
	{
		return carte.getTitle();
	}
}
