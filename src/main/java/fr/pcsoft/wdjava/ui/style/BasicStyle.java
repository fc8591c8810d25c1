/*
 * Style holding a font, a foreground color and a background color as plain fields, with every
 * other key passed to AbstractStyle.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.couleur.WDCouleur;
import fr.pcsoft.wdjava.ui.font.FontSource;

public class BasicStyle extends AbstractStyle {
    private FontSource font;
    private WDCouleur foregroundColor;
    /**
     * Protected so that BorderedStyle can compare it with UNSET_COLOR and push it into its border.
     */
    protected WDCouleur backgroundColor;

    public BasicStyle() {
        this.font = null;
        this.foregroundColor = null;
        this.backgroundColor = null;
    }

    public BasicStyle(FontSource fontSource, WDCouleur foregroundColor, WDCouleur backgroundColor) {
        this.font = fontSource;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Each value is cast to its key's type, so a value of the wrong class throws
     * ClassCastException. Keys other than these three go to the base class, which asserts.
     */
    @Override
    public void setLocalValue(int key, Object value) {
        switch (key) {
            case KEY_FOREGROUND_COLOR:
                this.foregroundColor = (WDCouleur) value;
                return;
            case KEY_BACKGROUND_COLOR:
                this.backgroundColor = (WDCouleur) value;
                return;
            case KEY_FONT:
                this.font = (FontSource) value;
                return;
            default:
                super.setLocalValue(key, value);
                return;
        }
    }

    @Override
    public Object getLocalValue(int key) {
        switch (key) {
            case KEY_FOREGROUND_COLOR:
                return this.foregroundColor;
            case KEY_BACKGROUND_COLOR:
                return this.backgroundColor;
            case KEY_FONT:
                return this.font;
            default:
                return super.getLocalValue(key);
        }
    }

    /**
     * Only drops the three references; no font or color object is released.
     */
    @Override
    public void release() {
        this.font = null;
        this.foregroundColor = null;
        this.backgroundColor = null;
    }
}
