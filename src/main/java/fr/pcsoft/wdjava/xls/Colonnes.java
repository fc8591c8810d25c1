/*
 * Presents the columns of a WDXLSDocument as a JNI-backed collection whose elements are
 * WDXLSColonne objects, located through the document's column property index.
 */
package fr.pcsoft.wdjava.xls;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.WDObjetJNI;

class Colonnes
        extends WDObjetJNI.CollectionJNI {
    final WDXLSDocument document;

    Colonnes(WDXLSDocument document) {
        // The qualified super call makes the document the enclosing instance of the inner
        // CollectionJNI superclass.
        document.super();
        this.document = document;
    }

    @Override
    protected int getIndexPropriete() {
        return document.getPropertyIndex(EWDPropriete.PROP_COLONNE);
    }

    @Override
    protected boolean isCollectionDynamique() {
        return false;
    }
    
    @Override
    public int getTypeElement() {
        return 111;
    }
    
    @Override
    public Class getClasseType() {
        return WDXLSColonne.class;
    }
}
