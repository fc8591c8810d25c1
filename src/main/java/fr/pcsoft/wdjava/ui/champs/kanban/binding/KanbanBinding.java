package fr.pcsoft.wdjava.ui.champs.kanban.binding;

import android.view.View;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.Bindable;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.kanban.KanbanModel;
import fr.pcsoft.wdjava.ui.champs.kanban.model.Card;
import fr.pcsoft.wdjava.ui.champs.kanban.model.CardList;
import fr.pcsoft.wdjava.ui.champs.kanban.KanbanView;
import fr.pcsoft.wdjava.ui.champs.kanban.WDChampKanban;
import fr.pcsoft.wdjava.ui.champs.kanban.WDListeCarteKanban;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * To bind the field Kanban to a file-table.
 */
public abstract class KanbanBinding implements KanbanModel.KanbanModelListener , KanbanView.KanbanViewListener
{
	protected WDChampKanban kanban;
	protected boolean readOnly;

	protected String listName;
	protected Map<EWDPropriete, Bindable> propertyBindings;
	
	protected boolean reloading = false;
	
	public KanbanBinding(WDChampKanban kanban, String listName, boolean readOnly)
	{
		this.kanban = kanban;		
		this.listName = listName;
		this.readOnly = readOnly;

		this.propertyBindings = new HashMap<EWDPropriete, Bindable>();

		kanban.getModel().addListener(this);
		kanban.getView().addListener(this);
	}

	/**
	 * To bind a property of the card to a object bindable (column of a view for instance).
	 * 
	 * @param propertyId property ID
	 * @param binding property binding
	 */
	public void bindProperty(EWDPropriete propertyId, Bindable binding)
	{
		propertyBindings.put(propertyId, binding);
	}

    /**
     * Returns the order of the card, used to sort the cards.
     *
     * @param card card in question
     * @return the order of the card
     */
	public int getCardOrder(Card card)
	{
		Object cardItem = card.getData();
		if (cardItem instanceof CardItem)
			return ((CardItem) cardItem).order;

		return 0;
	}
	/**
	 * Returns the name of the group of the card (the list of cards).
	 * 
	 * @param card card in question
	 * @return the name of the group
	 */	
	public String getCardGroupName(Card card)
	{
		Object cardItem = card.getData();
		if (cardItem instanceof CardItem)
			return ((CardItem) cardItem).groupName;

		return "";
	}



    /**
     * Reloads all the cards for the model (they are cleared and reloaded then sorted).
     */
	public void reloadCards()
	{
		reloading = true;
		clearModel();
		try
		{
			List<Card> tempList = new ArrayList<Card>();
			loadCards(tempList);
			
			Collections.sort(tempList, new Comparator<Card>()
			{
				public int compare(Card e1, Card e2)
				{
					int cmp = (getCardGroupName(e1)).compareTo(getCardGroupName(e2));
					if (cmp == 0)
						return getCardOrder(e1) - getCardOrder(e2);
					else
						return cmp;
				}
			});

			CardList currentList = null;
			Iterator<Card> it = tempList.iterator();			
			while (it.hasNext())
			{
				Card card = it.next();
				
				String listName = getCardGroupName(card);
				if (currentList == null || !listName.equals(currentList.getName()))
				{
					WDListeCarteKanban wdListeDeCartes = kanban.getCardListByName(listName, false);
					if (wdListeDeCartes == null)
					{
						// Carte sans liste correspondante : ignorée
						currentList = null;
						continue;
					}
					currentList = wdListeDeCartes.getCardList();
				}

				currentList.addCard(card);
			}
		}
		finally
		{
			reloading = false;
		}
	}

	/**
	 * Refreshes the bound data of a list of cards after a card was moved.
	 *
	 * @param cardList list to be refreshed
	 */
	protected abstract void refreshCardList(CardList cardList);


	protected abstract void loadCards(List<Card> tempList);

	protected abstract static class CardItem
	{
		private int order;
		private String groupName;
		

		public CardItem(String groupName, int order)
		{
			this.groupName = groupName;
			this.order = order;
		}

		public void clearGroupName(){
			groupName = null;
		}
		
	}

	@Override
	public void onCardListChanged(CardList list)
	{

	}

	@Override
	public void onCardsRangeChanged(int index, int length)
	{

	}

	@Override
	public void onCardListResized(CardList cardList, int diff)
	{

	}
	 
	@Override
	public void onCardListLocked(CardList cardList, boolean locked)
	{

	}
	
	@Override
	public void onCardListSorted(CardList cardList, int sortedColumn)
	{

	}

	@Override
	public void onCardListReordered(CardList cardList, int sortedColumn)
	{
		
		
	}

	@Override
	public void onCardSelectionChanged(Card card, boolean selected)
	{

	}

	@Override
	public void onCardListFolded(CardList cardList, boolean folded)
	{

	}

	@Override
	public void onCardListVisibilityChanged(CardList cardList, boolean visible)
	{

	}

	@Override
	public void onBindCardList(View view, CardList cardList)
	{

	}

	@Override
	public void onCardInserted(CardList cardList, Card card)
	{

	}
	
	@Override
	public void onCardRemoved(CardList cardList, Card card)
	{

	}

	@Override
	public void onCardMoved(Card card, CardList oldCardList, CardList newCardList)
	{
		if (!readOnly)
		{
			refreshCardList(oldCardList);
			refreshCardList(newCardList);
		}
	}

	@Override
	public void onCardMovedByDND(Card card, CardList oldCardList, CardList newCardList)
	{

	}

	@Override
	public void onCardPositionChanged(Card card, int oldIndex, int newIndex)
	{		
		if (!readOnly)
		{
			refreshCardList(card.getCardList());
		}
	}

	public WDObjet callPCode(int index, WDObjet... oArgs)
	{
		return this.kanban.appelPCode(index, oArgs);
	}

	public abstract void populateCard(Card card);

	/**
	 * Crée les données de regroupement et de tri associées à une carte.
	 * 
	 * @param cardListName nom de la liste de cartes
	 * @param order ordre
	 * @return données de la carte
	 */
	protected abstract CardItem createCard(String cardListName, int order);

	protected Card createCardFromBindings()
	{
		Card card = new Card();

		Bindable binding = null;
		WDObjet value = null;

		// Propriété titre
		binding = propertyBindings.get(EWDPropriete.PROP_TITRE);
		if (binding != null)
		{
			value = binding.getValue();
			if (value != null)
				card.setTitle(value.getString());
		}
		// Propriété texte
		binding = propertyBindings.get(EWDPropriete.PROP_TEXTE);
		if (binding != null)
		{
			value = binding.getValue();
			if (value != null)
				card.setText(value.getString());
		}
		// Propriété intervenant
		binding = propertyBindings.get(EWDPropriete.PROP_INTERVENANT);
		if (binding != null)
		{
			value = binding.getValue();
			if (value != null)
				card.setAssignee(value.getString());
		}
		// Propriété date
		binding = propertyBindings.get(EWDPropriete.PROP_DATE);
		if (binding != null)
		{
			value = binding.getValue();
			if (value != null)
				card.setDate(value);
		}
		// Propriété extra
		binding = propertyBindings.get(EWDPropriete.PROP_EXTRA);
		if (binding != null)
		{			
			value =binding.getValue();
			if (value != null)
				card.getExtra().setValeur(value);
		}
		
		String cardListName = null;
		
		// Propriété liste de cartes
		binding = propertyBindings.get(EWDPropriete.PROP_NOMLISTE);
		if (binding != null)
		{
			value = binding.getValue();
			if (value != null)
				cardListName = value.getString();
			else
				cardListName = null;	
			
		}
		
		int indice = 0;
		// Propriété indice de carte
		binding = propertyBindings.get(EWDPropriete.PROP_INDICE);
		if (binding != null)
		{
			value = binding.getValue();
			if (value != null)
				indice = value.getInt();
		}
		
		card.setData(createCard(cardListName, indice));		
		
		return card;
	}

	protected void pushCardToBindings(Card card)
	{
		WDObjet value = null;
		Bindable binding = null;

		// Propriété titre
		binding = propertyBindings.get(EWDPropriete.PROP_TITRE);
		if (binding != null)
		{
			value = new WDChaine(card.getTitle());
			binding.setValue(value);
		}
		// Propriété texte
		binding = propertyBindings.get(EWDPropriete.PROP_TEXTE);
		if (binding != null)
		{
			value = new WDChaine(card.getText());
			binding.setValue(value);
		}
		// Propriété intervenant
		binding = propertyBindings.get(EWDPropriete.PROP_INTERVENANT);
		if (binding != null)
		{
			value = new WDChaine(card.getAssignee());
			binding.setValue(value);
		}
		// Propriété date
		binding = propertyBindings.get(EWDPropriete.PROP_DATE);
		if (binding != null)
		{
			value = card.getDate();
			binding.setValue(value);
		}
		// Propriété extra
		binding = propertyBindings.get(EWDPropriete.PROP_EXTRA);
		if (binding != null)
		{
			
			value = card.getExtra();
			if (!value.isNull())
				binding.setValue(card.getExtra());
		}
		// Propriété liste de cartes
		binding = propertyBindings.get(EWDPropriete.PROP_NOMLISTE);
		if (binding != null)
		{
			value = new WDChaine(card.getCardListName());
			binding.setValue(value);
		}

		// Propriété indice de carte
		binding = propertyBindings.get(EWDPropriete.PROP_INDICE);
		if (binding != null)
		{
			value = new WDEntier4(card.getIndex()+1);
			binding.setValue(value);
		}
	}

	/**
	 * Suppression de toutes les données du kanban.
	 */
	protected void clearModel(){
		kanban.getModel().clear();
	}

	public void release2()
	{
		kanban = null;
		if(propertyBindings!=null){
			for(Bindable binding: propertyBindings.values()){
				if(binding!=null)
					binding.release();
			}
			propertyBindings.clear();
			propertyBindings = null;
		}
	}
}
