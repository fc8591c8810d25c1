package fr.pcsoft.wdjava.core.types;

/** WLangage Procédure variable, held as the name of the procedure it designates. */
public class WDProcedure extends WDChaine
{
	public WDProcedure()
	{
	}

	public WDProcedure(Object valeur)
	{
		super(valeur);
	}

	@Override
	public int getTypeVar()
	{
		return 61;
	}
}
