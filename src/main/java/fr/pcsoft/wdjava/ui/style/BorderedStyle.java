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
    public Object resolveValue(int i, boolean z) {
        Object resolveValue = super.resolveValue(i, z);
        // On Android, an unset background color is resolved and pushed to the border
        if (DeviceVersion.getPlatformType() == PlatformType.ANDROID
                && z
                && i == KEY_BORDER
                && this.backgroundColor == StyleSource.UNSET_COLOR
                && resolveValue != null) {
            WDCouleur wDCouleur = (WDCouleur) resolveValue(KEY_BACKGROUND_COLOR, true);
            if (wDCouleur != null) {
                ((Border) resolveValue).setBackgroundColor(wDCouleur.getColorValue());
            }
        }
        return resolveValue;
    }

    public BorderedStyle(Border border, FontSource fontSource, WDCouleur wDCouleur,
            WDCouleur wDCouleur2) {
        super(fontSource, wDCouleur, wDCouleur2);
        this.border = null;
        this.flagEnabled = false;
        if (border.isFlagEnabled()) {
            this.flagEnabled = true;
        }
        this.border = border;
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
        if (i == KEY_FLAG) {
            return Boolean.valueOf(this.flagEnabled);
        }
        return super.getLocalValue(i);
    }

    @Override
    public void release() {
        super.release();
        if (this.border != null) {
            if (this.border instanceof Border) {
                this.border.release();
            }
            this.border = null;
        }
    }
}
