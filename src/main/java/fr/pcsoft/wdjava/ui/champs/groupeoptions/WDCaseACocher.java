/*
 * Supplies checkbox options for an option group: creerOption builds a CheckBoxOptionView on the
 * current activity, which hands key, touch, check and draw calls to the inherited Ex helpers and
 * offers super methods for the stock CheckBox behaviour. Unlike the radio version, it does not
 * move the selection when an option is hidden or greyed, and isCaseACocher reports true.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import annotations.ApiRequirement.ApiLevel;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;

/**
 * Gestion d'un groupe d'options de style checkbox.
 */
public class WDCaseACocher extends OptionGroupBase {

    @Override
    protected CompoundButton creerOption() {
        return new CheckBoxOptionView( ActivityHolder.getCurrentActivity( ) );
    }

    /**
     * Implements OptionView so group code can reach both the overrides and, through the super
     * methods, the plain CheckBox behaviour without recursing.
     */
    final class CheckBoxOptionView extends CheckBox implements OptionView {

        public CheckBoxOptionView(final Context _context) {
            super( _context );

            setBackgroundDrawable( null );
            setGravity( Gravity.CENTER_VERTICAL | Gravity.LEFT );
        }

        @Override
        public int getCompoundPaddingLeft() {
            int lLeft = super.getCompoundPaddingLeft( );
            // Padding grows only from Jelly Bean on, with custom option images and the mark on the
            // left. For example, 40 plus a customImagePadding of 12 gives 52.
            if( DeviceVersion.checkVersion( ApiLevel.JELLY_BEAN ) && optionGroup.isUseCustomImageForOptions( ) && !optionGroup.isCocheADroite( ) )
                lLeft += DisplayMetrics2.customImagePadding;
            return lLeft;
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            return dispatchKeyEventEx( this, event );
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            return dispatchTouchEventEx( this, event );
        }

        @Override
        public boolean superDispatchKeyEvent(KeyEvent event) {
            return super.dispatchKeyEvent( event );
        }

        @Override
        public boolean superDispatchTouchEvent(MotionEvent event) {
            return super.dispatchTouchEvent( event );
        }

        @Override
        public void setChecked(boolean checked) {
            // Every check change, including CompoundButton's toggle on a click, passes through
            // setCheckedEx; superSetChecked sets the state directly.
            setCheckedEx( this, checked );
        }

        @Override
        public void superSetChecked(boolean checked) {
            super.setChecked( checked );
        }

        @Override
        protected void onDraw(Canvas canvas) {
            onDrawEx( this, canvas );
        }

        @Override
        public void superOnDraw(Canvas canvas) {
            super.onDraw( canvas );
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow( );
            // Fires only after the platform detach, when notifyDetach is set and a listener is
            // registered.
            if( notifyDetach && detachListener != null ) {
                detachListener.onDetached( );
            }
        }
    }

    @Override
    public String getNomType()
    {
        // The message key takes no substitution arguments.
        return Messages.getMessage("OPTION_INTERRUPTEUR", new String[0]);
    }

    @Override
    public boolean isCaseACocher() {
        // Marks this group as the checkbox kind.
        return true;
    }

}
