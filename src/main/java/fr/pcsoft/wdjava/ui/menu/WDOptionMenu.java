package fr.pcsoft.wdjava.ui.menu;

import android.app.Activity;
import android.view.View;

import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * An option of a main or context menu: an item of the Android options menu (in the action bar when it asks to be)
 * or of a popup menu. Its selection runs selectionOptionMenu on the WL thread; a change of its caption, state,
 * visibility or check mark rebuilds the window's options menu.
 */
public class WDOptionMenu extends ChampContainer
{
	private final int identifiant = View.generateViewId();
	private ChampContainer conteneurMenu;
	private String image = "";
	private boolean cochee, dansActionBar;
	private int numero, iconePredefinie = -1;

	/** The generated code passes (true, true); the option's state comes from its setters. */
	public WDOptionMenu(boolean init, boolean actif)
	{
	}

	/** Variant of the generated code (options of a context menu). */
	public WDOptionMenu(boolean init)
	{
	}

	/** Id of the option's menu items. */
	public int getIdentifiant()
	{
		return identifiant;
	}

	public void setConteneurMenu(ChampContainer menu)
	{
		conteneurMenu = menu;
	}

	public ChampContainer getConteneurMenu()
	{
		return conteneurMenu;
	}

	/** Icon of the option: a file of the developer's PC in the generated code, not shipped, so not shown. */
	public void setImage(String image)
	{
		this.image = image == null ? "" : image;
	}

	public void setCochee(boolean cochee)
	{
		this.cochee = cochee;
		invaliderMenu();
	}

	public boolean isCochee()
	{
		return cochee;
	}

	/** Rank of the option in its menu. */
	public void setNumero(int numero)
	{
		this.numero = numero;
	}

	public int getNumero()
	{
		return numero;
	}

	public void setAffichageDansActionBar(boolean dansActionBar)
	{
		this.dansActionBar = dansActionBar;
	}

	public boolean isAffichageDansActionBar()
	{
		return dansActionBar;
	}

	public void setIconePredefinie(int icone)
	{
		iconePredefinie = icone;
	}

	public void activerEcouteurSelectionMenu()
	{
		activerEcouteurSelection();
	}

	/** The option's code (overridden by the generated code). */
	public void selectionOptionMenu()
	{
	}

	/** The user chose the option: its code runs on the WL thread when it is listened to. */
	public void selectionner()
	{
		if (isEcouteSelection() && isVisible() && getEtat() == ETAT_ACTIF) {
			lancerEvenement(EVT_CLIC, this::selectionOptionMenu);
		}
	}

	@Override
	public void setLibelle(String libelle)
	{
		super.setLibelle(libelle);
		invaliderMenu();
	}

	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		invaliderMenu();
	}

	@Override
	public void setEtat(int etat)
	{
		super.setEtat(etat);
		invaliderMenu();
	}

	/** The window's options menu is built again (UI thread). */
	private void invaliderMenu()
	{
		WDFenetre f = getFenetreMere();
		Activity a = f == null ? null : f.getActivite();
		if (a != null) {
			UiThread.post(a::invalidateOptionsMenu);
		}
	}

	@Override
	public String getNomType()
	{
		return "Option de menu";
	}
}
