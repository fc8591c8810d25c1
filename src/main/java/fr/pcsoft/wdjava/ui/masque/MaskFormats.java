package fr.pcsoft.wdjava.ui.masque;

import java.util.ArrayList;
import java.util.List;

/** The date masks of the controls, by code (1: "AAAAMMJJ", the stored format of a date). */
public final class MaskFormats
{
	private static final List<String> masques = new ArrayList<>(List.of("", "AAAAMMJJ", "JJ/MM/AAAA", "AAAAMMJJHHMMSSCCC"));

	private MaskFormats()
	{
	}

	/** The code of a mask (a new mask gets the next code). */
	public static synchronized int getCode(String masque)
	{
		String m = masque == null || masque.isEmpty() ? "AAAAMMJJ" : masque;
		int i = masques.indexOf(m);
		if (i < 0) {
			masques.add(m);
			i = masques.size() - 1;
		}
		return i;
	}

	public static synchronized String getMask(int code)
	{
		return code > 0 && code < masques.size() ? masques.get(code) : "AAAAMMJJ";
	}
}
