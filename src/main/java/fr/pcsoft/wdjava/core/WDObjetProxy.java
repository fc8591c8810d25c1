package fr.pcsoft.wdjava.core;

/** A WL value that stands for another one, got anew at each access (getRefProxy): reads go to it, writes are overridden. */
public abstract class WDObjetProxy extends WDObjet
{
	/** The value stood for now. */
	public abstract WDObjet getRefProxy();

	@Override
	public String getString()
	{
		return getRefProxy().getString();
	}

	@Override
	public int getInt()
	{
		return getRefProxy().getInt();
	}

	@Override
	public long getLong()
	{
		return getRefProxy().getLong();
	}

	@Override
	public double getDouble()
	{
		return getRefProxy().getDouble();
	}

	@Override
	public boolean getBoolean()
	{
		return getRefProxy().getBoolean();
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return getRefProxy().getDonneeBinaire();
	}

	@Override
	public WDObjet get(String nom)
	{
		return getRefProxy().get(nom);
	}

	@Override
	public WDObjet get(int indice)
	{
		return getRefProxy().get(indice);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return getRefProxy().getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		getRefProxy().setProp(propriete, valeur);
	}
}
