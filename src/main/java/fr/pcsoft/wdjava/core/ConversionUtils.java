package fr.pcsoft.wdjava.core;

/** Text to number conversions of the runtime. */
public final class ConversionUtils
{
	private ConversionUtils()
	{
	}

	/** A string as the bytes sent on the wire: UTF-8, as WDObjet.getDonneeBinaire() of a string. */
	public static byte[] stringToBytes(String s)
	{
		return s == null ? new byte[0] : s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
	}

	public static String bytesToString(byte[] octets)
	{
		return octets == null ? "" : new String(octets, java.nio.charset.StandardCharsets.UTF_8);
	}

	/** Same as toInt. */
	public static int parseInt(String s)
	{
		return toInt(s);
	}

	/** The integer a text reads as (WL Val); 0 when it reads as none. */
	public static int toInt(String s)
	{
		return (int) WDObjet.lireReel(s == null ? "" : s.trim());
	}
}
