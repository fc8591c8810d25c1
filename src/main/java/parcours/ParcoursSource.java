/*
 * Interface for an object that supplies a source value, builds an IWDParcours over it and offers a
 * default value.
 */
package parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public interface ParcoursSource
{
	/**
	 * Operation codes that ParcoursUtils.aggregate understands.
	 */
	public static final int KIND_SUM = 1;
	public static final int KIND_AVERAGE = 2;
	public static final int KIND_MINIMUM = 3;
 	public static final int KIND_MAXIMUM = 4;


	WDObjet getSource();

	IWDParcours createParcours(WDObjet source, WDObjet indice, WDObjet parcours1, WDObjet parcours2, boolean parcoursB, boolean dupliquerValeur);

	WDObjet getDefaultValue();
}
