package fr.pcsoft.wdjava.ui.animation;

/**
 * Classe qui contient les paramètres par défaut pour une animations.
 */
public class DefaultAnimationSpec implements AnimationSpec {
	private int duration = DEFAULT_DURATION;
	private int delay = NO_DELAY;

	@Override
	public int getDelay() {
		return delay;
	}

	public DefaultAnimationSpec(final int pDelay, int pDuration) {
		if(pDuration==0) {
			pDuration = DEFAULT_DURATION;
		}
		pDuration = clampDuration(pDuration);
		duration = pDuration;
		delay = pDelay;
	}
	
	/**
	 * Ramène la durée d'animation dans l'intervalle [MIN_DURATION,MAX_DURATION]
	 * s'il y a lieu.
	 * 
	 * @param pDuration durée d'animation souhaitée
	 * @return durée en mS (inchangée si elle est nulle ou dans la plage)
	 */
	public final static int clampDuration(final int pDuration) {
		if(pDuration==0) {
			// Animation de durée 0 laissée en blanc
			return pDuration;
		}
		if(pDuration<MIN_DURATION) {
			return MIN_DURATION;
		}
		if(pDuration>MAX_DURATION) {
			return MAX_DURATION;
		}
		return pDuration;
	}
	

	@Override
	public int getDuration() {
		return duration;
	}

	@Override
	public void release() {
	}
}
