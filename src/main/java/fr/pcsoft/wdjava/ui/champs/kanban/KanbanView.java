package fr.pcsoft.wdjava.ui.champs.kanban;

import android.content.ClipData;
import android.content.Context;
import android.view.DragEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.kanban.model.Card;
import fr.pcsoft.wdjava.ui.champs.kanban.model.CardList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the user sees of a kanban: a row of columns, one per list, that scrolls sideways; each column shows its name,
 * then its cards (title, then text). A long press drags a card; dropped on a column, it goes there at the rank under
 * the finger, and the listeners (the bindings) hear of it.
 */
public class KanbanView
{
	/** What a binding hears of the view. */
	public interface KanbanViewListener
	{
		/** The view of a list has been made. */
		void onBindCardList(View view, CardList cardList);

		/** The user has dropped a card on a list. */
		void onCardMovedByDND(Card card, CardList oldCardList, CardList newCardList);

		/** The user has added a card to a list. */
		void insertCard(CardList cardList, Card card, int position);
	}

	private final KanbanModel model;
	private final List<KanbanViewListener> listeners = new ArrayList<>();
	private final Map<CardList, LinearLayout> colonnes = new HashMap<>();

	public KanbanView(KanbanModel model)
	{
		this.model = model;
	}

	public void addListener(KanbanViewListener l)
	{
		listeners.add(l);
	}

	/** Makes the view of the lists as they are (UI thread). */
	public View creerVue(Context c)
	{
		HorizontalScrollView defilement = new HorizontalScrollView(c);
		LinearLayout rangee = new LinearLayout(c);
		defilement.addView(rangee);
		colonnes.clear();
		for (CardList liste : model.getCardLists()) {
			LinearLayout colonne = new LinearLayout(c);
			colonne.setOrientation(LinearLayout.VERTICAL);
			TextView nom = new TextView(c);
			nom.setText(liste.getName());
			colonne.addView(nom);
			colonne.setOnDragListener((v, e) -> deposer(e, liste));
			colonnes.put(liste, colonne);
			remplir(liste);
			rangee.addView(colonne);
			for (KanbanViewListener l : listeners) {
				l.onBindCardList(colonne, liste);
			}
		}
		return defilement;
	}

	/** Shows the cards of the list in its column, under its name. */
	private void remplir(CardList liste)
	{
		LinearLayout colonne = colonnes.get(liste);
		colonne.removeViews(1, colonne.getChildCount() - 1);
		for (int i = 0; i < liste.getCardCount(); i++) {
			Card carte = liste.getCard(i);
			TextView vue = new TextView(colonne.getContext());
			vue.setText(carte.getText().isEmpty() ? carte.getTitle() : carte.getTitle() + "\n" + carte.getText());
			vue.setOnLongClickListener(v -> v.startDragAndDrop(ClipData.newPlainText(carte.getTitle(), carte.getTitle()),
					new View.DragShadowBuilder(v), carte, 0));
			colonne.addView(vue);
		}
	}

	/** A column takes a dragged card; dropped, the card goes before the first card whose middle is below the drop. */
	private boolean deposer(DragEvent e, CardList liste)
	{
		if (!(e.getLocalState() instanceof Card)) {
			return false;
		}
		if (e.getAction() == DragEvent.ACTION_DROP) {
			Card carte = (Card) e.getLocalState();
			CardList avant = carte.getCardList();
			LinearLayout colonne = colonnes.get(liste);
			int rang = 0;
			for (int i = 0; i < liste.getCardCount(); i++) {
				View v = colonne.getChildAt(i + 1);
				rang += liste.getCard(i) != carte && v.getTop() + v.getHeight() / 2 < e.getY() ? 1 : 0;
			}
			liste.insertCard(rang, carte);
			remplir(liste);
			if (avant != liste && colonnes.containsKey(avant)) {
				remplir(avant);
			}
			for (KanbanViewListener l : new ArrayList<>(listeners)) {
				l.onCardMovedByDND(carte, avant, liste);
			}
		}
		return true;
	}
}
