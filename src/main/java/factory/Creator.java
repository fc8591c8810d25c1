/*
 * Declares a parameterless factory that returns instances of a WDObjet subtype.
 */
package factory;

import fr.pcsoft.wdjava.core.WDObjet;

public interface Creator<T extends WDObjet> {
    T create();
}
