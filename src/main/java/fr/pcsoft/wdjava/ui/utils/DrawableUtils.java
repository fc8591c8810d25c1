package fr.pcsoft.wdjava.ui.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/** Drawable helpers of the UI: the state list of an image cut into its WinDev states. */
public final class DrawableUtils
{
	private DrawableUtils()
	{
	}

	/**
	 * A StateListDrawable of the images of a WinDev image with states, in WinDev's order: rest, pressed (checked when
	 * coche), hovered, greyed, focused. Missing states fall back to the rest image.
	 */
	public static StateListDrawable createStateListDrawable(Drawable[] etats, boolean coche)
	{
		StateListDrawable s = new StateListDrawable();
		int[][] conditions = {{coche ? android.R.attr.state_checked : android.R.attr.state_pressed}, {android.R.attr.state_hovered},
				{-android.R.attr.state_enabled}, {android.R.attr.state_focused}};
		for (int i = 1; i < etats.length && i <= conditions.length; i++) {
			if (etats[i] != null) {
				s.addState(conditions[i - 1], etats[i]);
			}
		}
		if (etats.length > 0 && etats[0] != null) {
			s.addState(new int[0], etats[0]);
		}
		return s;
	}
}
