package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

/** The Android button of an option: its own handling, which OptionGroupBase calls when the option lets it run. */
public interface OptionView
{
	boolean superDispatchKeyEvent(KeyEvent event);

	boolean superDispatchTouchEvent(MotionEvent event);

	void superSetChecked(boolean checked);

	void superOnDraw(Canvas canvas);
}
