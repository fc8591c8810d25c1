/*
 * Holds the page setup of an Excel object through JNI, exposing fourteen properties.
 * getIndexPropriete maps each property to a native index from 0 to 13, in the same order as the
 * proprietes array. Reads and writes are grouped by value type: five booleans, eight doubles and
 * one integer (PROP_MODEAJUSTEMENT), each going through the matching typed native accessor.
 * Unknown properties are reported to the error manager rather than thrown.
 */
package fr.pcsoft.wdjava.xls;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDObjetJNI;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

import annotations.Named;
import factory.LongCreator;

/**
 * Classe permettant de g\u00e9rer la mise en page d'un objet xlsMiseEnPage.
 */
@Named(name = "xlsMiseEnPage")
public class WDXLSMiseEnPage extends WDObjetJNI
{
	/**
	 * Builds page setups either empty or around an existing native handle.
	 */
	public static final LongCreator<WDXLSMiseEnPage> CREATOR = new LongCreator<WDXLSMiseEnPage>() {
		@Override
		public WDXLSMiseEnPage create() {
			return new WDXLSMiseEnPage();
		}

		@Override
		public WDXLSMiseEnPage create(long p_lHandle) {
			return new WDXLSMiseEnPage(p_lHandle);
		}
	};

	/**
	 * Order matches the native indices 0 to 13; a new property needs an entry here, an index case
	 * and a case in both the getter and the setter.
	 */
	public static final EWDPropriete[]							proprietes	= new EWDPropriete[] { EWDPropriete.PROP_QUADRILLAGEVISIBLE, EWDPropriete.PROP_QUADRILLAGEIMPRIME,
			EWDPropriete.PROP_ENTETEVISIBLE, EWDPropriete.PROP_ENTETEIMPRIME, EWDPropriete.PROP_MARGEGAUCHE, EWDPropriete.PROP_MARGEDROITE, EWDPropriete.PROP_MARGEHAUTE,
			EWDPropriete.PROP_MARGEBASSE, EWDPropriete.PROP_ORIENTATIONPAYSAGE, EWDPropriete.PROP_HAUTDEPAGE, EWDPropriete.PROP_PIEDDEPAGE, EWDPropriete.PROP_LARGEURPAGE,
			EWDPropriete.PROP_HAUTEURPAGE, EWDPropriete.PROP_MODEAJUSTEMENT };

	public WDXLSMiseEnPage() {
		super();
	}

	public WDXLSMiseEnPage(final long p_lHandle) {
		super(p_lHandle);
	}

	@Override
	public EWDPropriete[] getProprietes() {
		return proprietes;
	}

	@Override
	protected int getCodeType() {
		return 2158;
	}

	@Override
	protected int getSousCodeType() {
		return 46;
	}

	@Override
	protected int getNiveau() {
		return 5;
	}

	@Override
	protected int getIndexPropriete(final EWDPropriete p_eProp) {
		// Indices follow the array order; for example PROP_MARGEGAUCHE is the fifth entry, so it
		// maps to 4.
		switch (p_eProp) {
			case PROP_QUADRILLAGEVISIBLE:
				return 0;

			case PROP_QUADRILLAGEIMPRIME:
				return 1;

			case PROP_ENTETEVISIBLE:
				return 2;

			case PROP_ENTETEIMPRIME:
				return 3;

			case PROP_MARGEGAUCHE:
				return 4;

			case PROP_MARGEDROITE:
				return 5;

			case PROP_MARGEHAUTE:
				return 6;

			case PROP_MARGEBASSE:
				return 7;

			case PROP_ORIENTATIONPAYSAGE:
				return 8;

			case PROP_HAUTDEPAGE:
				return 9;

			case PROP_PIEDDEPAGE:
				return 10;

			case PROP_LARGEURPAGE:
				return 11;

			case PROP_HAUTEURPAGE:
				return 12;

			case PROP_MODEAJUSTEMENT:
				return 13;

			default:
				// After reporting, execution falls through and returns index 0.
				WDErreurManager.signalerProprieteInvalide(p_eProp.name(), getNomType());
				break;
		}
		return 0;
	}

	@Override
	public String getNomType() {
		return Messages.getMessage("XLS_MISE_EN_PAGE");
	}

	/**
	 * Retourne une propri\u00e9t\u00e9 sp\u00e9cifique.<br>
	 * Syntaxe : {@code MaMiseEnPage..propri\u00e9t\u00e9}
	 * 
	 * @param p_eProp
	 *            Propri\u00e9t\u00e9 \u00e0 lire.
	 * @return Propri\u00e9t\u00e9 en lecture.
	 */
	@Override
	public WDObjet getPropInternal(final EWDPropriete p_eProp) {
		try {
			switch (p_eProp) {
				// The five boolean properties; the native value is wrapped in WDBooleen.
				case PROP_QUADRILLAGEIMPRIME:
				case PROP_ENTETEIMPRIME:
				case PROP_QUADRILLAGEVISIBLE:
				case PROP_ENTETEVISIBLE:
				case PROP_ORIENTATIONPAYSAGE:
					return new WDBooleen(WDJNIHelper.getProprieteBooleen(pointeurNatif, getIndexPropriete(p_eProp)));

				case PROP_MARGEGAUCHE:
				case PROP_MARGEDROITE:
				case PROP_MARGEHAUTE:
				case PROP_MARGEBASSE:
				case PROP_HAUTDEPAGE:
				case PROP_PIEDDEPAGE:
				case PROP_LARGEURPAGE:
				case PROP_HAUTEURPAGE:
					// The eight double properties, wrapped in WDReel.
					return new WDReel(WDJNIHelper.getProprieteDouble(pointeurNatif, getIndexPropriete(p_eProp)));

				case PROP_MODEAJUSTEMENT:
					// The only integer property, wrapped in WDEntier4.
					return new WDEntier4(WDJNIHelper.getProprieteInt(pointeurNatif, getIndexPropriete(p_eProp)));

				default:
					WDErreurManager.signalerProprieteInvalide(p_eProp.name(), getNomType());
					break;
			}

		}
		catch (final WDJNIException e) {

			// A JNI failure is handed to the error manager and null is returned.
			WDErreurManager.traiterErreur(e);
		}
		return null;
	}

	/**
	 * Affecte une valeur \u00e0 une propri\u00e9t\u00e9 sp\u00e9cifique.<br>
	 * Syntaxe : {@code MaMiseEnPage..propri\u00e9t\u00e9 = valeur}
	 * 
	 * @param p_eProp
	 *            Propri\u00e9t\u00e9 \u00e0 affecter.
	 * @param p_value
	 *            Valeur \u00e0 affecter \u00e0 la propri\u00e9t\u00e9.
	 */
	@Override
	public void setPropInternal(final EWDPropriete p_eProp, final WDObjet p_value) {
		// No conversion check is made here: the value is converted by its own getBoolean,
		// getDouble or getInt, using the same type grouping as the getter.
		switch (p_eProp) {
			case PROP_QUADRILLAGEIMPRIME:
			case PROP_ENTETEIMPRIME:
			case PROP_QUADRILLAGEVISIBLE:
			case PROP_ENTETEVISIBLE:
			case PROP_ORIENTATIONPAYSAGE:
				setPropBooleen(p_eProp, p_value.getBoolean());
				break;

			case PROP_MARGEGAUCHE:
			case PROP_MARGEDROITE:
			case PROP_MARGEHAUTE:
			case PROP_MARGEBASSE:
			case PROP_HAUTDEPAGE:
			case PROP_PIEDDEPAGE:
			case PROP_LARGEURPAGE:
			case PROP_HAUTEURPAGE:
				setPropDouble(p_eProp, p_value.getDouble());
				break;
			case PROP_MODEAJUSTEMENT:
				setPropInt(p_eProp, p_value.getInt());
				break;
			
			default:
				// An unknown property is only reported; nothing is written to the native object.
				WDErreurManager.signalerProprieteInvalide(p_eProp.name(), getNomType());
				break;
		}
	}
}
