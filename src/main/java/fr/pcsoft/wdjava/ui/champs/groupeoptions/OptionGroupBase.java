package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.font.DefaultFont;

/**
 * One option of a check box control (WDInterrupteur): its caption, and the Android button that shows it (made by the
 * option type). The button takes touches and keys only while its control is active.
 */
public abstract class OptionGroupBase extends ChampContainer
{
	/** Told when the option's button leaves the window. */
	public interface DetachListener
	{
		void onDetached();
	}

	/** The control the option belongs to (set when the control adds it). */
	protected WDInterrupteur optionGroup;
	protected boolean notifyDetach;
	protected DetachListener detachListener;
	/** The option's button (null until the view is made). */
	protected CompoundButton option;

	/** The option's button (UI thread, once the window's activity is shown). */
	protected abstract CompoundButton creerOption();

	public boolean isCaseACocher()
	{
		return false;
	}

	void setOptionGroup(WDInterrupteur groupe)
	{
		optionGroup = groupe;
	}

	@Override
	protected View creerVue(Context contexte)
	{
		CompoundButton b = creerOption();
		b.setText(getLibelle().getString());
		option = b;
		return b;
	}

	/** Greys the option: its button no longer takes input. */
	public void griserOption()
	{
		if (option != null) {
			option.setEnabled(false);
		}
	}

	private boolean isActive()
	{
		return optionGroup == null || optionGroup.getEtat() == ETAT_ACTIF;
	}

	protected boolean dispatchKeyEventEx(OptionView vue, KeyEvent event)
	{
		return isActive() && vue.superDispatchKeyEvent(event);
	}

	protected boolean dispatchTouchEventEx(OptionView vue, MotionEvent event)
	{
		return isActive() && vue.superDispatchTouchEvent(event);
	}

	protected void setCheckedEx(OptionView vue, boolean coche)
	{
		vue.superSetChecked(coche);
	}

	protected void onDrawEx(OptionView vue, Canvas canvas)
	{
		vue.superOnDraw(canvas);
	}

	// @formatter:off
	public void setHauteurOption(int hauteur) {}
	public void setStyleLibelleOption(int couleur, DefaultFont police) {}
	// @formatter:on
}
