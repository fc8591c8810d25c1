package fr.pcsoft.wdjava.core.types;

import java.nio.charset.Charset;

/** WLangage ANSI string: its binary form uses the ANSI code page. */
public class WDChaineA extends WDChaine
{
	private Charset encoding = Charset.forName("windows-1252");

	public WDChaineA()
	{
	}

	public WDChaineA(Object valeur)
	{
		super(valeur);
	}

	/** A string of the given ANSI code page. */
	public WDChaineA(Object valeur, Charset encoding)
	{
		super(valeur);
		this.encoding = encoding;
	}

	@Override
	public int getTypeVar()
	{
		return 17;
	}

	@Override
	public boolean isUnicode()
	{
		return false;
	}

	public Charset getEncoding()
	{
		return encoding;
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return valeur.getBytes(getEncoding());
	}
}
