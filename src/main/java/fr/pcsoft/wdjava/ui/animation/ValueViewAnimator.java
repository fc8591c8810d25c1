package fr.pcsoft.wdjava.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

import fr.pcsoft.wdjava.thread.UiThread;

/**
 * Classe abstraite pour l'animation de propriétés d'une {@link View}.
 * <p>Cette classe fournit une base pour créer des animations
 * qui modifient une propriété entière d'une vue, comme la hauteur, la largeur,
 * ou d'autres propriétés.</p>
 *
 * <p>Les sous-classes doivent implémenter la méthode {@link #applyValue(int)}
 * pour définir comment la valeur animée affecte la vue.</p>
 *
 * @see ValueAnimator
 * @see AnimatorUpdateListener
 */
public abstract class ValueViewAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
	/**
	 * Vue cible de l'animation.
	 */
	protected View view;

	/**
	 * Valeur de départ de l'animation.
	 */
	protected int startValue;

	/**
	 * Valeur de fin de l'animation.
	 */
	protected int endValue;

	/**
	 * Runnable exécuté à la fin de l'animation.
	 */
	private final Runnable onEnd;

	/**
	 * Indique si le runnable de fin a déjà été posté pour l'exécution courante.
	 */
	private boolean bEndPosted = false;

	/**
	 * Différence absolue entre la valeur de départ et la valeur de fin.
	 */
	protected int range;
	/*_________________________________________________________________________________________________________________*/
	/**
	 * Constructeur de l'animation.
	 *
	 * @param view Vue cible de l'animation
	 * @param nDuration Durée de l'animation en millisecondes
	 * @param start Valeur de départ de l'animation
	 * @param end Valeur de fin de l'animation
	 * @param endRunnable Runnable à exécuter à la fin de l'animation
	 */
	public ValueViewAnimator(View view, int nDuration, int start, int end, Runnable endRunnable) {
		super();
		this.view = view;
		setDuration(nDuration);
		setIntValues(start, end);
		this.startValue = start;
		this.endValue = end;
		this.onEnd = endRunnable;
		// Always positive or zero: going from 100 to 40 gives 60.
		this.range = Math.abs(end - start);
		addUpdateListener(this);
	}
	/*_________________________________________________________________________________________________________________*/
	/**
	 * Retourne la valeur spécifié en fin d'animation
	 */
	public final int getEndValue() {
		return this.endValue;
	}
	/*_________________________________________________________________________________________________________________*/
	/**
	 * Annule l'animation en cours.
	 * <p>Cette méthode appelle {@link #end()} pour terminer immédiatement
	 * l'animation.</p>
	 */
	@Override
	public void cancel() {
		// Cancelling jumps to the end value, so applyValue receives it and the end runnable is
		// posted, as at a normal end.
		end();
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Applique la valeur animée à la vue.
	 * <p>Cette méthode peut être appelée plusieurs fois par seconde. Les sous-classes
	 * doivent implémenter cette méthode pour définir comment la valeur affecte
	 * la propriété spécifique de la vue qu'elles veulent animer.</p>
	 *
	 * @param nAnimatedValue Valeur courante de l'animation
	 */
	protected abstract void applyValue(final int nAnimatedValue);
	/*_________________________________________________________________________________________________________________*/
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onAnimationUpdate(ValueAnimator animator) {
		final int nAnimatedValue = (int) animator.getAnimatedValue();
		applyValue(nAnimatedValue);
		// The runnable is posted rather than run, so it executes after this update returns. The
		// flag limits it to once per start even if the end value comes up again. If start equals
		// end, it is posted on the first update.
		if (nAnimatedValue==this.endValue && !this.bEndPosted) {
			this.bEndPosted = true;
			UiThread.getHandler().post(this.onEnd);
		}
	}
	/*_________________________________________________________________________________________________________________*/
	/**
	 * Libère les ressources utilisées par l'animation.
	 * <p>Cette méthode peut être surchargée par les sous-classes pour libérer
	 * leurs propres ressources. <b>N'oubliez pas d'appeler super.release()</b></p>
	 */
	public void release() {
		this.view = null;
	}
	/*_________________________________________________________________________________________________________________*/
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void start() {
		// Cleared so that each start can post the end runnable once.
		this.bEndPosted = false;
		if (this.view==null) {
			// A released animator, whose view is null, is ended at once instead of being started.
			end();
		} else {
			super.start();
		}
	}
}
