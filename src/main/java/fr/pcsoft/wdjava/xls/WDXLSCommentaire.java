/*
 * Wraps a native Excel comment as xlsCommentaire, with its text, visibility and position.
 * getPropertyIndex maps these to native indices 0, 1 and 2 in list order. getPropInternal reads
 * text and position as strings and visibility as a boolean. setPropInternal writes text and
 * visibility but rejects position as read-only. CREATOR makes instances either unbound or attached
 * to a native id.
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
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

@Named(name = "xlsCommentaire")
public class WDXLSCommentaire extends JNIBackedObject {
	public static final EWDPropriete[] PROPERTIES = new EWDPropriete[]
	 {	 EWDPropriete.PROP_TEXTE
		,EWDPropriete.PROP_VISIBLE
		,EWDPropriete.PROP_POSITION
	 };

	/*
	 * (Non-Javadoc)
	 * @see JNIBackedObject#getProperties()
	 */
	@Override
	public EWDPropriete[] getProperties() {
		return PROPERTIES;
	}

	public WDXLSCommentaire() {
		super();
	}

	/**
	 * Attaches the wrapper to the native comment identified by id.
	 */
	public WDXLSCommentaire(long id) {
		super(id);
	}

	

	@Override
	protected int getTypeId() {
		return 0x872;
	}

	@Override
	protected int getCategory() {
		return 0x2e;
	}

	@Override
	protected int getSubtype() {
		return 0x6;
	}

	@Override
	protected int getPropertyIndex(EWDPropriete p) {
		// Pour commentaire
		int indice = 0;
		// Any other property is reported as invalid and yields 0 if that report returns.
		switch (p) {
			case PROP_TEXTE: indice = 0; break;
			case PROP_VISIBLE: indice = 1; break;
			case PROP_POSITION: indice = 2; break;
			default:WDErreurManager.signalerProprieteInvalide(p.name(), getNomType());break;
		}
		return indice;
	}

	/*
	 * (Non-Javadoc)
	 * @see JNIBackedObject#getPropInternal(EWDPropriete)
	 */
	@Override
	public WDObjet getPropInternal(EWDPropriete nPropPlateforme) {
		// This remains null for an unknown property or when the native read throws, because the
		// exception goes to the error manager.
		WDObjet objProp = null;
		try  {
			switch (nPropPlateforme)
			{	// Pour commentaire
				// Position is returned as text, not as a number.
				case PROP_TEXTE:
				case PROP_POSITION:
					objProp = new WDChaine(WDJNIHelper.getString(pointeurNatif, getPropertyIndex(nPropPlateforme)));
					break;

				case PROP_VISIBLE:
					objProp = new WDBooleen(WDJNIHelper.getBoolean(pointeurNatif, getPropertyIndex(nPropPlateforme)));
					break;

				default:WDErreurManager.signalerProprieteInvalide(nPropPlateforme.name(), getNomType());break;
			}
		} catch (WDJNIException e) {
			WDErreurManager.traiterErreur(e);
		}
		return objProp;
	}

	/*
	 * (Non-Javadoc)
	 * @see JNIBackedObject#setPropInternal(EWDPropriete, WDObjet)
	 */
	@Override
	public void setPropInternal(EWDPropriete nPropPlateforme, WDObjet objValeur) {
		switch (nPropPlateforme)
		{	// Pour Commentaire
			// Each writable property converts objValeur with the getter that matches its native
			// type before storing it.
			case PROP_TEXTE:setPropString(nPropPlateforme, objValeur.getString());break;
			case PROP_VISIBLE :setPropBooleen(nPropPlateforme, objValeur.getBoolean());break;
			// Position can be read but not assigned.
			case PROP_POSITION :WDErreurManager.declencherErreur(Messages.getMessage("PROPRIETE_LECTURE_SEULE",nPropPlateforme.name()));break;
			default:WDErreurManager.signalerProprieteInvalide(nPropPlateforme.name(), getNomType());break;
		}
	}

	/*
	 * (non-Jsdoc)
	 * @see fr.pcsoft.wdjava.core.poo.JNIBackedObject#getNomType()
	 */
	@Override
	public String getNomType() {
		return Messages.getLabel("XLS_COMMENTAIRE");
	}

	

	
	/**
	 * Factory that gives an unbound comment or one bound to a native id.
	 */
	public static final LongCreator<WDXLSCommentaire> CREATOR = new LongCreator<WDXLSCommentaire>() {

		@Override
		public WDXLSCommentaire create() {
			return new WDXLSCommentaire();
		}

		@Override
		public WDXLSCommentaire create(long plugId) {
			return new WDXLSCommentaire(plugId);
		}
	};

}
