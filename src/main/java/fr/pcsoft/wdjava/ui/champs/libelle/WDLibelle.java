package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.ChampContainer;

/** A label (TextView): its caption is its value, shown through its input type and mask. */
public class WDLibelle extends ChampContainer
{
	@Override
	protected View creerVue(Context contexte)
	{
		return new TextView(contexte);
	}

	@Override
	public void setLibelle(String libelle)
	{
		super.setLibelle(libelle);
		setValeurInitiale(libelle);
	}

	@Override
	protected void appliquerValeur()
	{
		((TextView) getCompPrincipal()).setText(formater(getValeur()));
	}

	@Override
	protected void appliquerLibelle()
	{
		appliquerValeur();
	}

	@Override
	public String getNomType()
	{
		return "Libellé";
	}
}
