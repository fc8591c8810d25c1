package fr.pcsoft.wdjava.ui.champs.table.colonne;

/** A column of multi-line text. */
public class WDColonneTexteMultiLigne extends WDColonneTexte
{
	@Override
	protected boolean isMultiLigne()
	{
		return true;
	}
}
