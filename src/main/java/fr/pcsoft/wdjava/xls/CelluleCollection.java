/*
 * Exposes the cells of one Excel row as a read-only collection backed by native code, bound to the
 * owning WDXLSLigne. Every native call uses the row's JNI identifier, and the row's property
 * mapping supplies the collection's property index. Cell position changes are forwarded to a
 * single native function. JNI failures are passed to the error manager instead of being thrown to
 * the caller.
 */
package fr.pcsoft.wdjava.xls;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDObjetJNI;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

class CelluleCollection extends WDObjetJNI.CollectionJNI
{
	/**
	 * Owning row; its JNI identifier and property mapping are read on every call, so the
	 * collection only works while the row is alive.
	 */
	final WDXLSLigne	ligne;

	/**
	 * @param p_ligne
	 *            La ligne contenant cette collection.
	 */
	CelluleCollection(final WDXLSLigne p_ligne) {
		// CollectionJNI is an inner class of WDObjetJNI, so the row is passed as its enclosing
		// instance through this qualified superclass constructor call.
		p_ligne.super();
		ligne = p_ligne;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetJNI.CollectionJNI#getIndexCellule() */
	@Override
	protected int getIndexCellule() {
		// The row maps PROP_CELLULE to index 0, so this returns 0.
		return ligne.getIndexPropriete(EWDPropriete.PROP_CELLULE);
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetJNI.CollectionJNI#isModifiable() */
	@Override
	protected boolean isModifiable() {
		// Reports the collection as read-only; a row's cells are not added or removed through it.
		return false;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetJNI.CollectionJNI#setCellulePosition(int, int) */
	@Override
	public void setCellulePosition(final int p_iIndiceElement, final int p_iValeur) {
		try {
			// Both position methods go through this same native call with the row identifier,
			// element index and value.
			WDJNIHelper.appelerFonction(0, 0xC9, ligne.getIdentifiantJNI(), p_iIndiceElement, p_iValeur, 0);

		}
		catch (final WDJNIException e) {
			WDErreurManager.traiterErreur(e);
		}
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetJNI.CollectionJNI#clearCellulePosition(int, int) */
	@Override
	public void clearCellulePosition(final int p_iIndiceElement, final int p_iValeur) {
		try {
			// Identical to setCellulePosition except the last argument, which is Integer.MIN_VALUE
			// instead of 0.
			WDJNIHelper.appelerFonction(0, 0xC9, ligne.getIdentifiantJNI(), p_iIndiceElement, p_iValeur, Integer.MIN_VALUE);

		}
		catch (final WDJNIException e) {
			WDErreurManager.traiterErreur(e);
		}
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetJNI.CollectionJNI#getClasseType() */
	@Override
	public Class getClasseType() {
		return WDXLSCellule.class;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetJNI.CollectionJNI#getTypeElement() */
	@Override
	public int getTypeElement() {
		return 111;
	}
}
