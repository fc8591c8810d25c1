/*
 * Presents the same WDXLSColonne elements as Colonnes but reaches them through the document's
 * column-by-name property index; which property the JNI collection reads is the only difference
 * from Colonnes.
 */
package fr.pcsoft.wdjava.xls;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.WDObjetJNI;

class ColonnesParNom
        extends WDObjetJNI.CollectionJNI {
    
    final WDXLSDocument document;

    ColonnesParNom(WDXLSDocument document) {
        // As in Colonnes, the document becomes the enclosing instance of CollectionJNI.
        document.super();
        this.document = document;
    }
    
    @Override
    protected int getIndexPropriete() {
        return document.getPropertyIndex(EWDPropriete.PROP_COLONNEPARNOM);
    }

    @Override
    protected boolean isCollectionDynamique() {
        return false;
    }
    
    @Override
    public Class getClasseType() {
        return WDXLSColonne.class;
    }
    
    @Override
    public int getTypeElement() {
        return 111;
    }
}
