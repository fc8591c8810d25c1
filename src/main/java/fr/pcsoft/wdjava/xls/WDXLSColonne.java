/*
 * Wraps a native Excel column as xlsColonne, exposing its width, a default cell and its cells. The
 * cells are not read through a native index. They come from a CellCollection that is created on
 * first use and cached in the cells field, and get(int), checkType and PROP_CELLULE all return
 * that collection. release frees the native object first and then the cached collection.
 */
package fr.pcsoft.wdjava.xls;

import annotations.Named;
import factory.LongCreator;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.JNIBackedObject;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

@Named(name = "xlsColonne")
public class WDXLSColonne extends JNIBackedObject {
	public static final EWDPropriete[] PROPERTIES = new EWDPropriete[]
	 {	 EWDPropriete.PROP_LARGEUR
		,EWDPropriete.PROP_CELLULEDEFAUT
		,EWDPropriete.PROP_CELLULE
	 };

	/*
	 * (Non-Javadoc)
	 * @see JNIBackedObject#getProperties()
	 */
	@Override
	public EWDPropriete[] getProperties() {
		return PROPERTIES;
	}

	// Collection of the column's cells, created on first access
	private PropertyCollection cells=null;

	public WDXLSColonne() {
		super();
	}

	public WDXLSColonne(long plugId) {
		super(plugId);
	}


	/**
	 * Creates the collection on the first call and returns the same one afterwards, until release
	 * clears the field.
	 */
	public WDObjet getCells() {
		if ( cells == null ) {
			cells = new CellCollection(this);
		}
		return cells;
	}

	@Override
	protected int getTypeId() {
		return 0x871;
	}

	@Override
	protected int getCategory() {
		return 0x2e;
	}

	@Override
	protected int getSubtype() {
		return 0x2;
	}


	@Override
	protected int getPropertyIndex(EWDPropriete p) {
		// Pour colonne
		int indice = 0;
		// PROP_CELLULE returns 0 with no error report, and CellCollection asks for this index
		// through getPropertyIndex.
		switch (p)
		{
			case PROP_LARGEUR: indice = 0; break;
			case PROP_CELLULEDEFAUT: indice = 1; break;
			case PROP_CELLULE: break;
			default:
				WDErreurManager.signalerProprieteInvalide(p.name(), getNomType());
				break;

		}
		return indice;
	}
	/*
	 * (non-Jsdoc)
	 * @see fr.pcsoft.wdjava.core.poo.JNIBackedObject#get(int)
	 */
	@Override
	public WDObjet get(int nIndice) {
		// Indexing the column reads from its cell collection.
		return getCells().get(nIndice);
	}

	/*
	 * (non-Jsdoc)
	 * @see fr.pcsoft.wdjava.core.poo.JNIBackedObject#checkType(java.lang.Class)
	 */
	@Override
	public <T> T checkType(Class<T> classe) {
		// Callers that ask for a collection get the cell collection instead of the column.
		if ( classe == IWDCollection.class ) {
			return (T) getCells();
		} else {
			return super.checkType(classe);
		}
	}

	/*
	 * (non-Jsdoc)
	 * @see fr.pcsoft.wdjava.core.poo.JNIBackedObject#getNomType()
	 */
	@Override
	public String getNomType() {
		return Messages.getLabel("XLS_COLONNE");
	}
	/*
	 * (non-Javadoc)
	 * @see JNIBackedObject#getPropInternal(EWDPropriete)
	 */
	@Override
	public WDObjet getPropInternal(EWDPropriete nPropPlateforme) {
		WDObjet objProp = null;
		try  {
			switch (nPropPlateforme)
			{
				// Pour xlsColonne
				case PROP_LARGEUR:objProp = new WDReel(WDJNIHelper.getDouble(pointeurNatif, getPropertyIndex(nPropPlateforme)));break;
				// Reads a native handle and wraps it in a new WDXLSCellule on each call, so two
				// reads give two distinct wrappers.
				case PROP_CELLULEDEFAUT:objProp = new WDXLSCellule(WDJNIHelper.getLong(pointeurNatif, getPropertyIndex(nPropPlateforme)));break;// $$$Cellulepardefaut$$$
				case PROP_CELLULE:objProp = getCells();break; //$$$cellule$$$
				default:WDErreurManager.signalerProprieteInvalide(nPropPlateforme.name(), getNomType());break;
			}
		} catch (WDJNIException e) {
			WDErreurManager.traiterErreur(e);
		}
		return objProp;
	}

	/*
	 * (non-Javadoc)
	 * @see JNIBackedObject#setPropInternal(EWDPropriete, WDObjet)
	 */
	@Override
	public void setPropInternal(EWDPropriete nPropPlateforme, WDObjet objValeur) {

		switch (nPropPlateforme) {
			case PROP_LARGEUR:
				// Pour xlsColonne
				setPropDouble(nPropPlateforme, objValeur.getDouble());
				break;
			// Only values that convert to WDXLSCellule through checkType are accepted. Anything
			// else raises a conversion error that names both types.
			case PROP_CELLULEDEFAUT:

				WDXLSCellule cellule;

				// Pour XlsColonne
				cellule = objValeur.checkType(WDXLSCellule.class);
				if (cellule != null) {
					setPropObject(nPropPlateforme, cellule);
				} else {
					String sTypeThis = Messages.getLabel("XLS_CELLULE");
					WDErreurManager.declencherErreur(Messages.getMessage("CONVERSION_IMPOSSIBLE", objValeur.getNomType(), sTypeThis));
				}
				break;
			// The collection itself cannot be replaced.
			case PROP_CELLULE:
				WDErreurManager.declencherErreur(Messages.getMessage("AFFECTATION_IMPOSSIBLE"));
				break;
			default:
				WDErreurManager.signalerProprieteInvalide(nPropPlateforme.name(), getNomType());
				break;
		}
	}

	/*
	 * (non-Jsdoc)
	 * @see fr.pcsoft.wdjava.core.poo.JNIBackedObject#release()
	 */
	@Override
	public void release() {
		// The field is reset after the collection is released, so a later getCells creates a fresh
		// collection.
		super.release();
		if ( cells != null ) {
			cells.release();
			cells = null;
		}
	}

	/**
	 * Factory that builds an unbound column or one wrapping an existing native id.
	 */
	public static final LongCreator<WDXLSColonne> CREATOR = new LongCreator<WDXLSColonne>() {

		@Override
		public WDXLSColonne create() {
			return new WDXLSColonne();
		}

		@Override
		public WDXLSColonne create(long plugId) {
			return new WDXLSColonne(plugId);
		}
	};

}
