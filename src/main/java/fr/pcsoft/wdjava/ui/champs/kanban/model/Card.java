package fr.pcsoft.wdjava.ui.champs.kanban.model;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/** A card of a kanban: title, text, assignee, date and extra value, in one list; its binding keeps its data. */
public class Card
{
	private String title = "", text = "", assignee = "";
	private WDObjet date = new WDDateHeure();
	private final WDObjet extra = new WDChaineU("");
	private Object data;
	CardList cardList;

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public String getAssignee()
	{
		return assignee;
	}

	public void setAssignee(String assignee)
	{
		this.assignee = assignee;
	}

	public WDObjet getDate()
	{
		return date;
	}

	public void setDate(WDObjet date)
	{
		this.date = date;
	}

	/** The extra value of the card, kept as text. */
	public WDObjet getExtra()
	{
		return extra;
	}

	/** What the binding keeps for the card (its record, its element). */
	public Object getData()
	{
		return data;
	}

	public void setData(Object data)
	{
		this.data = data;
	}

	public CardList getCardList()
	{
		return cardList;
	}

	public String getCardListName()
	{
		return cardList == null ? "" : cardList.getName();
	}

	/** Rank of the card in its list (0-based), -1 outside any. */
	public int getIndex()
	{
		return cardList == null ? -1 : cardList.indexOf(this);
	}
}
