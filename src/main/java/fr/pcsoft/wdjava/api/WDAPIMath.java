package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** WLangage mathematical functions: Arrondi. */
public class WDAPIMath
{
	public static WDObjet arrondi(WDObjet nombre)
	{
		return arrondi(nombre, 0);
	}

	/** Arrondi: rounds to the number of decimals, halves away from zero. */
	public static WDObjet arrondi(WDObjet nombre, int decimales)
	{
		return new WDReel(BigDecimal.valueOf(nombre.getDouble()).setScale(decimales, RoundingMode.HALF_UP).doubleValue());
	}
}
