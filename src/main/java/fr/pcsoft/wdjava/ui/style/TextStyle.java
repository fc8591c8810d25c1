/*
 * Style for text holding a font, a foreground color and two Integer indices, with no background
 * slot. Unlike BasicStyle, it answers unknown keys itself instead of asserting: setLocalValue
 * ignores them and getLocalValue returns null. With inheritance, those keys therefore resolve
 * through the parent.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.couleur.WDCouleur;
import fr.pcsoft.wdjava.ui.font.FontSource;

public class TextStyle extends AbstractStyle {
    /**
     * Defaults for the two indices; constructors keep these shared instances when the given value
     * matches them.
     */
    public static final Integer DEFAULT_FIRST_INDEX = Integer.valueOf(0);
    public static final Integer DEFAULT_SECOND_INDEX = Integer.valueOf(1);
    private FontSource font;
    private WDCouleur foregroundColor;
    private Integer firstIndex;
    private Integer secondIndex;

    public TextStyle() {
        this.font = null;
        this.foregroundColor = null;
        this.firstIndex = DEFAULT_FIRST_INDEX;
        this.secondIndex = DEFAULT_SECOND_INDEX;
    }

    public TextStyle(FontSource fontSource, WDCouleur foregroundColor) {
        this.firstIndex = DEFAULT_FIRST_INDEX;
        this.secondIndex = DEFAULT_SECOND_INDEX;
        this.font = fontSource;
        this.foregroundColor = foregroundColor;
    }

    public TextStyle(FontSource fontSource, WDCouleur foregroundColor, int firstIndex) {
        this.firstIndex = DEFAULT_FIRST_INDEX;
        this.secondIndex = DEFAULT_SECOND_INDEX;
        this.font = fontSource;
        this.foregroundColor = foregroundColor;
        // A new Integer is made only when the index differs from the default. For example, 0 keeps
        // DEFAULT_FIRST_INDEX, while 3 gets its own object.
        if (firstIndex != this.firstIndex.intValue()) {
            this.firstIndex = new Integer(firstIndex);
        }
    }

    public TextStyle(FontSource fontSource, WDCouleur foregroundColor, int firstIndex, int secondIndex) {
        this.firstIndex = DEFAULT_FIRST_INDEX;
        this.secondIndex = DEFAULT_SECOND_INDEX;
        this.font = fontSource;
        this.foregroundColor = foregroundColor;
        if (firstIndex != this.firstIndex.intValue()) {
            this.firstIndex = new Integer(firstIndex);
        }
        if (secondIndex != this.secondIndex.intValue()) {
            this.secondIndex = new Integer(secondIndex);
        }
    }

    @Override
    public void setLocalValue(int key, Object value) {
        switch (key) {
            case KEY_FOREGROUND_COLOR:
                this.foregroundColor = (WDCouleur) value;
                return;
            case KEY_FONT:
                this.font = (FontSource) value;
                return;
            case KEY_FIRST_INDEX:
                // Values are stored as given, so an index can become null.
                this.firstIndex = (Integer) value;
                return;
            case KEY_SECOND_INDEX:
                this.secondIndex = (Integer) value;
                return;
            // Unknown keys, including background and border, are dropped without effect.
            default:
                return;
        }
    }

    @Override
    public Object getLocalValue(int key) {
        switch (key) {
            case KEY_FOREGROUND_COLOR:
                return this.foregroundColor;
            case KEY_FONT:
                return this.font;
            case KEY_FIRST_INDEX:
                return this.firstIndex;
            case KEY_SECOND_INDEX:
                return this.secondIndex;
            // Returning null makes resolveValue treat the key as unset.
            default:
                return null;
        }
    }

    /**
     * Clears the font, the foreground color and firstIndex; secondIndex keeps its value.
     */
    @Override
    public void release() {
        this.font = null;
        this.foregroundColor = null;
        this.firstIndex = null;
    }
}
