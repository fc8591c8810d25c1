package fr.pcsoft.wdjava.ui.style;

import debug.Assert;
import fr.pcsoft.wdjava.ui.couleur.WDCouleur;
import fr.pcsoft.wdjava.ui.font.DefaultFont;
import fr.pcsoft.wdjava.ui.font.DynamicFont;
import fr.pcsoft.wdjava.ui.font.FontSource;

public abstract class AbstractStyle implements StyleSource {
    protected FontSource getFont() {
        return null;
    }

    protected void setFont(FontSource fontSource) {
    }

    @Override
    public StyleSource getParentStyle() {
        return null;
    }

    @Override
    public final boolean hasFontStyle(int i) {
        DefaultFont defaultFont = (DefaultFont) resolveValue(KEY_FONT, true);
        return defaultFont != null ? (defaultFont.getStyle() & i) > 0 : false;
    }

    @Override
    public void setLocalValue(int i, Object obj) {
        Assert.failNow("L'info de style n\u00b0" + i + " n'est pas support\u00e9 par le style courant.");
    }

    @Override
    public Object getLocalValue(int i) {
        Assert.failNow("L'info de style n\u00b0" + i + " n'est pas support\u00e9 par le style courant.");
        return null;
    }

    @Override
    public Object resolveValue(int i, boolean z) {
        Object localValue = getLocalValue(i);
        if (localValue == null && z) {
            StyleSource parentStyle = getParentStyle();
            if (parentStyle != null) {
                return parentStyle.resolveValue(i, z);
            }
            return i == KEY_FONT ? DefaultFont.getDefault() : null;
        } else {
            if (z && i == KEY_FONT && ((FontSource) localValue).isDynamic()) {
                return ((DynamicFont) localValue).resolve(this);
            }
            if (z && localValue == StyleSource.UNSET_COLOR) {
                StyleSource parentStyle = getParentStyle();
                if (parentStyle != null) {
                    return parentStyle.resolveValue(i, true);
                }
                return WDCouleur.getDefault();
            }
        }
        return localValue;
    }

    @Override
    public Object getValueOrDefault(int i, Object obj) {
        Object localValue = getLocalValue(i);
        return localValue != null ? localValue : obj;
    }

    private FontSource resolveFont(boolean z) {
        FontSource font = getFont();
        if (z) {
            if (font == null) {
                StyleSource parentStyle = getParentStyle();
                return (parentStyle == null || !(parentStyle instanceof AbstractStyle)) ? DefaultFont.getDefault() : ((AbstractStyle) parentStyle).resolveFont(z);
            } else if (font.isDynamic()) {
                return ((DynamicFont) font).resolve(this);
            }
        }
        return font;
    }

    @Override
    public final boolean setFontStyle(int i, boolean z) {
        DefaultFont defaultFont = (DefaultFont) resolveValue(KEY_FONT, true);
        if (defaultFont == null) {
            return false;
        }
        int style = defaultFont.getStyle();
        setLocalValue(KEY_FONT, defaultFont.withStyle(z ? i | style : (~i) & style));
        return true;
    }
}
