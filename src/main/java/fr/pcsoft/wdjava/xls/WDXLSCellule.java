/*
 * Wraps one native Excel cell handle as a scripting object named xlsCellule. Reads and writes go
 * through getPropInternal and setPropInternal. These map each platform property to a native index
 * with getPropertyIndex and pick the JNI accessor by value type: a variant for the value, then
 * integers, a boolean or strings. Type, row and column can be read but are refused on write.
 * CREATOR builds either an empty cell or one bound to an existing native id.
 */
package fr.pcsoft.wdjava.xls;

import annotations.Named;
import factory.LongCreator;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.JNIBackedObject;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

@Named(name = "xlsCellule")
public class WDXLSCellule extends JNIBackedObject {
	/**
	 * These are the properties this type exposes. Their order in the list does not match the
	 * native indices returned by getPropertyIndex.
	 */
	public static final EWDPropriete[] PROPERTIES = new EWDPropriete[]
	 {	 EWDPropriete.PROP_VALEUR
		,EWDPropriete.PROP_TYPE 
		,EWDPropriete.PROP_COULEURFOND
		,EWDPropriete.PROP_ALIGNEMENTV
		,EWDPropriete.PROP_ALIGNEMENTH
		,EWDPropriete.PROP_MULTILIGNE 	    
	 	,EWDPropriete.PROP_MASQUE
	 	,EWDPropriete.PROP_MASQUEWD
	    ,EWDPropriete.PROP_LIGNE
		,EWDPropriete.PROP_COLONNE 
		,EWDPropriete.PROP_FORMULE
	 };

	/*
	 * (non-Jsdoc)
	 * @see fr.pcsoft.wdjava.core.poo.JNIBackedObject#getProperties()
	 */
	@Override
	public EWDPropriete[] getProperties() {
		return PROPERTIES;
	}

	public WDXLSCellule() {	}

	/**
	 * Binds the wrapper to an existing native object identified by plugId.
	 */
	public WDXLSCellule(long plugId) {
		super(plugId);
	}

	

	@Override
	protected int getTypeId() {
		return 0x86f;
	}

	@Override
	protected EWDPropriete getDefaultProperty() {
		return EWDPropriete.PROP_VALEUR;
	}

	@Override
	protected int getCategory() {
		return 0x2e;
	}

	@Override
	protected int getSubtype() {
		return 0x3;
	}

	@Override
	protected int getPropertyIndex(EWDPropriete p) {
		// Pour cellule
		int indice = 0;
		// The native numbering skips 2 and 7. For example, PROP_COULEURFOND sits at position 2 in
		// PROPERTIES but maps to 3, and PROP_MASQUE maps to 8. An unlisted property is reported as
		// invalid and, if that call returns, yields 0.
		switch (p) {
			case PROP_VALEUR: indice=0; break;
			case PROP_TYPE: indice = 1; break;
			case PROP_COULEURFOND: indice = 3; break;
			case PROP_ALIGNEMENTV:indice = 4; break;
			case PROP_ALIGNEMENTH:indice = 5; break;
			case PROP_MULTILIGNE: indice = 6; break;
			case PROP_MASQUE: indice = 8; break;
			case PROP_MASQUEWD: indice = 9; break;
			case PROP_LIGNE: indice = 10; break;
			case PROP_COLONNE: indice = 11; break;
			case PROP_FORMULE: indice = 12; break;
			default:
				WDErreurManager.signalerProprieteInvalide(p.name(), getNomType());
				break;
		}
		return indice;
	}

	/*
	 * (non-Jsdoc)
	 * @see fr.pcsoft.wdjava.core.poo.JNIBackedObject#getNomType()
	 */
	@Override
	public String getNomType() {
		return Messages.getLabel("XLS_CELLULE");
	}

	/*
	 * (non-Jsdoc)
	 * @see fr.pcsoft.wdjava.core.poo.JNIBackedObject#getPropInternal(fr.pcsoft.wdjava.core.EWDPropriete)
	 */
	@Override
	public WDObjet getPropInternal(EWDPropriete nPropPlateforme) {
		// This stays null when the property is unknown or the native read throws, because the
		// exception is handed to the error manager and not rethrown.
		WDObjet objProp = null;
		try  {
			switch (nPropPlateforme)
			{	// Pour cellule
				// The value can be of any type, so it is fetched as a generic object instead of
				// through a typed getter.
				case PROP_VALEUR:objProp = WDJNIHelper.getObject(pointeurNatif, getPropertyIndex(nPropPlateforme));break;
				case PROP_TYPE:
				case PROP_COULEURFOND:
				case PROP_ALIGNEMENTV:
				case PROP_ALIGNEMENTH:
				case PROP_LIGNE:
				case PROP_COLONNE:
					objProp = new WDEntier4(WDJNIHelper.getInt(pointeurNatif, getPropertyIndex(nPropPlateforme)));
					break;
	
				case PROP_MULTILIGNE:objProp = new WDBooleen(WDJNIHelper.getBoolean(pointeurNatif, getPropertyIndex(nPropPlateforme)));break;
				case PROP_MASQUE:
				case PROP_MASQUEWD:
				case PROP_FORMULE:
					objProp = new WDChaine(WDJNIHelper.getString(pointeurNatif, getPropertyIndex(nPropPlateforme)));
					break;
				default:
					WDErreurManager.signalerProprieteInvalide(nPropPlateforme.name(), getNomType());
					break;
			}
		} catch (WDJNIException e) {
			WDErreurManager.traiterErreur(e);
		}
		return objProp;
	}

	/*
	 * (non-Jsdoc)
	 * @see fr.pcsoft.wdjava.core.poo.JNIBackedObject#setPropInternal(fr.pcsoft.wdjava.core.EWDPropriete, fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public void setPropInternal(EWDPropriete nPropPlateforme, WDObjet objValeur) {
		// Pour cellule
		switch (nPropPlateforme)
		{
			// The value is stored as a variant. Type, row and column raise a read-only error on
			// assignment. Every other property converts objValeur with the getter that matches its
			// native type.
			case PROP_VALEUR:setPropVariant(nPropPlateforme, objValeur);break;
			case PROP_TYPE:
			case PROP_LIGNE:
			case PROP_COLONNE:
				WDErreurManager.declencherErreur(Messages.getMessage("PROPRIETE_LECTURE_SEULE",nPropPlateforme.name()));
				break;
			case PROP_COULEURFOND:
			case PROP_ALIGNEMENTV:
			case PROP_ALIGNEMENTH:
				setPropInt(nPropPlateforme, objValeur.getInt());
				break;
			case PROP_MULTILIGNE:
				setPropBooleen(nPropPlateforme, objValeur.getBoolean());
				break;
			
			case PROP_MASQUE:
			case PROP_MASQUEWD:
			case PROP_FORMULE:
				setPropString(nPropPlateforme, objValeur.getString());
				break;
			default:
				WDErreurManager.signalerProprieteInvalide(nPropPlateforme.name(), getNomType());
				break;
		}
	}

	
	/**
	 * Factory that builds instances, either unbound or wrapping a native id.
	 */
	public static final LongCreator<WDXLSCellule> CREATOR = new LongCreator<WDXLSCellule>() {

		@Override
		public WDXLSCellule create() {
			return new WDXLSCellule();
		}

		@Override
		public WDXLSCellule create(long plugId) {
			return new WDXLSCellule(plugId);
		}
	};

}
