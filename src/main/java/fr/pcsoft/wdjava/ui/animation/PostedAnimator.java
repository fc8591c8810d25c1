package fr.pcsoft.wdjava.ui.animation;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import fr.pcsoft.wdjava.thread.UiThread;

/**
 * Classe abstraite qui permet d'animer une valeur en fonction d'un callback postDelayed.
 * <p>Cette classe fournit une base pour effectuer des animations simples basées sur le timer du système Android.
 * Elle utilise un rythme de 60 FPS (16 ms entre les mises à jour) et applique une interpolation linéaire
 * pour calculer la progression de l'animation.</p>
 *
 * <p>Les sous-classes doivent implémenter {@link #onStep(float)} pour appliquer les changements
 * à chaque étape de l'animation. Elles peuvent également surcharger {@link #onStart()},
 * {@link #reset()} et {@link #release()} si nécessaire.</p>
 *
 * @see LinearInterpolator
 */
public abstract class PostedAnimator extends LinearInterpolator implements Runnable {
	/**
	 * Handle du thread d'execution.
	 */
	private Handler handler;

	/**
	 * Timestamp du début de l'animation
	 * ou 0 si l'animation n'est pas en cours.
	 */
	private long startTime;

	/**
	 * Durée de l'animation en millisecondes.
	 */
	private int duration;

	/**
	 * Délai de départ de l'animation.
	 */
	private int delay;
	/*___________________________________________________________________________________________________________________________________________________________________________________*/
	/**
	 * Constructeur par défaut avec une durée de 300ms.
	 */
	public PostedAnimator() {
		// The 300 ms default still goes through clampDuration.
		this(300);
	}

	/*___________________________________________________________________________________________________________________________________________________________________________________*/
	/**
	 * Constructeur avec durée spécifique.
	 */
	public PostedAnimator(int nDuration) {
		// Every step of the animation is posted on this handler.
		this.handler = UiThread.getHandler();
		// These fields are set before setDuration because it calls isRunning, which reads
		// startTime.
		this.startTime = 0;
		this.duration = 0;
		this.delay = 0;
		setDuration(nDuration);
	}

	/*___________________________________________________________________________________________________________________________________________________________________________________*/
	/**
	 * @return la valeur de {@link #duration}.
	 */
	public final int getDuration() {
		return this.duration;
	}

	/*___________________________________________________________________________________________________________________________________________________________________________________*/
	/**
	 * @return Vrai si la durée de l'animation est positive
	 *         Faux sinon
	 */
	public final boolean hasDuration() {
		return this.duration > 0;
	}

	/*___________________________________________________________________________________________________________________________________________________________________________________*/
	/**
	 * Modifie la durée de l'animation.
	 * <p>Si une animation est en cours d'exécution, elle sera arrêtée avant
	 * de changer la durée.</p>
	 *
	 * @param nDuration nouvelle durée en millisecondes
	 *
	 * @see DefaultAnimationSpec#clampDuration(int)
	 */
	public final void setDuration(int nDuration) {
		if (isRunning()) {
			stop();
		}
		// Every duration, including the constructor's, goes through clampDuration.
		this.duration = DefaultAnimationSpec.clampDuration(nDuration);
	}

	/*___________________________________________________________________________________________________________________________________________________________________________________*/
	/**
	 * Démarre l'animation après un délai spécifié.
	 * <p>Si l'animation est déjà en cours d'exécution, cette méthode ne fait rien.</p>
	 *
	 * @param nDelay délai en millisecondes avant le début de l'animation
	 */
	public final void startWithDelay(int nDelay) {
		this.delay = nDelay;
		if (!isRunning()) {
			// onStart runs before the start time is taken and before the first step is posted.
			onStart();
			startTime = SystemClock.uptimeMillis();
			// With a delay of 0 the first step is still posted, so it never runs inside this call.
			handler.postDelayed(this, nDelay);
		}
	}

	/*___________________________________________________________________________________________________________________________________________________________________________________*/
	/**
	 * @return Vrai si l'animation est en cours d'exécution
	 *         Faux sinon
	 */
	public final boolean isRunning() {
		// The running state is held by startTime alone; reset sets it back to 0.
		return startTime > 0;
	}

	/*___________________________________________________________________________________________________________________________________________________________________________________*/
	/**
	 * Remet à zéro l'état de l'animation.
	 * <p>Cette méthode peut être surchargée par les sous-classes pour réinitialiser
	 * leurs propres états.</p>
	 */
	protected void reset() {
		startTime = 0;
		delay = 0;
	}
	/*___________________________________________________________________________________________________________________________________________________________________________________*/
	/**
	 * S'exécute de manière répétée à chaque itération de l'animation.
	 * <p>Cette méthode est appelée avec une valeur interpolée l'état de l'aniamtion.
	 * Elle doit appliquer les changements souhaités et retourner {@code true} pour
	 * continuer l'animation ou {@code false} pour l'arrêter.</p>
	 *
	 * @param fAnimatedValue valeur interpolée entre 0.0 et 1.0 :
	 *                       0 = début de l'animation, 1= fin de l'animation
	 * @return {@code true} pour continuer l'animation, {@code false} pour l'arrêter
	 */
	protected abstract boolean onStep(float fAnimatedValue);

	/*___________________________________________________________________________________________________________________________________________________________________________________*/
	/**
	 * Méthode appelée au démarrage de l'animation.
	 * <p>Les sous-classes peuvent surcharger cette méthode pour effectuer
	 * des opérations spécifiques au démarrage de l'animation.</p>
	 */
	protected void onStart() {
	}

	/*___________________________________________________________________________________________________________________________________________________________________________________*/
	/**
	 * Libère les ressources allouées par l'animateur.
	 * <p>Cette méthode peut être surchargée par les sous-classes pour libérer
	 * leurs propres ressources.</p>
	 */
	public void release() {
		stop();
		// The handler is cleared only after stop. Starting the animator again after release is not
		// possible, since startWithDelay posts on this handler.
		this.handler = null;
	}

	/*___________________________________________________________________________________________________________________________________________________________________________________*/
	/**
	 * Arrête l'animation si elle est en cours d'exécution.
	 */
	public final void stop() {
		if (isRunning()) {
			// Removes the pending step so that run does not fire after stop.
			this.handler.removeCallbacks(this);
			reset();
		}
	}

	/*___________________________________________________________________________________________________________________________________________________________________________________*/
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() {
		// With a delay, timing restarts when the first step actually runs. It is backdated by one
		// 16 ms frame, so on a 300 ms duration the first value is about 0.053 rather than 0.
		if (this.delay > 0) {
			this.startTime = SystemClock.uptimeMillis() - 16L;
			this.delay = 0;
		}
		// Clamped to 1 so a late frame never overshoots: 320 ms elapsed on a 300 ms duration gives
		// 1.
		final float fAnimatedValue = Math.min(1f, getInterpolation((SystemClock.uptimeMillis() - this.startTime) / (float) this.duration));
		// Ends when onStep returns false or once the value 1 has been passed to it. Otherwise the
		// next step comes 16 ms later, about 60 per second.
		if (onStep(fAnimatedValue) && fAnimatedValue < 1) {
			this.handler.postDelayed(this, 16);
		} else {
			// The animator is still running during the last onStep call; it stops being running
			// only here.
			reset();
		}
	}

}
