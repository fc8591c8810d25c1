package fr.pcsoft.wdjava.ui.champs.kanban.binding;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.Bindable;
import fr.pcsoft.wdjava.core.context.ContexteFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.HFDataSource;
import fr.pcsoft.wdjava.database.hf.HFRubrique;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.HFRequete;
import fr.pcsoft.wdjava.ui.champs.kanban.WDChampKanban;
import fr.pcsoft.wdjava.ui.champs.kanban.WDKBCarte;
import fr.pcsoft.wdjava.ui.champs.kanban.model.Card;
import fr.pcsoft.wdjava.ui.champs.kanban.model.CardList;

import debug.Assert;

import java.util.List;

public class KanbanHfBinding extends KanbanBinding {

	private HFDataSource hfSource = null;

	/**
	 * Constructeur de la classe KanbanHfBinding.
	 * Construit un binding vers une source de données HyperFile pour le Kanban.
	 *
	 * @param _kanban le champ Kanban associé à ce binding
	 * @param _listName le nom de la source HyperFile (fichier, requête, etc.)
	 * @param _readOnly true si le binding est en lecture seule
	 */
	public KanbanHfBinding(WDChampKanban _kanban, String _listName, boolean _readOnly) {
		super(_kanban, _listName, _readOnly);
	}

	/**
	 * Remplit la liste des cartes depuis la source de données HyperFile.
	 * Parcourt tous les enregistrements de la source et crée une carte pour chacun.
	 *
	 * @param _list la liste dans laquelle ajouter les cartes chargées
	 */
	@Override
	protected void loadCards(List<Card> _list) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode(kanban.getName(), 1159);
		try {
			HFRubrique currentRub = hfSource.getBestRub();
			int currentPos = savePosition(currentRub);
			for(int cnt=0;;cnt++) {
				if(cnt==0) {
					hfSource._HLitPremierDernier(currentRub,true,true,0);
				}else {
					hfSource._HLitSuivantPrecedent(currentRub,true,true,1,0);
				}
				if(hfSource.getHEndehors()) {
					break;
				}
				int historyCounter = savePosition(currentRub);
				Card card = createCardFromBindings();
				Object cardData = card.getData();
				if(cardData instanceof PositionCard) {
					((PositionCard)cardData).position = historyCounter;
				}
				_list.add(card);
			}
			if(currentPos>=0) {
				restorePosition(currentPos,false);
			}
		}finally {
			contexte.liberer();
		}
	}

	/**
	 * Récupère la source HyperFile associée au binding.<br>
	 * S'il s'agit d'une requête non initialisée, elle est exécutée.
	 */
	@Override
	public void clearModel() {
		super.clearModel();
		if(hfSource==null && !StringUtils.isEmpty(listName)) {
			hfSource = WDHF_Manager.findSource(listName);
		}
		if(hfSource != null && hfSource.isRequete()) {
			// On commence par initialiser la requête, si besoin
			if(!((HFRequete)hfSource).isInit()) {
				// On vérifie que la requête se soit bien exécutée
				if(!((HFRequete)hfSource).executer("",0,null,false)) {
					WDErreurManager.declencherErreur(WDAPIHF.hErreurInfo().getString(),new String[] {WDAPIHF.hErreurInfo().getString()});
				};
			}
		}
	}

	/**
	 * Crée une nouvelle instance de {@link CardItem} pour stocker les données d'une carte.
	 * Override pour retourner une instance de {@link PositionCard} afin de stocker la position HF.
	 *
	 * @param _groupName le nom du groupe auquel appartient la carte
	 * @param _groupAdvancement l'avancement du groupe
	 * @return une nouvelle instance de CardItem (PositionCard)
	 */
	@Override
	protected CardItem createCard(String _groupName, int _groupAdvancement) {
		return new PositionCard(_groupName, _groupAdvancement);
	}

	/**
	 * Mettre à jour la carte demandée affichée dans le contrôle.<br>
	 * La position HF courante est sauvegardée puis restaurée autour du traitement.
	 * @param _card La carte à mettre à jour
	 */
	@Override
	public void populateCard(Card _card) {
		if(hfSource != null) {
			WDContexte contexte = ContexteFactory.creerContexteAvecMode(kanban.getName(), 1159);
			try {
				int h = savePosition(null);
				pushCardToBindings(_card);
				restorePosition(h,false);
			}finally {
				contexte.liberer();
			}
		}
	}

	/**
	 * Appel d'un P-Code du binding. Se positionne automatiquement sur une carte du Kanban si besoin.
	 *
	 * @param _numPCode le numéro du P-Code à appeler
	 * @param _params les paramètres du P-Code
	 * @return le résultat du P-Code
	 */
	@Override
	public WDObjet callPCode(int _numPCode, WDObjet... _params) {
		for(WDObjet param : _params) {
			if(param instanceof WDKBCarte) {
				Card currentCard = ((WDKBCarte)param).getCard();
				int h = getCardPosition(currentCard);
				if(h!=0) {
					WDContexte contexte = ContexteFactory.creerContexteAvecMode(kanban.getName(), 1159);
					int savedPos = savePosition(null);
					try {
						restorePosition(h, true);
						return super.callPCode(_numPCode, _params);
					}finally {
						restorePosition(savedPos,false);
						contexte.liberer();
					}
				}
			}
		}
		return super.callPCode(_numPCode, _params);
	}

	/**
	 * Une carte est insérée dans la liste par l'utilisateur.
	 * Il faut donc créer un nouvel enregistrement.
	 * @param _list La liste dans laquelle la carte doit être insérée
	 * @param _card La carte à insérer
	 * @param _position le rang d'insertion de la carte dans la liste
	 */
	@Override
	public void insertCard(CardList _list, Card _card, int _position) {
		if(reloading) {
			return;
		}
		if(!readOnly && hfSource != null) {
			WDContexte contexte = ContexteFactory.creerContexteAvecMode(kanban.getName(), 1159);
			try {
				int h = savePosition(null);
				hfSource._HRaz(null);
				pushCardToBindings(_card);
				if(hfSource._HAjoute(0)) {
					// Mise à jour des données associées à la carte
					_card.setData(new PositionCard("",0,savePosition(null)));
					if(_position < _list.getCardCount() - 1) {
						// S'il y a eu un repositionnement, on réalise l'actualisation de la liste
						refreshCardList(_list);
					}
				}
				restorePosition(h,false);
			}finally {
				contexte.liberer();
			}
		}
	}

	/**
	 * Callback lorsqu'une carte change de liste.
	 * La position HF courante est sauvegardée puis restaurée autour du traitement.
	 *
	 * @param _card la carte déplacée
	 * @param _oldList la liste d'origine
	 * @param _newList la liste de destination
	 */
	@Override
	public void onCardMoved(Card _card, CardList _oldList, CardList _newList) {
		if(!readOnly && hfSource != null) {
			WDContexte contexte = ContexteFactory.creerContexteAvecMode(kanban.getName(), 1159);
			try {
				int h = savePosition(null);
				super.onCardMoved(_card,_oldList,_newList);
				restorePosition(h,false);
			}finally {
				contexte.liberer();
			}
		}
	}

	/**
	 * Callback lorsqu'une carte change de position dans la même liste.
	 * La position HF courante est sauvegardée puis restaurée autour du traitement.
	 *
	 * @param _card la carte déplacée
	 * @param _oldPosition l'ancienne position de la carte
	 * @param _newPosition la nouvelle position de la carte
	 */
	@Override
	public void onCardPositionChanged(Card _card, int _oldPosition, int _newPosition) {
		if(!readOnly && hfSource != null) {
			WDContexte contexte = ContexteFactory.creerContexteAvecMode(kanban.getName(), 1159);
			try {
				int h = savePosition(null);
				super.onCardPositionChanged(_card,_oldPosition,_newPosition);
				restorePosition(h,false);
			}finally {
				contexte.liberer();
			}
		}
	}

	/**
	 * Une carte est supprimée de la liste par l'utilisateur.
	 * On supprime alors l'enregistrement associé.
	 * @param _list La liste contenant la carte
	 * @param _card La carte à supprimer
	 */
	@Override
	public void onCardRemoved(CardList _list, Card _card) {
		if(reloading) {
			// On ne supprimer pas cet enregistrement
			return;
		}
		if(!readOnly && hfSource != null) {
			WDContexte contexte = ContexteFactory.creerContexteAvecMode(kanban.getName(), 1159);
			try {
				int historicalItem = getCardPosition(_card);
				int h = savePosition(null);
				if(restorePosition(historicalItem,true)) {
					WDHF_Manager.releasePosition(historicalItem);
					hfSource._HSupprime(0,0);
					if(_list.indexOf(_card) < _list.getCardCount()-1) {
						// S'il y a eu un repositionnement, on réalise l'actualisation de la liste
						refreshCardList(_list);
					}
					restorePosition(h,false);
				}
			}finally {
				contexte.liberer();
			}
		}
	}

	/**
	 * Repositionner l'enregistrement par rapport à un ensemble d'historique sauvegardé par la méthode {@link #savePosition(HFRubrique)}.
	 * @param _historicalPosition l'historique de position retourné par {@link #savePosition(HFRubrique)}.
	 * @param _refreshData <code>true</code> pour actualiser les valeurs en mémoire après chargement ou <code>false</code> dans le cas contraire.
	 * @return <code>true</code> si le repositionnement a réussi, <code>false</code> sinon.
	 */
	public boolean restorePosition(int _historicalPosition, boolean _refreshData) {
		Assert.assertLessOrEqual(_historicalPosition, 0l, "Restauration d'une position HF invalide");
		if(_historicalPosition >= 0) {
			int iFlagReposition = (_refreshData?2:0);
			try {
				return WDHF_Manager.restorePosition(_historicalPosition, iFlagReposition);
			}catch (WDException _ex) {
				Assert.logThrowable(_ex);
			}
		}
		return false;
	}

	/**
	 * Sauvegarde l'état de position du contexte HyperFile en cours.
	 * @param _sourceRub la rubrique de parcours (peut être <code>null</code>)
	 * @return un entier correspondant à l'ensemble d'historique sauvegardé par HyperFile, -1 sans source.<br>
	 * 	Ce dernier étant à fournir à la méthode {@link #restorePosition(int, boolean)} pour recharger l'état sauvegardé.
	 */
	public int savePosition(HFRubrique _sourceRub) {
		HFDataSource iSource = hfSource;
		if(iSource != null) {
			return iSource._HSauvePosition(_sourceRub, 0);
		}
		return -1;
	}

	/**
	 * Déplacement de carte dans un binding de type HF.
	 * Se positionner automatiquement sur l'enregistrement de la carte.
	 *
	 * @param _card Carte en cours de déplacement
	 * @param _oldList Ancienne liste
	 * @param _newList Nouvelle liste
	 */
	@Override
	public void onCardMovedByDND(Card _card, CardList _oldList, CardList _newList) {
		if(!readOnly && hfSource != null) {
			WDContexte contexte = ContexteFactory.creerContexteAvecMode(kanban.getName(), 1159);
			try {
				int h = savePosition(null);
				// On actualise les positions des deux listes, au cas où on est sur la même liste
				refreshCardList(_newList);
				if(_oldList != _newList) {
					refreshCardList(_oldList);
					// Mise à jour du nom du groupe de la carte
					if(restorePosition(getCardPosition(_card),true)) {
						Bindable nameBinding = propertyBindings.get(EWDPropriete.PROP_NOMLISTE);
						if(nameBinding != null) {
							nameBinding.setValue(new WDChaine(_newList.getName()));
							hfSource._HModifie(0,0);
						}
					}
				}
				restorePosition(h,false);
			}finally {
				contexte.liberer();
			}
		}
	}

	/**
	 * Lance l'actualisation de la liste des cartes mais uniquement si la source de données n'est pas <em>ReadOnly</em>.<br>
	 * Dans ce cas, on met à jour uniquement la propriété {@link EWDPropriete#PROP_INDICE} de chaque carte de la liste.
	 */
	@Override
	protected void refreshCardList(CardList _list) {
		if(!readOnly && hfSource != null) {
			Bindable indBinding = propertyBindings.get(EWDPropriete.PROP_INDICE);
			if(indBinding != null) {
				int nb = _list.getCardCount();
				for(int h=0; h<nb; h++) {
					Card currentCard = _list.getCard(h);
					if(currentCard != null && restorePosition(getCardPosition(currentCard),true)) {
						indBinding.setValue(new WDEntier4(h+1));
						hfSource._HModifie(0,0);
					}
				}
			}
		}
	}

	/**
	 * Le binding vient d'être libéré.
	 * La source HF associée est libérée.
	 */
	@Override
	public void release2() {
		super.release2();
		hfSource = null;
	}

	/**
	 * Récupération de la position de la carte
	 *
	 * @param _card Carte concernée
	 * @return Position de la carte
	 */
	public int getCardPosition(Card _card) {
		Object objCard = _card.getData();
		if(objCard instanceof PositionCard) {
			return ((PositionCard)objCard).position;
		}
		return 0;
	}

	/**
	 * Carte interne à un binding de fichier HyperFile.<br>
	 * C'est une carte de {@link CardItem} dans laquelle on stocke la position HF.
	 */
	protected static class PositionCard extends CardItem {
		/**
		 * Nombre entier correspondant à l'état de position d'un enregistrement HyperFile.
		 */
		private int position;

		/**
		 * Constructeur de la classe PositionCard.
		 *
		 * @param _groupName le nom du groupe
		 * @param _groupAdvancement l'avancement du groupe
		 */
		public PositionCard(String _groupName, int _groupAdvancement) {
			super(_groupName, _groupAdvancement);
			this.position = 0;
		}

		/**
		 * Constructeur de PositionCard avec une position.
		 *
		 * @param _groupName le nom du groupe
		 * @param _groupAdvancement l'avancement du groupe
		 * @param _position la position HyperFile de l'enregistrement
		 */
		public PositionCard(String _groupName, int _groupAdvancement, int _position) {
			super(_groupName, _groupAdvancement);
			this.position = _position;
		}
	}
}
