/*
 * Exposes the cells of one Excel column as an indexed property collection whose writes go through
 * native calls keyed by the column's JNI identifier. The column creates it on first use and
 * releases it, and each element is typed as WDXLSCellule.
 */
package fr.pcsoft.wdjava.xls;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.JNIBackedObject;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

class CellCollection extends JNIBackedObject.PropertyCollection {

	final WDXLSColonne column;

	CellCollection(WDXLSColonne colonne) {
		// PropertyCollection is an inner class of JNIBackedObject, so the column itself must be
		// given as the enclosing instance.
		colonne.super();
		column=colonne;
	}

	@Override
	protected int getPropertyIndex() {
		// The column maps PROP_CELLULE to index 0 without reporting an error.
		return column.getPropertyIndex(EWDPropriete.PROP_CELLULE);
	}
	/*
	 * (non-Jsdoc)
	 * @see fr.pcsoft.wdjava.core.poo.JNIBackedObject.PropertyCollection#isReadOnly()
	 */
	@Override
	protected boolean isReadOnly() {
		return false;
	}
	/*
	 * (non-Jsdoc)
	 * @see fr.pcsoft.wdjava.core.poo.JNIBackedObject.PropertyCollection#setAt(int, int)
	 */
	@Override
	public void setAt(int nIndice,	int valeur) {
		try {
			// This is the same native action as resetAt, and only the last argument differs: 0
			// here, Integer.MIN_VALUE there. A WDJNIException goes to the error manager instead of
			// reaching the caller.
			WDJNIHelper.callAction(		0
									,201
									,column.getIdentifiantJNI()
									,nIndice
									,valeur
									,0);
		} catch (WDJNIException e) {
			WDErreurManager.traiterErreur(e);
		}
	}
	/*
	 * (non-Jsdoc)
	 * @see fr.pcsoft.wdjava.core.poo.JNIBackedObject.PropertyCollection#resetAt(int, int)
	 */
	@Override
	public void resetAt(int nIndice, int valeur) {
		try {
			WDJNIHelper.callAction(		0
									,201
									,column.getIdentifiantJNI()
									,nIndice
									,valeur
									,Integer.MIN_VALUE);
		} catch (WDJNIException e) {
			WDErreurManager.traiterErreur(e);
		}

	}
	/*
	 * (non-Jsdoc)
	 * @see fr.pcsoft.wdjava.core.poo.JNIBackedObject.PropertyCollection#getClasseType()
	 */
	@Override
	public Class getClasseType() {
		return WDXLSCellule.class;
	}
	/*
	 * (non-Jsdoc)
	 * @see fr.pcsoft.wdjava.core.poo.JNIBackedObject.PropertyCollection#getTypeElement()
	 */
	@Override
	public int getTypeElement() {
		return 0x6f;
	}

}
