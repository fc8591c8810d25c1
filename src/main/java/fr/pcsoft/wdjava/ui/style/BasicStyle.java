package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.couleur.WDCouleur;
import fr.pcsoft.wdjava.ui.font.FontSource;

public class BasicStyle extends AbstractStyle {
    private FontSource font;
    private WDCouleur foregroundColor;
    protected WDCouleur backgroundColor;

    public BasicStyle() {
        this.font = null;
        this.foregroundColor = null;
        this.backgroundColor = null;
    }

    public BasicStyle(FontSource fontSource, WDCouleur wDCouleur, WDCouleur wDCouleur2) {
        this.font = fontSource;
        this.foregroundColor = wDCouleur;
        this.backgroundColor = wDCouleur2;
    }

    @Override
    public void setLocalValue(int i, Object obj) {
        switch (i) {
            case KEY_FOREGROUND_COLOR:
                this.foregroundColor = (WDCouleur) obj;
                return;
            case KEY_BACKGROUND_COLOR:
                this.backgroundColor = (WDCouleur) obj;
                return;
            case KEY_FONT:
                this.font = (FontSource) obj;
                return;
            default:
                super.setLocalValue(i, obj);
                return;
        }
    }

    @Override
    public Object getLocalValue(int i) {
        switch (i) {
            case KEY_FOREGROUND_COLOR:
                return this.foregroundColor;
            case KEY_BACKGROUND_COLOR:
                return this.backgroundColor;
            case KEY_FONT:
                return this.font;
            default:
                return super.getLocalValue(i);
        }
    }

    @Override
    public void release() {
        this.font = null;
        this.foregroundColor = null;
        this.backgroundColor = null;
    }
}
