/*
 * Contract for style objects addressed by integer keys. getLocalValue reads a style's own value,
 * resolveValue may consult parent styles, and setLocalValue writes a value.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.couleur.WDCouleur;

public interface StyleSource {
    public static final int FLAG_1 = 1;
    public static final int FLAG_128 = 128;
    public static final int FLAG_16 = 16;
    public static final int FLAG_2 = 2;
    public static final int FLAG_256 = 256;
    public static final int FLAG_32 = 32;
    public static final int FLAG_4 = 4;
    public static final int FLAG_512 = 512;
    public static final int FLAG_8 = 8;
    /**
     * Equals the sum of FLAG_1 through FLAG_32.
     */
    public static final int FLAG_MASK = 63;
    public static final int FLAG_NONE = 0;
    public static final int KEY_BACKGROUND_COLOR = 3;
    public static final int KEY_BORDER = 1;
    public static final int KEY_EXTRA_11 = 11;
    public static final int KEY_EXTRA_12 = 12;
    public static final int KEY_FIRST_INDEX = 6;
    public static final int KEY_FLAG = 5;
    public static final int KEY_FONT = 4;
    public static final int KEY_FOREGROUND_COLOR = 2;
    public static final int KEY_INDEX = 10;
    public static final int KEY_SECOND_INDEX = 7;
    /**
     * A sentinel compared by reference in AbstractStyle and the bordered styles; another WDCouleur
     * with the same value is not treated as unset.
     */
    public static final WDCouleur UNSET_COLOR = new WDCouleur(0);

    StyleSource getParentStyle();

    Object resolveValue(int key, boolean inherit);

    void setLocalValue(int key, Object value);

    boolean hasFontStyle(int fontStyle);

    Object getLocalValue(int key);

    /**
     * Reads only the local value, with no parent lookup.
     */
    Object getValueOrDefault(int key, Object defaultValue);

    boolean setFontStyle(int fontStyle, boolean on);

    void release();
}
