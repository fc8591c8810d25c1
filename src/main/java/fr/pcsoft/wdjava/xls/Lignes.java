/*
 * Presents a WDXLSDocument's rows as a JNI collection of WDXLSLigne elements and adds row adding,
 * insertion, removal and selection. Each of these operations passes 0, a numeric command code and
 * the document's JNI identifier to WDJNIHelper along with its own arguments, and any
 * WDJNIException is reported through WDErreurManager instead of reaching the caller.
 */
package fr.pcsoft.wdjava.xls;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDObjetJNI;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

class Lignes
        extends WDObjetJNI.CollectionJNI {
    
    final WDXLSDocument document;

    Lignes(WDXLSDocument document) {
        document.super();
        this.document = document;
    }
    
    @Override
    protected int getIndexPropriete() {
        return document.getPropertyIndex(EWDPropriete.PROP_LIGNE);
    }

    @Override
    protected boolean isCollectionDynamique() {
        return false;
    }

    @Override
    public int ajouter(WDObjet... wdIds) {
        try {
            return WDJNIHelper.executerObjet(0
                , 192
                , document.getIdentifiantJNI()
                ,wdIds).getInt();
        }catch (WDJNIException e) {
            WDErreurManager.traiterErreur(e);
            // On failure the caller gets 0 instead of the value the JNI call would have returned.
            return 0;
        }
    }

    @Override
    public void inserer(WDObjet wdIdPosition, WDObjet... wdCells) {
        try {
            // Only the position's int value is sent, and the cell objects follow as the remaining
            // arguments.
            WDJNIHelper.executerBooleen(0
                , 195
                , document.getIdentifiantJNI()
                , wdIdPosition.getInt()
                , wdCells);
        }catch (WDJNIException e) {
            WDErreurManager.traiterErreur(e);
        }
    }

    @Override
    public void selectionner(int nI, int nIEnd) {
        try {
            // Shares command 202 with selectionnerTout: here the range end goes second and 0
            // third, whereas selectionnerTout sends the selection unit second and
            // Integer.MIN_VALUE third.
            WDJNIHelper.executerBooleen(0
                , 202
                , document.getIdentifiantJNI()
                , nI
                , nIEnd
                , 0);
        }catch (WDJNIException e) {
            WDErreurManager.traiterErreur(e);
        }
    }

    @Override
    public void supprimer(WDObjet wdIdPosition) {
        try {
            // The position is sent as an int through executerIndice, and the call's result is not
            // used.
            WDJNIHelper.executerIndice(0
                , 198
                , document.getIdentifiantJNI()
                , wdIdPosition.getInt());
        }catch (WDJNIException e) {
            WDErreurManager.traiterErreur(e);
        }
    }

    @Override
    public void selectionnerTout(int nI, int nUniteDeSelection) {
        try {
            WDJNIHelper.executerBooleen(0
                , 202
                , document.getIdentifiantJNI()
                , nI
                , nUniteDeSelection
                , Integer.MIN_VALUE);
        }catch (WDJNIException e) {
            WDErreurManager.traiterErreur(e);
        }
    }

    @Override
    public int getTypeElement() {
        return 111;
    }
    
    @Override
    public Class getClasseType() {
        return WDXLSLigne.class;
    }
}
