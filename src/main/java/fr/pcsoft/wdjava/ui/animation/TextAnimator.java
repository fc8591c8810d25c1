package fr.pcsoft.wdjava.ui.animation;

import android.view.View;
import android.widget.TextView;

/**
 * Classe abstraite pour l'animation de texte dans une {@link TextView}.
 * <p>Cette classe fournit la base pour créer des animations de texte,
 * comme le défilement horizontal ou vertical. Elle gère le cycle de vie
 * de l'animation, le délai entre les frames et la gestion des changements
 * de layout.</p>
 *
 * <p>Les sous-classes doivent implémenter les méthodes {@link #advance()},
 * {@link #prepare()} et {@link #getDefaultDelay()} pour définir le comportement
 * spécifique de leurs animations.</p>
 *
 */
public abstract class TextAnimator implements Runnable, View.OnLayoutChangeListener {
	/**
	 * Valeur indiquant qu'aucun délai spécifique n'est défini.
	 * <p>Dans ce cas, {@link #getDefaultDelay()} est utilisé.</p>
	 */
	private static final int NO_DELAY = -1;

	/**
	 * Vue cible de l'animation.
	 */
	protected TextView textView;

	/**
	 * Indique si l'animation est en cours d'exécution.
	 * <p>Vrai lorsque l'animation est active, faux sinon.</p>
	 */
	protected boolean running;

	/**
	 * Indique si l'animation doit boucler indéfiniment.
	 * <p>Si vrai, l'animation redémarre automatiquement à la fin.</p>
	 */
	protected boolean looping;

	/**
	 * Indique si l'animation doit redémarrer au prochain changement de layout.
	 * <p>Utilie quand l'animation ne peut pas commencer immédiatement,
	 * par exemple si la taille de la vue n'est pas encore connue.</p>
	 */
	protected boolean restartPending;

	/**
	 * Délai en millisecondes entre les frames.
	 * <p>Si égal à {@link #NO_DELAY}, {@link #getDefaultDelay()} est utilisé.</p>
	 */
	protected int overrideDelay;
	/*_________________________________________________________________________________________________________________*/
	/**
	 * Définit le délai entre les frames de l'animation.
	 * @param delay Délai en millisecondes (doit être >0), ou {@link #NO_DELAY}
	 *              pour utiliser la valeur par défaut du composant.
	 */
	public final void setDelay(int delay) {
		this.overrideDelay = delay != NO_DELAY ? Math.max(1, delay) : NO_DELAY;
	}
	/*_________________________________________________________________________________________________________________*/
	/**
	 * Définit si l'animation doit loop ou pas.
	 * @param bLooping
	 *             Valeur à utiliser.
	 */
	public void setLooping(boolean bLooping) {
		this.looping = bLooping;
	}
	/*_________________________________________________________________________________________________________________*/
	/**
	 * Constructeur par défaut.
	 * @param textView
	 *    Composant concerne par l'animation.
	 */
	protected TextAnimator(TextView textView) {
		this.textView = textView;
		this.running = false;
		this.looping = true;
		this.restartPending = false;
		this.overrideDelay = NO_DELAY;
		this.textView.addOnLayoutChangeListener(this);
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Retourne le délai par défaut utilisé entre les frames de l'animation.
	 * @return Délai par défaut en ms
	 */
	public abstract int getDefaultDelay();

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Retourne le texte animé par cet outil.
	 * @return Contenu texte en cours d'animation
	 *         Null par défaut
	 */
	public CharSequence getContentText() {
		return null;
	}
	/*_________________________________________________________________________________________________________________*/
	/**
	 * Retourne le délai en cours utilisé entre les frames de l'animation.
	 * @return Délai entre les frames en ms si modifié via {@link #setDelay(int)},
	 * sinon délai par défaut via {@link #getDefaultDelay()}
	 */
	public final int getDelay() {
		return this.overrideDelay == NO_DELAY ? getDefaultDelay() : this.overrideDelay;
	}

	/**
	 * Retourne si l'outil contient encore du contenu.
	 * @return
	 *  Vrai si l'outil peut avancer.
	 */
	public boolean hasContent() {
		return false;
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Vérifie si l'animation loop /est configurée en loop.
	 * @return Vrai si l'animation loop
	 *         Faux sinon
	 */
	public final boolean isLooping() {
		return looping;
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Vérifie si l'animation est en cours d'exécution.
	 * @return Vrai si l'animation s'exécute
	 *         Faux sinon
	 */
	public boolean isRunning() {
		return running;
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Méthode appelée pour chaque frame de l'animation.
	 * <p>Une sous-classe doit implémenter la méthode pour afficher
	 * la prochain état de l'animation.</p>
	 * <p>Appelé depuis le thread d'exécution d'Android et donc jamais de manière concurrentielle.</p>
	 *
	 * @return Vrai pour continuer l'animation et demander la frame suivante,
	 *         Faux pour arrêter l'animation
	 */
	protected abstract boolean advance();

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Prépare l'animation pour démarrage.
	 * <p>À implémenter par les sous-classes pour initialiser l'état nécessaire,
	 * comme récupérer les dimensions, calculer les positions, etc...</p>
	 *
	 * @return Vrai si la préparation a réussi et que l'animation peut commencer, et faux
	 * on lorsqu'une condition de préparation a empêché l'animation de démarrer.
	 */
	protected abstract boolean prepare();

	/**
	 * Méthode appelée pour l'arrêt de l'animation.
	 * <p>À surcharger par les sous-classes pour restaurer l'état initial
	 * de la vue après l'animation.</p>
	 */
	protected void onStop() {
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Arrête l'animation.
	 */
	public void end() {
		stop();
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Redémarre l'animation.
	 * <p>Si l'animation est en cours, elle sera d'abord arrêtée,
	 * puis redémarrée dans le prochain cycle avec {@link TextView#post(Runnable)}.</p>
	 */
	void restart() {
		if (this.running) {
			stop();
		}
		this.textView.post(new Runnable() {
			@Override
			public void run() {
				start();
			}
		});
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Démarre l'animation.
	 * <p>Si l'animation est déjà en cours, cette méthode ne fait rien.
	 * Sinon, elle tente de préparer l'animation via {@link #prepare()},
	 * et si la préparation réussit, elle démarre l'animation.</p>
	 *
	 * @return Vrai si le démarrage de l'animation a réussi
	 *         Faux sinon
	 */
	public boolean start() {
		if (this.running) {
			return true;
		}
		final boolean bRunning;
		if (this.textView.getText().length() != 0) {
			if (prepare()) {
				this.running = true;
				bRunning = true;
				run();
			} else {
				bRunning = false;
			}
		} else {
			bRunning = true;
		}
		if (bRunning) {
			this.restartPending = false;
		}
		return bRunning;
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Arrête l'animation.
	 * <p>Si l'animation est en cours, elle est arrêtée immédiatement.
	 * Le callback {@link #run()} est supprimé et {@link #onStop()} est appelé.</p>
	 */
	public void stop() {
		if (!this.running) {
			return;
		}
		this.running = false;
		this.textView.removeCallbacks(this);
		onStop();
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	{@inheritDoc}
	 */
	@Override
	public void onLayoutChange(View view, int nRenderLeft, int nTop, int nRenderRight, int nBottom, int nLeft, int nOldTop, int nOldRight, int nOldBottom) {
		if (nTop != nOldTop || nRenderLeft != nLeft || nRenderRight != nOldRight || nBottom != nOldBottom) {
			if (running) {
				restart();
			} else if (restartPending) {
				this.textView.postDelayed(new Runnable() {
					@Override
					public void run() {
						start();
					}
				}, 300);
			}
		}
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Boucle principale de l'animation.
	 * <p>Appelé à chaque frame, il exécute {@link #advance()} pour
	 * mettre à jour l'animation et demande la prochaine frame si nécessaire.</p>
	 * <p>Appelé depuis le thread d'exécution d'Android et donc jamais de manière concurrentielle.</p>
	 */
	@Override
	public void run() {
		if (!running) {
			return;
		}
		if (advance()) {
			this.textView.postOnAnimationDelayed(this, getDelay());
		} else {
			stop();
		}
	}
}
