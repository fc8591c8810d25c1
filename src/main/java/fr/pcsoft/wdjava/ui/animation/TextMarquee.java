package fr.pcsoft.wdjava.ui.animation;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import annotations.ApiRequirement;
import debug.Assert;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;
import fr.pcsoft.wdjava.ui.utils.RectPool;

/**
 * Permet d'afficher un texte sur un {@link TextView} en mode "défilant" comme
 * les habituels marquee.
 *
 * Ce défilement peut s'effectuer horizontalement ou verticalement et la vitesse
 * de défilement peut être modifié.
 *
 * Par défaut, le défilement est horizontal vers la droite et est rejoué lorsqu'il
 * arrive en fin de texte.
 */
public final class TextMarquee extends TextAnimator implements TextWatcher {
	/**
	 * Mici-classe d'état utilisé par cet outil
	 */
	private static final class ScrollState  {
		/**
		 * Position de départ du text.
		 */
		private int startPosition;
		/**
		 * Position de fin du text.
		 */
		private int endPosition;
		/**
		 * Taille du texte.
		 */
		private int contentSize;
		/**
		 * Décalage utilisé entre texte répété.
		 */
		private int gap;
		/**
		 * Sauvegarde du texte d'origine.
		 */
		private CharSequence content;

		/**
		 * Ce champ passe à vrai si la composant a été modifié.
		 */
		private boolean singleLineChanged;

		/**
		 * Ce champ passe à vrai si l'effet de fade a été au sein du composant.
		 */
		private boolean fadingEdgeChanged;
		/**
		 * Sauvegarde le style de fading modifié (utile pour jeter l'information lorsque l'animation n'a plus pas d'objet).
		 */
		private int previousFadingEdgeLength;
		/**
		 * Sens de défilement (horizontal ou non) utilisé lors de la préparation.
		 */
		private boolean horizontal;
	}
	/*_________________________________________________________________________________________________________________*/
	/**
	 * Affichage dans le sens naturel et horizontal (→).
	 */
	private final static int MODE_HORIZONTAL_FORWARD = 1;
	/*_________________________________________________________________________________________________________________*/
	/**
	 * Affichage dans le sens inverse et horizontal (←).
	 */
	private final static int MODE_HORIZONTAL_BACKWARD = 2;
	/*_________________________________________________________________________________________________________________*/
	/**
	 * Affichage dans le sens inverse et vertical (↑).
	 */
	private final static int MODE_VERTICAL_UP = 4;

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Affichage dans le sens naturel et vertical (↓).
	 */
	private final static int MODE_VERTICAL_DOWN = 8;

	/**
	 * Mode de déroulement par défaut du texte.
	 * @see #MODE_HORIZONTAL_FORWARD
	 */
	public final static int DEFAULT_MODE = MODE_HORIZONTAL_FORWARD;
	/**
	 * Pas utilisé par défaut pour le défilement du texte.
	 */
	public final static int DEFAULT_STEP = DisplayMetrics2.MARQUEE_STEP;

	/**
	 * Taille totale de l'effet fading edge calculé.
	 * Utiliser pour masquer proprement le défilement du texte.
	 */
	private final static int FADING_EDGE_LENGTH = DisplayMetrics2.FADING_EDGE_BASE + DisplayMetrics2.FADING_EDGE_PADDING;
	/*_________________________________________________________________________________________________________________*/
	/**
	 * Mode de défilement courant.
	 */
	private int              mode;
	/**
	 * Nombre de pixel utilisé pour le défilement entre 2 apparitions du texte.
	 */
	private int              step;
	/**
	 * Etat de gestion du défilement en cours.
	 */
	private ScrollState state;

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Constructeur par défaut.
	 * @param textView
	 *    Composant à utiliser.
	 *    Ce composant doit être instancié correctement pour que le décallage fonctionnement.
	 */
	private TextMarquee(TextView textView) {
		super(textView);
		this.mode = DEFAULT_MODE;
		this.step = DEFAULT_STEP;
		this.state = null;
		// The marquee listens to its own view, so text edits made while it scrolls are caught.
		this.textView.addTextChangedListener(this);
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * @return Le texte qui est en cours de défilement par cet outil ou <code>null</code>.
	 */
	@Override
	public CharSequence getContentText() {
		// state.content holds the original text, while the view shows that text twice with a gap
		// between the copies.
		return this.state != null ? this.state.content : null;
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Modifie le mode de défilement courant du texte.
	 *
	 * @param mode
	 * 					Mode à utiliser.
	 * 					Doit être une des valeurs {@link #MODE_HORIZONTAL_BACKWARD},
	 * 					{@link #MODE_HORIZONTAL_FORWARD}, {@link #MODE_VERTICAL_DOWN} ou {@link #MODE_VERTICAL_UP}
	 */
	public void setMode(int mode) {
		// Values other than the four modes are ignored here; Builder.setMode stores any value.
		if (mode == MODE_HORIZONTAL_FORWARD || mode == MODE_HORIZONTAL_BACKWARD || mode == MODE_VERTICAL_DOWN || mode == MODE_VERTICAL_UP) {
			if (mode != this.mode) {
				this.mode = mode;
				if (isRunning()) {
					// The doubled text and the scroll bounds depend on the direction, so a mode
					// change re-prepares the running marquee.
					restart();
				}
			}
		}
	}
	/*_________________________________________________________________________________________________________________*/
	/**
	 * @return Vrai si le défilement est horizontal
	 *         Faux si le défilement sera vertical
	 *
	 * @see #MODE_HORIZONTAL_BACKWARD
	 * @see #MODE_HORIZONTAL_FORWARD
	 */
	private boolean isHorizontal() {
		return mode == TextMarquee.MODE_HORIZONTAL_FORWARD || mode == TextMarquee.MODE_HORIZONTAL_BACKWARD;
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getDefaultDelay() {
		return 25;
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The setText in prepare comes through here while running is false, and the one in onStop
		// comes through after content was cleared. Neither of them triggers a restart.
		if (running && hasContent()) {
			// The new text becomes the original that onStop puts back.
			this.state.content = s.subSequence(0, s.length());
			restart();
		}
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void afterTextChanged(Editable s) {
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Pas du défilement utilisé, en pixels.
	 *
	 * @param nStep
	 *  Nouveau pas de défillement souhaité.
	 *  Doit être supérieur à 0.
	 */
	public void setStep(int nStep) {
		// Values below 1 become 1 so that each step moves. Builder.setStep applies no such floor.
		this.step = Math.max(1, nStep);
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasContent() {
		return getContentText() != null;
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	{@inheritDoc}
	 */
	@Override
	protected boolean advance() {
		final boolean bHorizontal = isHorizontal();
		int nPosition = bHorizontal ? this.textView.getScrollX() : this.textView.getScrollY();
		boolean bEnd = false;
		switch (this.mode) {
			case MODE_HORIZONTAL_FORWARD:
				// Past the end, forward scrolling jumps back to the start. At contentSize + gap
				// the second copy sits where the first one began, so the jump does not show. For
				// example, a 200 px text with a 150 px gap ends at 350.
				if (bEnd = this.textView.getScrollX() >= this.state.endPosition) {
					nPosition = this.state.startPosition;
				} else {
					nPosition += this.step;
				}
				break;

			case MODE_HORIZONTAL_BACKWARD:
				if (bEnd = this.textView.getScrollX() <= this.state.endPosition) {
					// Backward scrolling ends at 0 and wraps to contentSize + gap, the same spot
					// in the second copy.
					nPosition = this.state.gap + this.state.contentSize;
				} else {
					nPosition -= this.step;
				}
				break;

			case MODE_VERTICAL_UP:
				if (bEnd = this.textView.getScrollY() <= this.state.endPosition) {
					nPosition = this.state.gap + this.state.contentSize;
				} else {
					nPosition -= this.step;
				}
				break;

			case MODE_VERTICAL_DOWN:
				if (bEnd = this.textView.getScrollY() >= this.state.endPosition) {
					nPosition = this.state.startPosition;
				} else {
					nPosition += this.step;
				}
				break;

			default:
				// An unknown mode, possible through the Builder, scrolls back to 0 and never ends.
				nPosition = 0;
				break;
		}

		// When the end is reached with looping on, the wrapped position is applied and the marquee
		// goes on. With looping off, the view is left as is and false is returned.
		if (!(bEnd && !this.looping)) {
			if (bHorizontal) {
				this.textView.scrollTo(nPosition, this.textView.getScrollY());
			} else {
				this.textView.scrollTo(this.textView.getScrollX(), nPosition);
			}
			return true;
		}
		return false;
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	{@inheritDoc}
	 */
	@Override
	protected void onStop() {
		if (hasContent()) {
			final CharSequence content = this.state.content;
			// Content is cleared before setText so that the resulting onTextChanged sees no
			// content and does not restart.
			this.state.content = null;
			this.textView.setText(content);
		}
		// Uses the direction recorded by prepare, not the current mode, which setMode may have
		// changed since.
		final boolean bHorizontal = this.state.horizontal;
		this.textView.scrollTo(bHorizontal ? this.state.startPosition : this.textView.getScrollX(),
				bHorizontal ? this.textView.getScrollY() : this.state.startPosition);
		// Only the settings that prepare changed are undone. A background colour set by prepare is
		// not removed.
		if (this.state.fadingEdgeChanged) {
			if (bHorizontal) {
				this.textView.setHorizontalFadingEdgeEnabled(false);
			} else {
				this.textView.setVerticalFadingEdgeEnabled(false);
			}
			this.textView.setFadingEdgeLength(this.state.previousFadingEdgeLength);
		}
		if (this.state.singleLineChanged) {
			this.textView.setSingleLine(false);
		}
		this.state = null;
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	{@inheritDoc}
	 */
	@Override
	protected boolean prepare() {
		Assert.assertFalse(this.running, "L'animation est déjà en cours");
		// Sizes and getLayout are read below, so nothing happens before layout. In that case false
		// is returned and state is left untouched.
		if (!this.running && this.textView.isLaidOut()) {
			this.state = new ScrollState();
			this.state.horizontal = isHorizontal();
			if (isHorizontal()) {
				// isSingleLine exists only from Android 10. On older versions single line is
				// always forced and marked to be undone.
				if (!DeviceVersion.isAtLeast(ApiRequirement.ApiLevel.ANDROID10) || !this.textView.isSingleLine()) {
					this.state.singleLineChanged = true;
					this.textView.setSingleLine(true);
				}
				if (!this.textView.isHorizontalFadingEdgeEnabled()) {
					this.state.fadingEdgeChanged = true;
					// The previous length is saved from the same axis before it is replaced.
					this.state.previousFadingEdgeLength = this.textView.getHorizontalFadingEdgeLength();
					this.textView.setHorizontalFadingEdgeEnabled(true);
					this.textView.setFadingEdgeLength(FADING_EDGE_LENGTH);
				}
			} else {
				if (!this.textView.isVerticalFadingEdgeEnabled()) {
					this.state.fadingEdgeChanged = true;
					this.state.previousFadingEdgeLength = this.textView.getVerticalFadingEdgeLength();
					this.textView.setVerticalFadingEdgeEnabled(true);
					this.textView.setFadingEdgeLength(FADING_EDGE_LENGTH);
				}
			}
			final Object view = this.textView.getTag();
			if (view instanceof ChampContainer) {
				final Border border = ((ChampContainer) view).getCadreExterieur();
				if (border != null && (border.hasBackground())) {
					final int nBackgroundColor = border.getBackgroundColor();
					// An existing background is never replaced; only a view without one gets the
					// border's colour.
					if (this.textView.getBackground() == null) {
						this.textView.setBackgroundColor(nBackgroundColor);
					}
				}
			}

			// Récupère les informations de taille du texte à déplacer
			final CharSequence text = this.textView.getText();
			final Rect bounds = RectPool.obtain();
			final Paint paint = this.textView.getPaint();
			// Pixel bounds of the whole current text, before it is doubled.
			paint.getTextBounds(text.toString(), 0, text.length(), bounds);
			// Applique le texte à déplacer
			this.state.content = this.textView.getText();
			// onStop scrolls back to this position.
			this.state.startPosition = isHorizontal() ? this.textView.getScrollX() : this.textView.getScrollY();
			if (isHorizontal()) {
				final int nWidth = this.textView.getWidth();
				this.state.contentSize = bounds.width();
				// The gap is at least half the width, or more for short text. Width 400 with text
				// 100 gives a gap of 300; text 600 gives 200.
				this.state.gap = Math.max(nWidth / 2, nWidth - this.state.contentSize);
				String gapString = " ";
				// Spaces are added until their measured width reaches the gap. The gap then takes
				// the real width of those spaces, so the scroll positions match the drawn text.
				while (paint.measureText(gapString) < this.state.gap) {
					gapString += " ";
				}
				this.state.gap = (int) paint.measureText(gapString);
				this.textView.setText(new StringBuilder().append(this.state.content).append(gapString).append(this.state.content).toString());
				if (this.mode != MODE_HORIZONTAL_FORWARD) {
					// Backward scrolling starts on the second copy and moves down to 0.
					this.textView.scrollTo(this.state.contentSize + this.state.gap, this.textView.getScrollY());
					this.state.endPosition = 0;
				} else {
					this.state.endPosition = this.state.contentSize + this.state.gap;
				}
			} else {
				final int nHeight = this.textView.getHeight();
				// Height of the original text, measured before the text is doubled.
				this.state.contentSize = this.textView.getLayout().getHeight();
				this.state.gap = Math.max(nHeight / 2, nHeight - this.state.contentSize);
				String gapString = "\r\n";
				int nLine = 1;
				// Line breaks are added until nLine line heights reach the gap.
				while (this.textView.getLineHeight() * nLine < this.state.gap) {
					gapString += "\r\n";
					nLine++;
				}
				// The first break only ends the content's last line, so the blank space is nLine -
				// 1 lines. A line height of 20 and a gap of 50 give nLine 3 and a gap of 40.
				this.state.gap = (nLine - 1) * this.textView.getLineHeight();
				this.textView.setText(new StringBuilder().append(this.state.content).append(gapString).append(this.state.content).toString());
				if (this.mode != MODE_VERTICAL_DOWN) {
					this.textView.scrollTo(this.textView.getScrollX(), this.state.contentSize + this.state.gap);
					this.state.endPosition = 0;
				} else {
					this.state.endPosition = this.state.contentSize + this.state.gap;
				}
			}
			return true;
		}
		return false;
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Mode de défilement utilisé par cet outil.
	 * @return Une des valeurs {@link #MODE_HORIZONTAL_BACKWARD}, {@link #MODE_HORIZONTAL_FORWARD},
	 * {@link #MODE_VERTICAL_DOWN} ou {@link #MODE_VERTICAL_UP}
	 */
	public int getMode() {
		return this.mode;
	}

	/*_________________________________________________________________________________________________________________*/
	/**
	 * Pas de défillement en pixel utilisé par cet outil.
	 * @return Valeur utilisée
	 */
	public int getStep() {
		return this.step;
	}

	/*_________________________________________________________________________________________________________________*/

	/**
	 * Construction de l'outil.
	 */
	public static final class Builder {
		/**
		 * Outil d'animation courant à construire.
		 */
		private TextMarquee scroller;

		/**
		 * Constructeur unique de la classe.
		 *
		 * @param view
		 *      Cible du défilement.
		 */
		public Builder(TextView view) {
			this.scroller = new TextMarquee(view);
		}

		/**
		 * Défini le mode utilisé pour la construction de l'outil.
		 * @param mode
		 *     Une des valeurs {@link #MODE_HORIZONTAL_BACKWARD}, {@link #MODE_HORIZONTAL_FORWARD},
		 * {@link #MODE_VERTICAL_DOWN} ou {@link #MODE_VERTICAL_UP}
		 */
		public Builder setMode(int mode) {
			this.scroller.mode = mode;
			return this;
		}

		/**
		 * Défini un pas de déplacement utilisé par outil.
		 *
		 * @param gap
		 * 					Pas de défilement en pixels.
		 *
		 * @return L'instance en cours.
		 */
		public Builder setStep(int gap) {
			// No lower bound here, unlike TextMarquee.setStep.
			this.scroller.step = gap;
			return this;
		}

		/**
		 * Défini le délai à utilisé avant le déclenchement du prochain cycle de défilement.
		 * @param delay
		 * 					délai en millisecondes
		 * @return L'instance en cours.
		 */
		public Builder setDelay(int delay) {
			this.scroller.overrideDelay = delay;
			return this;
		}

		/**
		 * Défini si le texte doit être rejoué après l'avoir affiché.
		 * Par défaut, le défilement s'effectue sans fin.
		 * @param bLooping
		 *    Vrai si le défilement doit recommencer
		 *    Faux sinon.
		 * @return L'instance en cours.
		 */
		public Builder setLooping(boolean bLooping) {
			this.scroller.setLooping(bLooping);
			return this;
		}

		/**
		 * Défini si l'outil doit être réactivé lorsque la fenêtre a fini de s'afficher.
		 * @param bRestartWhenLayout
		 * 					Vrai pour réactiver l'outil
		 * 					Faux sinon
		 * @return L'instance en cours.
		 */
		public Builder setRestartPending(boolean bRestartWhenLayout) {
			this.scroller.restartPending = bRestartWhenLayout;
			return this;
		}

		/**
		 * Construction de l'outil qui vient d'être paramétré.
		 * @return L'outil prêt à être utiliser.
		 */
		public TextMarquee build() {
			return this.scroller;
		}
	}
}
