/*
 * Supplies radio-button options for an option group: creerOption builds a RadioOptionView on the
 * current activity, and that view hands key, touch, check and draw calls to the inherited Ex
 * helpers, passing itself. Its super methods give those helpers the plain RadioButton behaviour.
 * Hiding or greying a checked option moves the selection on through selectionnerOptionSuivante, so
 * the group does not stay selected on an option the user cannot see or use.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import annotations.ApiRequirement.ApiLevel;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;

/**
 * Gestion d'un groupe d'options de style radiobutton.
 */
public class WDBoutonRadio extends OptionGroupBase {

    @Override
    protected CompoundButton creerOption() {
        // The view's context is whatever activity ActivityHolder reports as current when the
        // option is created.
        return new RadioOptionView( ActivityHolder.getCurrentActivity( ) );
    }

    /**
     * Implements OptionView so group code can call the overridden entry points and, through the
     * super methods, the stock RadioButton versions without looping back into the overrides.
     */
    final class RadioOptionView extends RadioButton implements OptionView {

        public RadioOptionView(final Context _context) {
            super( _context);

            setBackgroundDrawable( null );
            setGravity( Gravity.CENTER_VERTICAL | Gravity.LEFT );
        }

        @Override
        public int getCompoundPaddingLeft() {
            int lLeft = super.getCompoundPaddingLeft( );
            // Extra left padding is added only from Jelly Bean on, when the group uses custom
            // option images and the mark is on the left. For example, a base of 40 plus a
            // customImagePadding of 12 returns 52.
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
            // Because setChecked is routed here, every check change, including CompoundButton's
            // own toggle on a click, reaches setCheckedEx first.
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
        public void setVisibility(int visibility) {
            super.setVisibility( visibility );

            // The selection moves on only when this checked option becomes INVISIBLE while the
            // group's main component is still VISIBLE; GONE or a hidden group leave it unchanged.
            if( visibility == View.INVISIBLE && isChecked( ) && optionGroup.getCompPrincipal( ).getVisibility( ) == View.VISIBLE ) {
                optionGroup.selectionnerOptionSuivante( );
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow( );
            // The listener runs after the platform detach, and only when notifyDetach is set and a
            // listener exists.
            if( notifyDetach && detachListener != null ) {
                detachListener.onDetached( );
            }
        }
    }

    @Override
    public void griserOption() {
        super.griserOption( );
        if( option.isChecked( ) ) {
            // A checked option that is greyed hands on the selection unless the group state equals
            // INVISIBLE.
            if( optionGroup.getState( ) != android.widget.RadioButton.INVISIBLE ) {
                optionGroup.selectionnerOptionSuivante( );
            }
        }
    }

    @Override
    public String getNomType()
    {
        // The message key takes no substitution arguments, hence the empty array.
        return Messages.getMessage("OPTION_SELECTEUR", new String[0]);
    }

}
