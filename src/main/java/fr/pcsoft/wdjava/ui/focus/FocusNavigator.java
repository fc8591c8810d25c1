/*
 * Moves focus to the previous or next navigable field of the window that the inherited FocusState
 * resolves. The class keeps a single lazily created instance. Navigation only happens while the
 * inherited enabled flag is true.
 */
package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.Window2;

public class FocusNavigator extends FocusState {
    /**
     * This field is only stored and returned by its accessors, and neither navigation method reads
     * it.
     */
    private ChampContainer currentField = null;
    /**
     * This is created on the first getInstance call and reused afterwards. Because the constructor
     * is private, getInstance is the only way to obtain one.
     */
    protected static FocusNavigator instance;

    private FocusNavigator() {
        super();
    }

    public static final FocusNavigator getInstance() {
        if (instance == null) {
            instance = new FocusNavigator();
        }
        return instance;
    }

    public void setCurrentField(ChampContainer currentField) {
        this.currentField = currentField;
    }

    public ChampContainer getCurrentField() {
        return currentField;
    }

    /**
     * Returns true only when navigation is enabled, a window is found, and that window reports a
     * previous navigable field. In every other case nothing takes focus and the method returns
     * false.
     */
    public boolean focusPrevious() {
        if (isEnabled()) {
            final Window2 windows = getWindow();
            if (windows != null) {
                final ChampContainer container = windows.getChampNavigablePrecedent();
                if (container != null) {
                    container.prendreFocus();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Makes the same checks as focusPrevious, but asks the window for its next navigable field
     * instead.
     */
    public boolean focusNext() {
        if (isEnabled()) {
            final Window2 windows = getWindow();
            if (windows != null) {
                final ChampContainer container = windows.getChampNavigableSuivant();
                if (container != null) {
                    container.prendreFocus();
                    return true;
                }
            }
        }
        return false;
    }

}
