package fr.pcsoft.wdjava.ui.utils;

import android.view.View;

import fr.pcsoft.wdjava.ui.cadre.Border;

/** View helpers of the UI. */
public final class ViewUtils
{
	private ViewUtils()
	{
	}

	/** Puts in coord the place of vue relative to ancetre (the sum of the offsets of vue and its parents up to it). */
	public static void getRelativeLocation(View vue, int[] coord, View ancetre)
	{
		coord[0] = 0;
		coord[1] = 0;
		for (View v = vue; v != null && v != ancetre; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
			coord[0] += v.getLeft() - v.getScrollX();
			coord[1] += v.getTop() - v.getScrollY();
		}
	}

	/** The view's width in pixels: laid out, else the one its layout parameters ask for, else 0. */
	public static int getViewWidth(View vue)
	{
		android.view.ViewGroup.LayoutParams lp = vue.getLayoutParams();
		return vue.getWidth() > 0 ? vue.getWidth() : lp != null ? Math.max(0, lp.width) : 0;
	}

	/** The view's height in pixels: laid out, else the one its layout parameters ask for, else 0. */
	public static int getViewHeight(View vue)
	{
		android.view.ViewGroup.LayoutParams lp = vue.getLayoutParams();
		return vue.getHeight() > 0 ? vue.getHeight() : lp != null ? Math.max(0, lp.height) : 0;
	}

	/** Gives the view this size in pixels (its layout parameters, made when it has none). */
	public static void setSize(View vue, int largeur, int hauteur)
	{
		android.view.ViewGroup.LayoutParams lp = vue.getLayoutParams();
		if (lp == null) {
			vue.setLayoutParams(new android.view.ViewGroup.LayoutParams(largeur, hauteur));
		}
		else {
			lp.width = largeur;
			lp.height = hauteur;
			vue.setLayoutParams(lp);
		}
	}

	/** Draws the border (frame and background) as the view's background; null removes it. */
	public static void applyBorder(View vue, Border cadre)
	{
		if (cadre == null) {
			vue.setBackground(null);
		}
		else {
			cadre.appliquer(vue);
		}
	}
}
