package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.couleur.WDCouleur;
import fr.pcsoft.wdjava.ui.font.FontSource;

public class TextStyle extends AbstractStyle {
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

    public TextStyle(FontSource fontSource, WDCouleur wDCouleur) {
        this.firstIndex = DEFAULT_FIRST_INDEX;
        this.secondIndex = DEFAULT_SECOND_INDEX;
        this.font = fontSource;
        this.foregroundColor = wDCouleur;
    }

    public TextStyle(FontSource fontSource, WDCouleur wDCouleur, int i) {
        this.firstIndex = DEFAULT_FIRST_INDEX;
        this.secondIndex = DEFAULT_SECOND_INDEX;
        this.font = fontSource;
        this.foregroundColor = wDCouleur;
        if (i != this.firstIndex.intValue()) {
            this.firstIndex = new Integer(i);
        }
    }

    public TextStyle(FontSource fontSource, WDCouleur wDCouleur, int i, int i2) {
        this.firstIndex = DEFAULT_FIRST_INDEX;
        this.secondIndex = DEFAULT_SECOND_INDEX;
        this.font = fontSource;
        this.foregroundColor = wDCouleur;
        if (i != this.firstIndex.intValue()) {
            this.firstIndex = new Integer(i);
        }
        if (i2 != this.secondIndex.intValue()) {
            this.secondIndex = new Integer(i2);
        }
    }

    @Override
    public void setLocalValue(int i, Object obj) {
        switch (i) {
            case KEY_FOREGROUND_COLOR:
                this.foregroundColor = (WDCouleur) obj;
                return;
            case KEY_FONT:
                this.font = (FontSource) obj;
                return;
            case KEY_FIRST_INDEX:
                this.firstIndex = (Integer) obj;
                return;
            case KEY_SECOND_INDEX:
                this.secondIndex = (Integer) obj;
                return;
            default:
                return;
        }
    }

    @Override
    public Object getLocalValue(int i) {
        switch (i) {
            case KEY_FOREGROUND_COLOR:
                return this.foregroundColor;
            case KEY_FONT:
                return this.font;
            case KEY_FIRST_INDEX:
                return this.firstIndex;
            case KEY_SECOND_INDEX:
                return this.secondIndex;
            default:
                return null;
        }
    }

    @Override
    public void release() {
        this.font = null;
        this.foregroundColor = null;
        this.firstIndex = null;
    }
}
