/*
 * Adds a border and a boolean flag to BasicStyle and, on Android, keeps the border's background in
 * step with the style's background color. Setting either the border or the background pushes the
 * color into the border once both are present. Resolving the border with inheritance fills in an
 * inherited color when the local one is UNSET_COLOR.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.WDCouleur;
import fr.pcsoft.wdjava.ui.font.FontSource;

public class BorderedStyle extends BasicStyle {
    private boolean flagEnabled;
    private Border border;

    public BorderedStyle() {
        this.flagEnabled = false;
        this.border = null;
    }

    @Override
    public Object resolveValue(int key, boolean inherit) {
        // The returned Border object is modified in place. The nested resolveValue for the
        // background does not re-enter this branch, because its key differs.
        Object resolveValue = super.resolveValue(key, inherit);
        // On Android, an unset background color is resolved and pushed to the border
        if (DeviceVersion.getPlatformType() == PlatformType.ANDROID
                && inherit
                && key == KEY_BORDER
                && this.backgroundColor == StyleSource.UNSET_COLOR
                && resolveValue != null) {
            WDCouleur backgroundColor = (WDCouleur) resolveValue(KEY_BACKGROUND_COLOR, true);
            if (backgroundColor != null) {
                ((Border) resolveValue).setBackgroundColor(backgroundColor.getColorValue());
            }
        }
        return resolveValue;
    }

    /**
     * The border must be non-null, since isFlagEnabled is called on it; the flag starts from that
     * border's own setting.
     */
    public BorderedStyle(Border border, FontSource fontSource, WDCouleur foregroundColor,
            WDCouleur backgroundColor) {
        super(fontSource, foregroundColor, backgroundColor);
        this.border = null;
        this.flagEnabled = false;
        if (border.isFlagEnabled()) {
            this.flagEnabled = true;
        }
        this.border = border;
    }

    @Override
    public void setLocalValue(int key, Object value) {
        if (key != KEY_BORDER) {
            if (key != KEY_BACKGROUND_COLOR) {
                if (key != KEY_FLAG) {
                    super.setLocalValue(key, value);
                    return;
                }
                // The value is unboxed, so a null Boolean throws.
                this.flagEnabled = (Boolean) value;
                return;
            }
            // Setting border and background in either order ends with the color applied. A null
            // color or border leaves the border untouched. UNSET_COLOR is pushed with its raw
            // value until resolution replaces it.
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
        if (key == KEY_FLAG) {
            return Boolean.valueOf(this.flagEnabled);
        }
        return super.getLocalValue(key);
    }

    @Override
    public void release() {
        // The base fields are cleared first, then the border is released and dropped.
        super.release();
        if (this.border != null) {
            if (this.border instanceof Border) {
                this.border.release();
            }
            this.border = null;
        }
    }
}
