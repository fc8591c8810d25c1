package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.utils.StringUtils;

/** Base64 on binary strings (one char per byte). */
public final class TextCodec
{
	private TextCodec()
	{
	}

	public static String encode(String binaire)
	{
		return java.util.Base64.getEncoder().encodeToString(StringUtils.toBytes(binaire));
	}

	/** The binary string a base64 text gives (blanks and line breaks ignored). */
	public static String decode(String base64)
	{
		return StringUtils.fromBytes(java.util.Base64.getMimeDecoder().decode(base64 == null ? "" : base64));
	}
}
