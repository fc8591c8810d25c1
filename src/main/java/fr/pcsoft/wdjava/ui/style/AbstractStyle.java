/*
 * Base behaviour for style objects. Subclasses store values through getLocalValue and
 * setLocalValue, and resolveValue turns them into effective values by walking getParentStyle.
 * Fonts and UNSET_COLOR get special handling during resolution. The font-style helpers read the
 * resolved font and write a modified copy back as a local value.
 */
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
    public final boolean hasFontStyle(int fontStyle) {
        // Uses the inherited font, so a style without its own font tests its parent's font or the
        // default. For example, a font style of 3 tested with 2 gives true.
        DefaultFont defaultFont = (DefaultFont) resolveValue(KEY_FONT, true);
        return defaultFont != null ? (defaultFont.getStyle() & fontStyle) > 0 : false;
    }

    @Override
    public void setLocalValue(int key, Object value) {
        // Any key a subclass does not handle ends here and fails an assertion.
        Assert.failNow("L'info de style n\u00b0" + key + " n'est pas support\u00e9 par le style courant.");
    }

    @Override
    public Object getLocalValue(int key) {
        Assert.failNow("L'info de style n\u00b0" + key + " n'est pas support\u00e9 par le style courant.");
        return null;
    }

    @Override
    public Object resolveValue(int key, boolean inherit) {
        Object localValue = getLocalValue(key);
        if (localValue == null && inherit) {
            StyleSource parentStyle = getParentStyle();
            if (parentStyle != null) {
                return parentStyle.resolveValue(key, inherit);
            }
            return key == KEY_FONT ? DefaultFont.getDefault() : null;
        } else {
            if (inherit && key == KEY_FONT && ((FontSource) localValue).isDynamic()) {
                return ((DynamicFont) localValue).resolve(this);
            }
            if (inherit && localValue == StyleSource.UNSET_COLOR) {
                StyleSource parentStyle = getParentStyle();
                if (parentStyle != null) {
                    return parentStyle.resolveValue(key, true);
                }
                return WDCouleur.getDefault();
            }
        }
        return localValue;
    }

    @Override
    public Object getValueOrDefault(int key, Object defaultValue) {
        Object localValue = getLocalValue(key);
        return localValue != null ? localValue : defaultValue;
    }

    /**
     * Resolves the font through getFont the same way, but follows only parents that are
     * AbstractStyle; any other parent yields the default font.
     */
    private FontSource resolveFont(boolean inherit) {
        FontSource font = getFont();
        if (inherit) {
            if (font == null) {
                StyleSource parentStyle = getParentStyle();
                return (parentStyle == null || !(parentStyle instanceof AbstractStyle)) ? DefaultFont.getDefault() : ((AbstractStyle) parentStyle).resolveFont(inherit);
            } else if (font.isDynamic()) {
                return ((DynamicFont) font).resolve(this);
            }
        }
        return font;
    }

    @Override
    public final boolean setFontStyle(int fontStyle, boolean on) {
        DefaultFont defaultFont = (DefaultFont) resolveValue(KEY_FONT, true);
        if (defaultFont == null) {
            return false;
        }
        int style = defaultFont.getStyle();
        // The result is stored locally, so afterwards this style owns its font. A style of 5 with
        // 4 cleared gives 1, and 5 with 2 set gives 7.
        setLocalValue(KEY_FONT, defaultFont.withStyle(on ? fontStyle | style : (~fontStyle) & style));
        return true;
    }
}
