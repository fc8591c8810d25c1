package fr.pcsoft.wdjava.ui.menu;

import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.font.DefaultFont;

import java.util.ArrayList;
import java.util.List;

/** The main menu of a window: its options fill the activity's options menu (action bar and overflow). */
public class WDMenuPrincipal extends ChampContainer
{
	private final List<WDOptionMenu> options = new ArrayList<>();

	public void ajouterMenu(ChampContainer option)
	{
		if (option instanceof WDOptionMenu) {
			options.add((WDOptionMenu) option);
		}
	}

	public List<WDOptionMenu> getOptions()
	{
		return options;
	}

	// the options keep the system's look
	// @formatter:off
	public void setStyleOptionRepos(int couleur, int couleurFond, DefaultFont police) {}
	public void setStyleOptionSurvol(int couleur, int couleurFond, DefaultFont police) {}
	// @formatter:on

	/** Adds the visible options to an Android menu: caption, enabled, check mark, in the action bar if asked. */
	public void remplir(Menu menu, boolean barreAction)
	{
		for (WDOptionMenu o : options) {
			if (o.isVisible()) {
				MenuItem item = menu.add(Menu.NONE, o.getIdentifiant(), o.getNumero(), o.getLibelle().getString());
				item.setEnabled(o.getEtat() == ETAT_ACTIF);
				if (o.isCochee()) {
					item.setCheckable(true).setChecked(true);
				}
				if (barreAction) {
					item.setShowAsAction(o.isAffichageDansActionBar() ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_NEVER);
				}
			}
		}
	}

	/** Runs the option of the chosen item; false when the item is not one of this menu's. */
	public boolean selectionner(MenuItem item)
	{
		for (WDOptionMenu o : options) {
			if (o.getIdentifiant() == item.getItemId()) {
				o.selectionner();
				return true;
			}
		}
		return false;
	}

	@Override
	public String getNomType()
	{
		return "Menu";
	}
}
