package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.WDCouleur;
import fr.pcsoft.wdjava.ui.font.FontSource;

public class BorderedTextStyle extends TextStyle {
    private boolean flagEnabled = false;
    private Border border = null;
    private WDCouleur backgroundColor = null;

    public BorderedTextStyle() {
        this.border = null;
        this.backgroundColor = null;
    }

    @Override
    public Object resolveValue(int i, boolean z) {
        Object resolveValue = super.resolveValue(i, z);
        // On Android, an unset background color is resolved and pushed to the border
        if (DeviceVersion.getPlatformType() == PlatformType.ANDROID
                && i == KEY_BORDER
                && z
                && this.backgroundColor == StyleSource.UNSET_COLOR
                && resolveValue != null) {
            WDCouleur wDCouleur = (WDCouleur) resolveValue(KEY_BACKGROUND_COLOR, true);
            if (wDCouleur != null) {
                ((Border) resolveValue).setBackgroundColor(wDCouleur.getColorValue());
            }
        }
        return resolveValue;
    }

    public BorderedTextStyle(Border border, FontSource fontSource, WDCouleur wDCouleur,
            WDCouleur wDCouleur2, int i, int i2) {
        super(fontSource, wDCouleur, i, i2);
        if (border != null && border.isFlagEnabled()) {
            this.flagEnabled = true;
        }
        this.border = border;
        this.backgroundColor = wDCouleur2;
    }

    @Override
    public void setLocalValue(int i, Object obj) {
        if (i != KEY_BORDER) {
            if (i != KEY_BACKGROUND_COLOR) {
                if (i != KEY_FLAG) {
                    super.setLocalValue(i, obj);
                    return;
                }
                this.flagEnabled = (Boolean) obj;
                return;
            }
            this.backgroundColor = (WDCouleur) obj;
            if (DeviceVersion.getPlatformType() != PlatformType.ANDROID
                    || this.backgroundColor == null
                    || this.border == null) {
                return;
            }
            this.border.setBackgroundColor(this.backgroundColor.getColorValue());
            return;
        }
        this.border = (Border) obj;
        if (DeviceVersion.getPlatformType() != PlatformType.ANDROID
                || this.backgroundColor == null
                || this.border == null) {
            return;
        }
        this.border.setBackgroundColor(this.backgroundColor.getColorValue());
    }

    @Override
    public Object getLocalValue(int i) {
        if (i == KEY_BORDER) {
            return this.border;
        }
        if (i == KEY_BACKGROUND_COLOR) {
            return this.backgroundColor;
        }
        if (i == KEY_FLAG) {
            return Boolean.valueOf(this.flagEnabled);
        }
        return super.getLocalValue(i);
    }

    @Override
    public void release() {
        super.release();
        if (this.border != null) {
            this.border.release();
            this.border = null;
        }
        this.backgroundColor = null;
    }
}
