package fr.pcsoft.wdjava.ui.champs.kanban;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.kanban.model.CardList;

import java.util.LinkedHashMap;
import java.util.Map;

/** A kanban control: named lists of cards (its model), shown as columns where the user drags cards (its view). */
public class WDChampKanban extends ChampContainer
{
	private final KanbanModel model = new KanbanModel();
	private final KanbanView vue = new KanbanView(model);
	private final Map<String, WDListeCarteKanban> listes = new LinkedHashMap<>();

	public KanbanModel getModel()
	{
		return model;
	}

	public KanbanView getView()
	{
		return vue;
	}

	/** The list of that name; when there is none, a new list at the end if creer, else null. */
	public WDListeCarteKanban getCardListByName(String nom, boolean creer)
	{
		WDListeCarteKanban l = listes.get(nom);
		if (l == null && creer) {
			l = new WDListeCarteKanban(new CardList(nom));
			listes.put(nom, l);
			model.addCardList(l.getCardList());
		}
		return l;
	}

	/** Runs the code of the control's event of that number; the events of this runtime's controls take no parameters. */
	public WDObjet appelPCode(int evenement, WDObjet... parametres)
	{
		return executerTraitement(evenement);
	}

	@Override
	protected View creerVue(Context contexte)
	{
		return vue.creerVue(contexte);
	}
}
