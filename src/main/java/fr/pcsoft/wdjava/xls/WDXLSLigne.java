/*
 * Represents an Excel row as a JNI-backed object with three properties: height, default cell and
 * cells. A cell can be reached by name through a native handle lookup, or by index through a
 * CelluleCollection that is created on first use, owned by the row and released with it.
 * Member-style access tries a cell name first and only then a property name. Each property is
 * mapped to a native index; height is read as a double, the default cell as a handle wrapped in
 * WDXLSCellule, and the cell collection cannot be assigned.
 */
package fr.pcsoft.wdjava.xls;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDObjetJNI;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

import annotations.Named;
import factory.LongCreator;

/**
 * Classe repr\u00e9sentant une ligne d'un fichier Excel (type xlsLigne).
 */
@Named(name = "xlsLigne")
public class WDXLSLigne extends WDObjetJNI
{
	/**
	 * Builds rows either empty or around an existing native handle.
	 */
	public static final LongCreator<WDXLSLigne> CREATOR = new LongCreator<WDXLSLigne>() {
		@Override
		public WDXLSLigne create() {
			return new WDXLSLigne();
		}

		@Override
		public WDXLSLigne create(long p_lHandle) {
			return new WDXLSLigne(p_lHandle);
		}
	};

	/**
	 * Returned by getProprietes; any property added here also needs a case in getIndexPropriete,
	 * getPropInternal and setPropInternal.
	 */
	public static final EWDPropriete[]							proprietes	= new EWDPropriete[] { EWDPropriete.PROP_HAUTEUR, EWDPropriete.PROP_CELLULEDEFAUT, EWDPropriete.PROP_CELLULE };

	/**
	 * Created lazily by getCellules and set back to null by release.
	 */
	private WDObjetJNI.CollectionJNI	cellules	= null;

	public WDXLSLigne() {
		super();
	}

	public WDXLSLigne(final long p_lHandle) {
		super(p_lHandle);
	}

	@Override
	public EWDPropriete[] getProprietes() {
		return proprietes;
	}

	@Override
	protected int getCodeType() {
		return 2160;
	}

	@Override
	protected int getSousCodeType() {
		return 46;
	}

	@Override
	protected int getNiveau() {
		return 1;
	}

	/**
	 * Returns the same instance on each call until release clears it, after which a new collection
	 * is built.
	 */
	public WDObjet getCellules() {
		// collection des cellules cr\u00e9\u00e9e au premier acc\u00e8s
		if (cellules == null)
			cellules = new CelluleCollection(this);
		return cellules;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetJNI#getIndexPropriete(fr.pcsoft.wdjava.core.EWDPropriete) */
	@Override
	protected int getIndexPropriete(final EWDPropriete p_eProp) {
		// PROP_HAUTEUR and PROP_CELLULE both map to native index 0; CelluleCollection obtains its
		// index from here.
		switch (p_eProp) {
			case PROP_HAUTEUR:
				return 0;
			case PROP_CELLULEDEFAUT:
				return 1;
			case PROP_CELLULE:
				return 0;
			default:
				// An unknown property is reported, then execution falls through to return 0.
				WDErreurManager.signalerProprieteInvalide(p_eProp.name(), getNomType());
				break;
		}
		return 0;
	}

	/**
	 * Returns null either when the native lookup yields handle 0 or when it throws; getElement
	 * relies on that null to fall back to properties.
	 */
	public final WDXLSCellule getCellule(final String p_sCellule) {
		WDXLSCellule cellule = null;

		try {
			final long lHandle = WDJNIHelper.getHandleParNom(getIdentifiantJNI(), p_sCellule);
			if (lHandle != 0L)
				cellule = new WDXLSCellule(lHandle);
		}
		catch (final WDJNIException e) {
			// pas d'affichage d'erreur, la cellule n'existe pas
		}
		return cellule;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetJNI#checkType(java.lang.Class) */
	@Override
	public <T extends Object> T checkType(final Class<T> p_tClasseResultat) {
		// A request for the collection interface yields the cell collection, so the row can be
		// iterated as its cells.
		if (p_tClasseResultat == IWDCollection.class) {
			return (T) getCellules();
		}
		return super.checkType(p_tClasseResultat);
	}

	@Override
	public WDObjet get(final int p_iIndice) {
		// Index access goes through the cell collection and creates it if it does not exist yet.
		return getCellules().get(p_iIndice);
	}

	@Override
	public WDObjet getElement(final String p_sNom, final boolean p_bAfficherErreur) {
		// A cell name wins over a property name: when a cell shares its name with a property, the
		// cell is returned.
		WDObjet resultat = getCellule(p_sNom);
		if (resultat == null) {
			resultat = getPropertyAccessor(p_sNom);
			// When neither a cell nor a property matches, an error is raised only if requested;
			// otherwise null is returned.
			if (resultat == null && p_bAfficherErreur) {
				WDErreurManager.declencherErreur(Messages.getMessage("MEMBRE_INCONNU", p_sNom));
			}
		}
		return resultat;
	}

	@Override
	public String getNomType() {
		return Messages.getMessage("XLS_LIGNE");
	}

	/**
	 * Retourne une propri\u00e9t\u00e9 sp\u00e9cifique.<br>
	 * Syntaxe : {@code Maligne..propri\u00e9t\u00e9}
	 * 
	 * @param p_eProp
	 *            Propri\u00e9t\u00e9 \u00e0 lire.
	 * @return Propri\u00e9t\u00e9 en lecture.
	 */
	@Override
	public WDObjet getPropInternal(final EWDPropriete p_eProp) {
		try {
			switch (p_eProp) {
				case PROP_HAUTEUR:
					return new WDReel(WDJNIHelper.getProprieteDouble(pointeurNatif, getIndexPropriete(p_eProp)));

				case PROP_CELLULEDEFAUT:
					// Each read wraps the returned handle in a new WDXLSCellule.
					return new WDXLSCellule(WDJNIHelper.getProprieteHandle(pointeurNatif, getIndexPropriete(p_eProp)));

				case PROP_CELLULE:
					return getCellules();
				default:
					WDErreurManager.signalerProprieteInvalide(p_eProp.name(), getNomType());
					break;
			}

		}
		catch (final WDJNIException e) {
			// A JNI failure is handed to the error manager and the method then returns null.
			WDErreurManager.traiterErreur(e);
		}

		return null;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.WDObjet#release() */
	@Override
	public void release() {
		// The parent is released first; clearing the field afterwards means a later getCellules
		// builds a fresh collection.
		super.release();

		if (cellules != null) {
			cellules.release();
			cellules = null;
		}
	}

	/**
	 * Affecte une valeur \u00e0 une propri\u00e9t\u00e9 sp\u00e9cifique.<br>
	 * Syntaxe : {@code Maligne..propri\u00e9t\u00e9 = valeur}
	 * 
	 * @param p_eProp
	 *            Propri\u00e9t\u00e9 \u00e0 affecter.
	 * @param p_value
	 *            Valeur \u00e0 affecter \u00e0 la propri\u00e9t\u00e9.
	 */
	@Override
	public void setPropInternal(final EWDPropriete p_eProp, final WDObjet p_value) {
		WDXLSCellule cellule;
		String sMessage;
		switch (p_eProp) {
			case PROP_HAUTEUR:
				setPropDouble(p_eProp, p_value.getDouble());
				return;

			case PROP_CELLULEDEFAUT:
				// checkType returns null when the value is not a cell, which leads to the
				// conversion error below.
				cellule = p_value.checkType(WDXLSCellule.class);
				if (cellule != null) {
					setPropCellule(p_eProp, cellule);
					return;
				}
				sMessage = Messages.getMessage("CONVERSION_IMPOSSIBLE", p_value.getNomType(), Messages.getMessage("XLS_CELLULE"));
				break;

			case PROP_CELLULE:
				// The cell collection is read-only, so assignment always ends in an error.
				sMessage = Messages.getMessage("AFFECTATION_IMPOSSIBLE");
				break;

			default:
				WDErreurManager.signalerProprieteInvalide(p_eProp.name(), getNomType());
				return;
		}

		// Reached only from the two error cases; the default branch has already reported and
		// returned.
		WDErreurManager.declencherErreur(sMessage);
	}
}
