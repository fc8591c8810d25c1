/*
 * Gives TextStyle a border, a boolean flag and a background color, following the same Android
 * rules as BorderedStyle. Setting the border or the background pushes the color into the border
 * when both are present. Resolving the border with inheritance applies the inherited color when
 * the local one is UNSET_COLOR.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.WDCouleur;
import fr.pcsoft.wdjava.ui.font.FontSource;

public class BorderedTextStyle extends TextStyle {
    private boolean flagEnabled = false;
    private Border border = null;
    /**
     * Held here because TextStyle has no background slot and would answer null for it.
     */
    private WDCouleur backgroundColor = null;

    public BorderedTextStyle() {
        this.border = null;
        this.backgroundColor = null;
    }

    @Override
    public Object resolveValue(int key, boolean inherit) {
        Object resolveValue = super.resolveValue(key, inherit);
        // On Android, an unset background color is resolved and pushed to the border
        if (DeviceVersion.getPlatformType() == PlatformType.ANDROID
                && key == KEY_BORDER
                && inherit
                && this.backgroundColor == StyleSource.UNSET_COLOR
                && resolveValue != null) {
            // Resolving the background does not re-enter this branch, because its key differs.
            WDCouleur backgroundColor = (WDCouleur) resolveValue(KEY_BACKGROUND_COLOR, true);
            if (backgroundColor != null) {
                ((Border) resolveValue).setBackgroundColor(backgroundColor.getColorValue());
            }
        }
        return resolveValue;
    }

    /**
     * A null border is accepted and leaves the flag false. Unlike setLocalValue, the constructor
     * stores the border and background without pushing the color into the border; the two indices
     * go to TextStyle.
     */
    public BorderedTextStyle(Border border, FontSource fontSource, WDCouleur foregroundColor,
            WDCouleur backgroundColor, int firstIndex, int secondIndex) {
        super(fontSource, foregroundColor, firstIndex, secondIndex);
        if (border != null && border.isFlagEnabled()) {
            this.flagEnabled = true;
        }
        this.border = border;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void setLocalValue(int key, Object value) {
        if (key != KEY_BORDER) {
            if (key != KEY_BACKGROUND_COLOR) {
                if (key != KEY_FLAG) {
                    // Other keys go to TextStyle, which silently ignores those it does not know.
                    super.setLocalValue(key, value);
                    return;
                }
                this.flagEnabled = (Boolean) value;
                return;
            }
            this.backgroundColor = (WDCouleur) value;
            if (DeviceVersion.getPlatformType() != PlatformType.ANDROID
                    || this.backgroundColor == null
                    || this.border == null) {
                return;
            }
            this.border.setBackgroundColor(this.backgroundColor.getColorValue());
            return;
        }
        this.border = (Border) value;
        if (DeviceVersion.getPlatformType() != PlatformType.ANDROID
                || this.backgroundColor == null
                || this.border == null) {
            return;
        }
        this.border.setBackgroundColor(this.backgroundColor.getColorValue());
    }

    @Override
    public Object getLocalValue(int key) {
        if (key == KEY_BORDER) {
            return this.border;
        }
        // Answered here, since TextStyle returns null for this key.
        if (key == KEY_BACKGROUND_COLOR) {
            return this.backgroundColor;
        }
        if (key == KEY_FLAG) {
            return Boolean.valueOf(this.flagEnabled);
        }
        return super.getLocalValue(key);
    }

    @Override
    public void release() {
        // TextStyle clears its fields first; then the border is released and the background
        // dropped.
        super.release();
        if (this.border != null) {
            this.border.release();
            this.border = null;
        }
        this.backgroundColor = null;
    }
}
