package fr.pcsoft.wdjava.ui.champs.saisie;

/** A multi-line input control. */
public class WDChampSaisieMultiLigne extends WDChampSaisieSimple
{
	@Override
	protected boolean isMultiLigne()
	{
		return true;
	}
}
