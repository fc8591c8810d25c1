/*
 * Presents a WDXLSDocument's cell comments as a JNI collection addressed by row and column instead
 * of a single index. Every two-argument get funnels into the int/int form, which asks WDJNIHelper
 * for the element at that cell using the document's JNI identifier and the comment property index,
 * then wraps the result in a WDXLSCommentaire.
 */
package fr.pcsoft.wdjava.xls;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDObjetJNI;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

class Commentaires
    extends WDObjetJNI.CollectionJNI {

    final WDXLSDocument document;

    Commentaires(WDXLSDocument document) {
        document.super();
        this.document = document;
    }

    @Override
    protected int getIndexPropriete() {
        return document.getPropertyIndex(EWDPropriete.PROP_COMMENTAIRE);
    }

    @Override
    protected boolean isCollectionDynamique() {
        return false;
    }

    @Override
    public Class getClasseType() {
        return WDXLSCommentaire.class;
    }

    @Override
    public int getTypeElement() {
        return 111;
    }

    @Override
    public WDObjet get(int nRow, int nCol) {
        try {
            return new WDXLSCommentaire(WDJNIHelper.getElementCollection(document.getIdentifiantJNI()
                , getIndexPropriete()
                , isCollectionDynamique()
                , nRow
                , nCol )
            );
        } catch (WDJNIException e) {
            // A JNI failure is handed to the error manager, and the caller receives null instead
            // of a comment object.
            WDErreurManager.traiterErreur(e);
            return null;
        }
    }

    @Override
    public WDObjet get(int nRow,WDObjet wdCol) {
        return get(nRow,wdCol.getInt());
    }

    @Override
    public WDObjet get(WDObjet wdRow,int nCol) {
        return get(wdRow.getInt(),nCol);
    }

    @Override
    public WDObjet get(WDObjet wdRow,WDObjet wdCol) {
        return get(wdRow.getInt(),wdCol.getInt());
    }
}
