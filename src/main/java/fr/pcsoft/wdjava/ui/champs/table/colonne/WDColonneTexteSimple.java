package fr.pcsoft.wdjava.ui.champs.table.colonne;

/** A column of single-line text. */
public class WDColonneTexteSimple extends WDColonneTexte
{
	@Override
	protected boolean isMultiLigne()
	{
		return false;
	}
}
