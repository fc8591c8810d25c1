package fr.pcsoft.wdjava.core;

/** A variable declared without a value yet (WLangage "not allocated"); the generated code starts some variables on it. */
public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public String getString()
	{
		return "";
	}

	@Override
	public boolean isValeurNull()
	{
		return true;
	}
}
