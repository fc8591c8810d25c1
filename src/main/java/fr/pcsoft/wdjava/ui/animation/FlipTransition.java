package fr.pcsoft.wdjava.ui.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * The class is itself the interpolator of its animation (see the constructor), so the flip angle
 * grows linearly with elapsed time.
 */
public class FlipTransition extends LinearInterpolator {
  /**
   * Flip sur l'axe des X.
   * Utilisée au lieu de {@link #AXIS_Y} ou {@link #AXIS_Z}.
   */
  private static final int AXIS_X = 1;
  /**
   * Flip sur l'axe des Y.
   * Utilisée au lieu de {@link #AXIS_X} ou {@link #AXIS_Z}.
   */
  private static final int AXIS_Y = 2;
  /**
   * Flip sur l'axe des Z.
   * Utilisée au lieu de {@link #AXIS_X} ou {@link #AXIS_Y}.
   */
  private static final int AXIS_Z = 4;

  /**
   * Flip à transform à réaliser dans le sens inverse du flip courant.
   */
  private static final int FLIP_REVERSED = 8;

  private Animation animation;
  private View targetView;
  private Drawable nextDrawable;
  // Permet de stocker les options d'utilisation : X, Y ou Z et inversion.
  private int flags = 0;
  /*___________________________________________________________________________________________________________________________________________________________________________________*/
  @SuppressWarnings({"unused", "RedundantSuppression"})
  public void cancelAnimation() {
    // Does nothing once release has cleared the animation.
    if (this.animation!=null) {
      this.animation.cancel();
    }
  }
  /*___________________________________________________________________________________________________________________________________________________________________________________*/
  /**
   * Vérifie si l'animation est possible.
   * @return Vrai si une animation peut être réalisée
   *         Faux sinon
   */
  public final boolean hasDuration() {
    // Must not be called after release, which sets the animation to null.
    return this.animation.getDuration()>0;
  }
  /*___________________________________________________________________________________________________________________________________________________________________________________*/
  public final void setAnimationListener(Animation.AnimationListener listener) {
    if (this.animation!=null) {
      this.animation.setAnimationListener(listener);
    }
  }
  /*___________________________________________________________________________________________________________________________________________________________________________________*/
  public final void flipTo(Drawable drawable) {
    // The drawable is only stored here. The animation applies it on its first frame at or past
    // halfway, when the view is edge-on.
    this.nextDrawable = drawable;
    if (this.targetView!=null) {
      // Nothing starts without a target view, but the drawable is still kept for a later flip.
      this.targetView.startAnimation(this.animation);
    }
  }

  /*_______________________________________________________________________________________________________*/
  /**
   * Défini un nouveau temps d'animation du flip.
   * @param nDurationMs
   *   Temps d'animation en ms.
   */
  public final void setDuration(final int nDurationMs) {
    this.animation.setDuration(nDurationMs);
  }

  /*_______________________________________________________________________________________________________*/
  /**
   * Active ou non le mode de flip inversé du composant.
   * @param yes
   *    Vrai pour inversé le flip
   *    Faux pour le garder le sens naturel du flip
   */
  public final void setReversed(final boolean yes) {
    // Only the reverse bit changes; the axis bits are kept as they are.
    this.flags = yes ? this.flags | FLIP_REVERSED : this.flags & ~FLIP_REVERSED;
  }

  /*___________________________________________________________________________________________________________________________________________________________________________________*/
  /**
   * Construit une instance.
   * @param duration
   *   Durée de l'animation en ms.
   * @param view
   *   Vue ciblée.
   */
  public FlipTransition(final int duration, final View view) {
    this.targetView = view;
    this.animation = new FlipAnimation();
    // Durations under 10 ms are raised to 10, so hasDuration is true right after construction.
    // Only setDuration can bring the duration to 0.
    this.animation.setDuration(Math.max(10,duration));
    this.animation.setInterpolator(this);
    // The Y axis is the only axis ever set in this class, so by default the view flips around its
    // vertical centre line.
    this.flags = AXIS_Y;
  }
  /*___________________________________________________________________________________________________________________________________________________________________________________*/
  /**
   * Classe qui permet d'appliquer l'animation de flip.
   */
  public class FlipAnimation extends Animation {
    private float  centerX;
    private float  centerY;
    private boolean swapped;
    private Camera         camera;

    public FlipAnimation() {
      // Keeps the last frame applied after the end; at time 1 the angle is back to 0, so the view
      // stays flat.
      setFillAfter(true);
    }
    /*___________________________________________________________________________________________________________________________________________________________________________________*/
    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
      super.initialize(width, height, parentWidth, parentHeight);
      this.swapped = false;
      this.camera = new Camera();
      // Integer division: a width of 101 gives a pivot at 50, not 50.5.
      this.centerX = width / 2;
      this.centerY = height / 2;
    }
    /*___________________________________________________________________________________________________________________________________________________________________________________*/
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
      // Notifie la frame courante aux classes dérivées.
      onFrame();
      // Convert the frame value (0-1) into degrees
      final double fRadians = interpolatedTime * Math.PI;
      // Time 0..1 maps to 0..180 degrees, since the factor PI cancels out. For example, time 0.25
      // gives 45.
      float degrees = (float) (180 * fRadians / Math.PI);
      // The reverse flag is read on every frame, so setReversed takes effect during a running
      // flip.
      final boolean bReversed = ((FlipTransition.this.flags & FLIP_REVERSED)==FLIP_REVERSED);
      if (bReversed) {
        degrees = -degrees;
      }
      // Si on est à la moitié de l'interpolation
      if(interpolatedTime >= 0.5f) {
        // on passe à la vue 2 et on termine la rotation
        if (bReversed) {
          // From halfway the angle is shifted by 180 so the new content faces front. Reversed:
          // time 0.5 gives 90, time 1 gives 0.
          degrees += 180f;
        } else {
          // Forward: time 0.5 gives -90 instead of 90, 0.75 gives -45, and time 1 gives 0.
          degrees -= 180f;
        }
        // Si on n'a encore rien fait
        if (!this.swapped) {
          // C'est dorénavant fait
          this.swapped = true;
          // echange le contenu
          if (FlipTransition.this.targetView instanceof ImageView) {
            ((ImageView) FlipTransition.this.targetView).setImageDrawable(nextDrawable);
          } else if (FlipTransition.this.targetView instanceof CompoundButton) {
            ((CompoundButton) FlipTransition.this.targetView).setButtonDrawable(nextDrawable);
          } else if (FlipTransition.this.targetView instanceof ImageButton) {
            ((ImageButton) FlipTransition.this.targetView).setImageDrawable(nextDrawable);
          } else {
            // Any other view type gets the drawable as its background.
            FlipTransition.this.targetView.setBackgroundDrawable(nextDrawable);
          }
        }
      }
      // Recup la matrice de transformation du cadre
      final Matrix matrix = t.getMatrix();
      // Calcul des matrices de transforms à appliquer
      this.camera.save();
      // The z offset is 150 times sin(PI * time): 0 at both ends and 150 at halfway, where the
      // view is edge-on.
      this.camera.translate(0, 0, (float) (150 * Math.sin(fRadians)));
      // appliquer la rotation si il y a d'axe
      if ((FlipTransition.this.flags & AXIS_X)==AXIS_X) {
        this.camera.rotateX(degrees);
      }
      if ((FlipTransition.this.flags & AXIS_Y)==AXIS_Y) {
        this.camera.rotateY(degrees);
      }
      if ((FlipTransition.this.flags & AXIS_Z)==AXIS_Z) {
        this.camera.rotateZ(degrees);
      }
      // The camera is saved before these calls and restored after, so each frame starts from an
      // untransformed camera.
      this.camera.getMatrix(matrix);
      this.camera.restore();
      // Centre la transformation sur le milieu de la vue
      matrix.preTranslate(-this.centerX, -this.centerY);
      matrix.postTranslate(this.centerX, this.centerY);
    }
  }
  /*___________________________________________________________________________________________________________________________________________________________________________________*/
  /**
   * Libère la mémoire réservée.
   */
  public void release() {
    // After this call, flipTo no longer starts anything, and cancelAnimation does nothing.
    this.nextDrawable = null;
    this.animation = null;
    this.targetView = null;
  }
  /*___________________________________________________________________________________________________________________________________________________________________________________*/
  /**
   * Méthode appelée lors de l'exécution d'une frame.
   */
  protected void onFrame() {
    // à implémenter dans une classe dérivée si besoin.
  }
}
