package fr.pcsoft.wdjava.ui.champs.kanban.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDTypeUtils;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.Bindable;
import fr.pcsoft.wdjava.core.binding.PathBinding;
import fr.pcsoft.wdjava.core.binding.VariableBinding;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.utils.ListUtils;
import fr.pcsoft.wdjava.ui.champs.kanban.WDChampKanban;
import fr.pcsoft.wdjava.ui.champs.kanban.model.Card;
import fr.pcsoft.wdjava.ui.champs.kanban.model.CardList;

import debug.Assert;

import java.util.List;

/**
 * Binding de données de type collection.
 */
public class KanbanCollectionBinding extends KanbanBinding {
	
	/**
	 * Collection associée au binding.
	 */
	private IWDCollection collection;
	/**
	 * Position de l'enregistrement en cours.
	 */
	private int currentIndex = 0;

	/**
	 * Récupère la collection associée au binding et ajoute aux bindings des propriétés
	 * une étape donnant l'élément courant de la collection.
	 */
	@Override
	public void clearModel() {
		super.clearModel();
		// On procède à la récupération de la source de données
		if(collection == null) {
			String varName = listName.trim();
			if(varName.startsWith(":")) {
				varName = varName.substring(1);
			}
			WDObjet src = WDIndirection.get2(varName, 5);
			if(src != null) {
				collection = src.checkType(IWDCollection.class);
				if(collection==null) {
					WDErreurManager.declencherErreur(Messages.getMessage("OBJET_INVALIDE_BINDING_VARIABLE", varName, kanban.getName()));
				}
				// Il faut ajouter une étape supplémentaire au VariableBinding pour retrouver l'enregistrement courant de la collection
				int posSrc;
				VariableBinding variableBinding;
				Bindable binding;
				WDObjet currentElt;
				
				for(Bindable b:propertyBindings.values()) {
					binding = b;
					variableBinding = ((PathBinding)binding).getSegment(0);
					if(variableBinding != null) {
						posSrc = 0;
						currentElt = variableBinding.getTarget();
						while(currentElt != null && currentElt.checkType(IWDCollection.class) != collection) {
							currentElt = variableBinding.resolveStep(currentElt, posSrc++);
						}
						if(currentElt != null && currentElt.checkType(IWDCollection.class)==collection) {
							variableBinding.addStep(posSrc, new VariableBinding.Step() {
								@Override
								public WDObjet apply(WDObjet _source) {
									return collection.getElementByIndice(currentIndex);
								}
								
								@Override
								public void release() {
									// RAS
								}
							});
						}
					}
				}
			}
		}
	}
	
	/**
	 * Charge la liste des cartes dépuis la source fournie.
	 *
	 * @param _list La liste à remplir
	 */
	@Override
	protected void loadCards(List<Card> _list) {
		if(collection != null) {
			int nb = (int)collection.getNbElementTotal(); 
			for(currentIndex = 0; currentIndex < nb; currentIndex++) {
				Card card = createCardFromBindings();
				if(card != null) {
					Object cardItem = card.getData();
					if(cardItem instanceof CollectionCard) {
						((CollectionCard)cardItem).element = collection.getElementByIndice(currentIndex);
					}
					_list.add(card);
				}
			}
		}
	}
	
	/**
	 * Mettre à jour les informations (liées au modèle) associées aux cartes qui sont affichés dans la liste demandée.<br>
	 * Cette méthode doit MAJ par défaut les propriétés {@link EWDPropriete#PROP_INDICE} de tous les bindings des cartes.<br>
	 * Elle est appelée lors d'intervention sur l'ordre de cartes (insertion et suppression).
	 * 
	 * @param _list La liste des cartes à actualiser
	 */
	@Override
	protected void refreshCardList(CardList _list) {
		if(!readOnly && collection != null) {
			Bindable indBinding = propertyBindings.get(EWDPropriete.PROP_INDICE);
			if(indBinding != null) {
				int nb = _list.getCardCount();
				for(int h=0; h<nb; h++) {
					Card currentCard = _list.getCard(h);
					if(currentCard != null && locateCard(currentCard)) {
						indBinding.setValue(new WDEntier4(h+1));
					}
				}
			}
		}
	}

	/**
	 * Mettre à jour la carte demandée affichée dans le contrôle.<br>
	 * Positionne automatiquement l'ancre collection sur la carte avant le traitement.
	 * @param _card La carte à mettre à jour
	 */
	@Override
	public void populateCard(Card _card) {
		if(locateCard(_card)) {
			pushCardToBindings(_card);
		}
	}
	
	/**
	 * Lancer l'initialisation et l'association entre ce binding et le contrôle Kanban
	 * @param _kanban Le contrôle Kanban associé à ce binding
	 * @param _listName Le nom de la variable collection
	 * @param _readOnly Source de données en lecture seule ?
	 */
	public KanbanCollectionBinding(WDChampKanban _kanban, String _listName, boolean _readOnly) {
		super(_kanban, _listName, _readOnly);
	}

	/**
	 * Crée une nouvelle instance de {@link CardItem} pour stocker les données d'une carte.
	 * Override pour retourner une instance de {@link CollectionCard} afin de stocker l'élément de collection.
	 *
	 * @param _groupName le nom du groupe auquel appartient la carte
	 * @param _groupAdvancement l'avancement du groupe
	 * @return une nouvelle instance de CardItem (CollectionCard)
	 */
	@Override
	protected CardItem createCard(String _groupName, int _groupAdvancement) {
		return new CollectionCard(_groupName,_groupAdvancement);
	}

	/**
	 * Une carte est insérée dans la liste par l'utilisateur.
	 * Il faut donc créer un nouvel élément dans la collection.
	 * @param _list La liste dans laquelle la carte doit être insérée
	 * @param _card La carte à insérer
	 * @param _position le rang d'insertion de la carte dans la liste
	 */
	@Override
	public void insertCard(CardList _list, Card _card, int _position) {
		if(reloading) {
			return;
		}
		if(!readOnly && collection != null) {
			// On ajoute un nouvel élément à la collection
			try {
				WDObjet insertedItem = collection.creerElement();
				// On procède dans la foulée au positionnement
				int newInd = WDTypeUtils.toIndex(collection.addElement(insertedItem,1).getInt());
				if(newInd >= 0) {
					currentIndex = newInd;
					// Mise à jour des données associées à la carte
					_card.setData(new CollectionCard("",0,insertedItem));
					pushCardToBindings(_card);
					if(_position < _list.getCardCount() - 1) {
						// S'il y a eu un repositionnement, on réalise l'actualisation de la liste
						refreshCardList(_list);
					}					
				}
			}catch(UnsupportedOperationException _ex) {
				// L'action n'est pas prise en compte dans la collection
				Assert.logThrowable(_ex);
			}
		}
	}

	/**
	 * Une carte est supprimée de la liste par l'utilisateur.
	 * On supprime alors l'élément de la collection associé à la carte.
	 * @param _list La liste contenant la carte
	 * @param _card La carte à supprimer
	 */
	@Override
	public void onCardRemoved(CardList _list, Card _card) {
		if(reloading) {
			// On ne supprimer pas cet enregistrement
			return;
		}
		if(!readOnly && collection != null) {
			// On supprime l'élément de la collection associé à la carte
			int iInd = getCardPosition(_card);
			if(iInd>=0) {
				collection.removeElement(new WDEntier4(WDTypeUtils.toOneBased(iInd)));
				if(_list.indexOf(_card) < _list.getCardCount()-1) {
					// S'il y a eu un repositionnement, on réalise l'actualisation de la liste
					refreshCardList(_list);
				}
			}
		}
	}
	
	
	/**
	 * Renvoyer l'index de la carte demandée dans la collection
	 * @param _card La carte dont on doit extraire l'indice
	 * @return -1 si la carte n'existe pas dans la collection, l'index du premier d'existence de la carte dans la collection dans le cas contraire.
	 */
	public int getCardPosition(Card _card) {
		WDObjet cardElement = null;
		
		if(collection == null) {
			return -1;
		}
		Object cardItem = _card.getData();
		if(cardItem instanceof CollectionCard) {
			cardElement = ((CollectionCard)cardItem).element;
		}
		if(cardElement != null) {
			int nRet = ListUtils.indexOf(collection, cardElement);
			if(nRet >= 0) {
				return nRet;
			}
		}
		return -1;
	}
	
	/**
	 * Se positionner sur la carte dans la collection.
	 * @param _card Carte ciblée
	 * @return <code>true</code> si la carte a été trouvé et l'ancre positionnée sur cette dernière, <code>false</code> dans le cas contraire.
	 */
	public boolean locateCard(Card _card) {
		int iInd = getCardPosition(_card);
		if(iInd>= 0) {
			currentIndex = iInd;
			return true;
		}
		return false;
	}

	/**
	 * Déplacement de carte dans un binding de type collection.
	 * Se positionner automatiquement sur l'enregistrement de la carte.
	 * 
	 * @param _card Carte en cours de déplacement
	 * @param _oldList Ancienne liste
	 * @param _newList Nouvelle liste
	 */
	@Override
	public void onCardMovedByDND(Card _card, CardList _oldList, CardList _newList) {
		if(!readOnly && collection != null) {
			// On actualise les positions des deux listes, au cas où on est sur la même liste
			refreshCardList(_newList);
			if(_oldList != _newList) {
				refreshCardList(_oldList);
				// Mise à jour du nom du groupe de la carte
				if(locateCard(_card)) {
					Bindable nameBinding = propertyBindings.get(EWDPropriete.PROP_NOMLISTE);
					if(nameBinding != null) {
						nameBinding.setValue(new WDChaine(_newList.getName()));
					}
				}
			}
		}
	}

	/**
	 * Stocke les données associées à chaque carte du Kanban.
	 * Elle est associée à la carte via {@link Card#getData()}.
	 */
	protected static class CollectionCard extends CardItem {
		/**
		 * L'élément de collection associé à la carte
		 */
		private WDObjet element;
		
		/**
		 * Constructeur de la classe CollectionCard.
		 *
		 * @param _groupName le nom du groupe
		 * @param _groupAdvancement l'avancement du groupe
		 */
		public CollectionCard(String _groupName, int _groupAdvancement) {
			super(_groupName, _groupAdvancement);
			this.element = null;
		}
		
		/**
		 * Constructeur de CollectionCard avec un élément.
		 *
		 * @param _groupName le nom du groupe
		 * @param _groupAdvancement l'avancement du groupe
		 * @param _element l'élément WDObjet associé à la carte
		 */
		public CollectionCard(String _groupName, int _groupAdvancement, WDObjet _element) {
			super(_groupName, _groupAdvancement);
			this.element = _element;
		}
		
		/**
		 * Réinitialise aussi l'élément associé.
		 */
		@Override
		public void clearGroupName() {
			super.clearGroupName();
			this.element = null;
		}
		
		/**
		 * Accède à l'élément WDObjet associé à la carte.
		 *
		 * @return l'élément de collection
		 */
		public final WDObjet getElement() {
			return element;
		}
		
	}
}
