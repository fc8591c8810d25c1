/*
 * Holds raw bytes, never null, and converts text to and from them as UTF-8.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

/** WLangage buffer: bytes. */
public class WDBuffer extends WDTypeSimple
{
	private byte[] valeur = new byte[0];

	public WDBuffer()
	{
	}

	public WDBuffer(Object valeur)
	{
		// A byte array is stored through the byte setter; any other value goes to the generic
		// setValeur(Object).
		if (valeur instanceof byte[]) {
			setValeur((byte[]) valeur);
		}
		else {
			setValeur(valeur);
		}
	}

	@Override
	protected int getGenre()
	{
		return BUFFER;
	}

	@Override
	public int getTypeVar()
	{
		return 28;
	}

	@Override
	public String getString()
	{
		return new String(valeur, StandardCharsets.UTF_8);
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		// Returns the held array itself, so a caller changing it changes this buffer.
		return valeur;
	}

	@Override
	public void setValeur(byte[] v)
	{
		valeur = v == null ? new byte[0] : v;
	}

	@Override
	public void setValeur(String v)
	{
		valeur = (v == null ? "" : v).getBytes(StandardCharsets.UTF_8);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		setValeur(v == null ? new byte[0] : v.getDonneeBinaire());
	}
}
