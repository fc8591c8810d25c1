package fr.pcsoft.wdjava.ui.menu;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A context menu: a popup menu of its options, shown by a long press on the controls of the window that name it
 * (setMenuContextuel), or by {@link #afficher(View)} (a long press on a row of a table or looper, which selects it).
 */
public class WDMenuContextuel extends WDMenuPrincipal
{
	private String titre = "";

	public void setTitreMenu(String titre)
	{
		this.titre = titre == null ? "" : titre;
	}

	public String getTitreMenu()
	{
		return titre;
	}

	/** Shown in the action bar in WinDev when true; shown as a popup menu here. */
	public boolean isModeActionBar()
	{
		return false;
	}

	/** Shows the menu by the view (UI thread); the chosen option runs on the WL thread. */
	public PopupMenu afficher(View ancre)
	{
		PopupMenu p = new PopupMenu(ancre.getContext(), ancre);
		remplir(p.getMenu(), false);
		p.setOnMenuItemClickListener(this::selectionner);
		p.show();
		return p;
	}

	/** The window is shown (UI thread): a long press on the views of the controls that name the menu shows it. */
	@Override
	public View construireVue(Context c)
	{
		WDFenetre f = getFenetreMere();
		for (ChampContainer champ : f == null ? java.util.List.<ChampContainer>of() : f.getChamps()) {
			View v = champ.getMenuContextuel() == this ? champ.getCompPrincipal() : null;
			if (v != null) {
				v.setOnLongClickListener(vue -> {
					afficher(vue);
					return true;
				});
			}
		}
		return null;
	}

	@Override
	public String getNomType()
	{
		return "Menu contextuel";
	}
}
