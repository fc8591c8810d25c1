/*
 * Wraps a WDTableau so native-side callers can add, read, count and clear its elements through
 * plain int- and WDObjet-based methods. Each method forwards straight to the wrapped array.
 */
package fr.pcsoft.wdjava.jni;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableau;

public class WDTableauJNI {

    private WDTableau	tableau;

    public WDTableauJNI(WDTableau p_tableau) {
        tableau = p_tableau;
    }


    public final void ajouteObjet(WDObjet p_element) {
        // The element goes to the wrapped array's insert with 0 as the second argument.
        tableau.insert(p_element,0);
    }

    public WDObjet getElementAt(int p_index) {
        return tableau.getElement(p_index);
    }

    public int getElementType() {
        return tableau.getTypeElement();
    }

    public int getNbElements() {
        // The count is narrowed to int, so a value above Integer.MAX_VALUE would wrap.
        return (int)tableau.count();
    }

    public void supprimeTout() {
        tableau.supprimerTout();
    }
}
