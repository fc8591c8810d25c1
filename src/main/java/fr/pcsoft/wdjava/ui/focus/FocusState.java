/*
 * Holds the component and the enabled flag that focus navigation starts from, and resolves the
 * window to navigate in from that component.
 */
package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.Component;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowOpenable;
import fr.pcsoft.wdjava.ui.champs.fenetre.Window2;

public abstract class FocusState {
    private Component component = null;
    /**
     * Starts true, so navigation works until setEnabled(false) is called.
     */
    private boolean enabled = true;

    public final Component getComponent() {
        return component;
    }

    public final void setComponent(final Component component) {
        this.component = component;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * An open WindowOpenable component is returned as itself. Any other component yields its
     * getFenetreMere result, and a null component yields null. Either cast throws
     * ClassCastException if the object is not a Window2.
     */
    public Window2 getWindow() {
        final Component c = getComponent();
        if (c != null) {
            final WindowOpenable w = c.checkType(WindowOpenable.class);
            if (w != null && w.estOuverte()) {
                return (Window2) c;
            }
            return (Window2) c.getFenetreMere();
        }
        return null;
    }

    public final boolean isEnabled() {
        return enabled;
    }

}
