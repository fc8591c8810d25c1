/*
 * Makes a text view blink between its current text color and a target color. Each advance() call
 * flips the color and remembers the color it replaced, so the next flip, or onStop(), can put it
 * back. A disabled view stops the cycle, and looping requests are ignored.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.widget.TextView;

public class TextColorAnimation extends TextAnimator {

	public final static int DEFAULT_STATE = 0;
	private int targetColor = DEFAULT_STATE;
	private int originalColor; // la couleur d'origine retenue au moment de la transition

	public TextColorAnimation(TextView pTextView) {
		super(pTextView);
	}

	@Override
	public int getDefaultDelay() {
		return 300;
	}

	@Override
	public void setLooping(boolean pCanLoop) {
		// boucle non autorisée
	}

	public void setTargetColor(int pColor) {
		targetColor = pColor;
	}

	public static final class Builder {
		private TextColorAnimation animation;

		public Builder(final TextView pView) {
			animation = new TextColorAnimation(pView);
		}

		public Builder setFlag(final boolean pMode) {
			animation.restartPending = pMode;
			return this;
		}

		public Builder setStartColor(final int pValue) {
			animation.originalColor = pValue;
			return this;
		}

		public Builder setTargetColor(final int pState) {
			animation.targetColor = pState;
			return this;
		}

		public TextColorAnimation build() {
			return animation;
		}
	}

	@Override
	protected boolean advance() {
		if(!textView.isEnabled()) {
			return false;
		}

		final int currentColor = textView.getCurrentTextColor();

		// If the current color equals the target, the previous step switched the highlight on, so
		// the saved color is restored. Otherwise the current color is saved first: black shown
		// with target red keeps black and sets red.
		if (currentColor == targetColor) {
			textView.setTextColor(originalColor);
		} else {
			originalColor = currentColor;
			textView.setTextColor(targetColor);
		}

		return true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The color is restored only when the stop lands on the highlight phase, so the view never
		// stays on the target color.
		if(textView.getCurrentTextColor()==targetColor) {
			textView.setTextColor(originalColor);
		}
	}

	@Override
	protected boolean prepare() {
		return textView.isEnabled();
	}

	public int getTargetColor() {
		return targetColor;
	}
}
