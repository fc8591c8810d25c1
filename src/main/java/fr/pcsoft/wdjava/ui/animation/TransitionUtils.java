/*
 * Plays visual transitions in two ways: by overriding an activity's open and close animations, and
 * by covering a window region with a snapshot that is animated away. Public transition codes
 * (slide, overlap, flip, none) map to internal animation IDs. getTransitionResId turns those IDs
 * into anim resource identifiers, looked up by name in the project's root package. Snapshot
 * transitions need a strict call order: prepareAnimation captures the region into a
 * SnapshotSwitcher held in pendingTransition, then playAnimation animates it and clears the field.
 * Calling either one out of turn reports an error through WDErreurManager.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.Task;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.activite.ActivityHost;
import fr.pcsoft.wdjava.ui.activite.WDActivityListener;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiLigne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.utils.UIUtils;

import colors.ColorUtils;
import debug.Assert;

import java.util.Arrays;

/**
 * Classe utilisée pour jouer des transitions graphiques entre des vues. 
 */
public class TransitionUtils {
	
	/**
	 * Transition par défaut, soumise au contexte d'appel.
	 */
	public static final int NONE = 0;
	
	/**
	 * Transition par glissement.
	 */
	public static final int TRANSITION_SLIDE = 0x00010000;
	
	/**
	 * Transition par superposition.
	 */
	public static final int TRANSITION_OVERLAP = 0x00020000;
	
	/**
	 * Transition par retournement.
	 */
	public static final int TRANSITION_FLIP = 0x00030000;
	
	/**
	 * With this code applyActivityTransition resolves no resource, so 0,0 is passed to
	 * overridePendingTransition and the platform animation is turned off.
	 */
	public static final int TRANSITION_UNSPECIFIED = -1;
	
	/**
	 * Marks "no internal animation ID", so the resource lookup is skipped.
	 */
	private static final int UNSET_ID = -1;
	
	// Identifiants internes des animations
	private static final int FADE = 1;
	
	private static final int SLIDE_RIGHT = 2;
	
	private static final int SLIDE_LEFT = 3;
	
	private static final int SLIDE_UP = 4;
	
	private static final int SLIDE_DOWN = 5;
	
	private static final int OVERLAP_RIGHT = 6;
	
	private static final int OVERLAP_LEFT = 7;
	
	private static final int OVERLAP_UP = 8;
	
	private static final int OVERLAP_DOWN = 9;
	
	/**
	 * IDs 10 to 14 have no case in getTransitionResId, so passing one of them reaches its default
	 * branch.
	 */
	private static final int RESERVED_10 = 10;
	
	private static final int RESERVED_11 = 11;
	
	private static final int RESERVED_12 = 12;
	
	private static final int RESERVED_13 = 13;
	
	private static final int RESERVED_14 = 14;
	
	private static final int SEPARATE_DOWN = 15;
	
	private static final int FLIP_HORIZONTAL = 16;

	/**
	 * Set by prepareAnimation and consumed by playAnimation; non-null only between those two
	 * calls. Being static, it allows a single pending snapshot transition at a time.
	 */
	private static SnapshotSwitcher pendingTransition = null;
	
	/**
	 * Resolves an internal ID to an animation resource. FADE uses the platform fade pair; the
	 * other known IDs build a name such as slide_left_in or slide_left_out and search the anim
	 * type of the project's root package. getIdentifier returns 0 when no resource has that name,
	 * and callers test for 0.
	 */
	private static final int getTransitionResId(final Resources pResources,final int pAnimationID, final boolean pEnter) {
		String animationName = "";
		
		switch (pAnimationID) {
			default : {
				// Type d'animation non recconnu
				Assert.fail("Type d'animation non reconnu.");
				break;
			}
			// Only fade uses platform resources, so it needs no project lookup.
			case FADE : {
				return pEnter ? android.R.anim.fade_in : android.R.anim.fade_out;
			}
			case FLIP_HORIZONTAL : {
				animationName = "flip_horizontal";
				break;
			}
			case SLIDE_DOWN : {
				animationName = "slide_down";
				break;
			}
			case SLIDE_LEFT : {
				animationName = "slide_left";
				break;
			}
			case SLIDE_RIGHT : {
				animationName = "slide_right";
				break;
			}
			case SLIDE_UP : {
				animationName = "slide_up";
				break;
			}
			case OVERLAP_RIGHT : {
				animationName = "overlap_right";
				break;
			}
			case OVERLAP_LEFT : {
				animationName = "overlap_left";
				break;
			}
			case OVERLAP_UP : {
				animationName = "overlap_up";
				break;
			}
			case OVERLAP_DOWN : {
				animationName = "overlap_down";
				break;
			}
			case SEPARATE_DOWN : {
				animationName = "separate_down";
				break;
			}
		} // switch

		return pResources.
				getIdentifier(
						animationName + (pEnter?"_in":"_out"),
						"anim",
						WDAppelContexte.getContexte().getProjet().getPackageRacine());
	}
	

	/**
	 * Permet d'appliquer une animation de transition directement sur l'activité.
	 * 
	 * @param pActivity       Activité à laquelle est appliquée la transition.
	 * @param pAnimationID    ID de l'animation
	 */
	public final static void applyActivityTransition(final ActivityHost pActivity,int pAnimationID) {
		
		// Animations d'entrée et de sortie de l'activité
		int animationEnter;
		int animationExit;
		
		// Each public code picks an enter ID for opening this activity and an exit ID kept for
		// when it finishes. For example, TRANSITION_OVERLAP opens with overlap_up and closes with
		// separate_down.
		switch (pAnimationID) {
			case TRANSITION_UNSPECIFIED : {
				// Aucune ressource d'animation n'est fournie
				animationEnter = animationExit = UNSET_ID;
				break;
			}
			case TRANSITION_FLIP : {
				animationEnter = animationExit = FLIP_HORIZONTAL;
				break;
			}
			case TRANSITION_SLIDE : {
				animationEnter = SLIDE_LEFT;
				animationExit = SLIDE_RIGHT;
				break;
			}
			case TRANSITION_OVERLAP : {
				animationEnter = OVERLAP_UP;
				animationExit = SEPARATE_DOWN;
				break;
			}
			default : {
				// Type d'animation non recconnu : traité comme NONE
				Assert.fail("Type d'animation non reconnu.");
			}
			case NONE : {
				boolean jouerAnimation = false;
				
				// L'animation n'est jouée qu'en fenêtre maximisée, lorsque le contexte d'appel
				// est lié à une zone répétée ou multiligne en dehors d'un menu coulissant
				if(pActivity.getFenetre()!=null && pActivity.getFenetre().isMaximisee()) {
					// The caller comes from the current call context; with no caller, or one that
					// is not a ChampContainer, the animation is skipped.
					final WDObjet contexteAppel = WDAppelContexte.getContexte().getCallerObject();
					
					if(contexteAppel!=null) {
						final ChampContainer champContainerAppel = contexteAppel.checkType(ChampContainer.class);
						if(champContainerAppel!=null) {
							jouerAnimation = (champContainerAppel.checkType(WDZoneRepetee.class)!=null
									|| champContainerAppel.checkType(WDZoneMultiLigne.class)!=null
									|| champContainerAppel.getParentOfType(WDZoneRepetee.class)!=null
									|| champContainerAppel.getParentOfType(WDZoneMultiLigne.class)!=null);
							
							if(jouerAnimation && champContainerAppel.getParentOfType(WDSlidingMenu.class)!=null) {
								// Pas d'animation dans un menu coulissant
								jouerAnimation = false;
							}
						}
					}
				}
	
				// Returning here leaves the activity's transitions untouched and registers no
				// finish listener.
				if(!jouerAnimation) {
					// Il ne faut pas jouer l'animation
					return;
				}
				
				animationEnter = SLIDE_LEFT;
				animationExit = SLIDE_RIGHT;
				break;
			}
		}
		
		// Both stay 0 when no animation ID is set.
		int resEnter  = 0;
		int resLeave  = 0;
		final Resources res = pActivity.getActivity().getResources();
		
		// Both halves of the opening come from the enter ID: the _in resource animates the
		// incoming activity and the _out resource the outgoing one.
		if(animationEnter!=UNSET_ID) {
			resEnter = getTransitionResId(res, animationEnter, true);
			resLeave = getTransitionResId(res, animationEnter, false);
		}
		// A failed lookup gives 0, which the platform reads as no animation for that side.
		if(resEnter>=0 && resLeave>=0) {
			pActivity.getActivity().overridePendingTransition(resEnter,resLeave);
		}
		
		// Copied into a final local so the anonymous listener can still read it after this method
		// returns.
		final int finalOutType = animationExit;
		
		// On ajoute l'écouteur de l'activité qui permet
		// de jouer l'animation pendant la sortie de l'activité.
		pActivity.getFenetre().ajouterEcouteurActivite(new WDActivityListener() {

			// Runs when the activity finishes and applies the exit ID's _in/_out pair to that
			// finish; TRANSITION_SLIDE, for example, closes with slide_right. The finally block
			// removes the listener, so it fires only once even if the lookup throws.
			@Override
			public void onFinish(Activity activity) {
				
				try {
					int resEnter  = 0;
					int resLeave  = 0;
					
					// On met à jour les ressources d'animations de cette activité
					final Resources res = activity.getResources();
					if(finalOutType!=UNSET_ID) {
						resEnter = getTransitionResId(res, finalOutType, true);
						resLeave = getTransitionResId(res, finalOutType, false);
					}
					if(resEnter>=0 && resLeave>=0) {
						activity.overridePendingTransition(resEnter,resLeave);
					}
				} finally {
					// On supprime l'écouteur !
					if(pActivity!=null 
							&& pActivity.getFenetre()!=null) {
						pActivity.getFenetre().supprimerEcouteurActivite(this);
					}
				}
			}
		});
	}

	/**
	 * Every corner gets half the given radius. The integer division happens first, so 5 gives 2.
	 * With no inset or inner radii, the shape is a plain filled rounded rectangle.
	 */
	private static Drawable createRoundedDrawable(int radius) {
        float[] cornerRadii = new float[8];
        Arrays.fill(cornerRadii, radius / 2);
        RoundRectShape roundedRect = new RoundRectShape(cornerRadii, null, null);
        return new ShapeDrawable(roundedRect);
    }

    /**
     * Caps the highlight's alpha at 200 before building a single-color state list. A fully opaque
     * color (alpha 255) becomes alpha 200, while a color with alpha 120 keeps it.
     */
    public static RippleDrawable createRippleDrawable(int highlightColor, Drawable content, Drawable mask) {
		highlightColor = ColorUtils.setAlpha(highlightColor, Math.min(200, ColorUtils.getAlpha(highlightColor)));
		ColorStateList list = createColorStateList(highlightColor);
		return new RippleDrawable(list, content, mask);
	}
    
    /**
     * Crée une <code>ColorStateList</code> uniforme pour tout les états.
     * 
     * @param pHighlightColor couleur utilisée
     * @return instance
     */
    public static ColorStateList createColorStateList(int pHighlightColor) {
    	// An empty state set matches every state, so the one color applies whatever the view's
    	// state is.
    	return new ColorStateList(
    			new int[][] { new int[] {} },
    			new int[] { pHighlightColor }
    	);
    }
    
    /**
     * Consumes the snapshot set up by prepareAnimation. The duration is multiplied by ten and
     * negatives become 0, so 50 gives 500 ms, the unit SnapshotSwitcher.animate expects. The field
     * is always cleared in finally. If the overlay is still attached and no end image was
     * captured, no switch will happen and no exit animation will remove it, so it is removed here.
     */
    public final static void playAnimation(int pAnimationID, int pDuration) {
    	if(pendingTransition==null) {
    		// Appel d'animation, mauvais usage 
    		WDErreurManager.declencherErreur(Messages.getMessage("#ERR_APPEL_ANIMATION_JOUE", new String[0]));
    	}
    	
    	try {
    		pendingTransition.animate(pAnimationID, Math.max(0, pDuration * 10), true);
    	} finally {
    		if(pendingTransition.getParent()!=null && pendingTransition.endDrawable==null) {
        		pendingTransition.removeSnapshot();
        	}
        	pendingTransition = null;
    	}
    }
    
    /**
     * Computes the region to capture in window coordinates and creates the switcher, which
     * snapshots the region and covers it at once. Passing -1 for all four values selects the
     * container's whole main component. Otherwise the rectangle is taken relative to the window's
     * container and clamped to that container's size.
     */
    public final static void prepareAnimation(ChampContainer pContainer, int pLeft, int pTop, int pWidth, int pHeight) {
    	if(pendingTransition!=null) {
    		// Appel d'animation, mauvais usage 
    		WDErreurManager.declencherErreur(Messages.getMessage("#ERR_APPEL_ANIMATION_PREPARE", new String[0]));
    	}
    	
    	Rect bounds = new Rect();
    	View conteneur;
    	if(pLeft==-1 && pTop ==-1 && pWidth==-1 && pHeight==-1) {
    		// On prépare l'animation sur toute la fénêtre
    		conteneur = pContainer.getCompPrincipal();
    		bounds.right  = conteneur.getWidth();
    		bounds.bottom = conteneur.getHeight();
    	} else {
    		// On prépare l'animation sur la zone définie
    		// on repositionne la zone de la fenêtre dans le conteneur de cette dernière.
    		WDFenetre fenetre = pContainer.checkType(WDFenetre.class);
    		if(fenetre==null) {
    			// Ce n'est pas une fenêtre, je cherche la fenêtre mère
        		fenetre = pContainer.getFenetreMere();
    		}
    	
    		conteneur = fenetre.getCompConteneur();
    		int maxBoundWidth = conteneur.getWidth();
    		int maxBoundHeight = conteneur.getHeight();
    		
    		// Example: in a container 400 wide, left 350 with width 100 gives right min(450, 400)
    		// = 400, so the region shrinks to 50 pixels. A negative left becomes 0.
    		bounds.left = Math.min(Math.max(0,pLeft), maxBoundWidth);
    		bounds.top  = Math.min(Math.max(0,pTop), maxBoundHeight);
    		bounds.right = Math.min(Math.max(0,bounds.right=bounds.left+pWidth), maxBoundWidth);
    		bounds.bottom  = Math.min(Math.max(0,bounds.bottom=bounds.top+pHeight),maxBoundHeight);
    	}
    	
    	// Shifts the rectangle from container coordinates to window coordinates. The decor view
    	// capture and the overlay's x/y position both use window coordinates.
    	int[] conteneurLocation = new int[2];
    	conteneur.getLocationInWindow(conteneurLocation);

    	bounds.left += conteneurLocation[0];
    	bounds.top  += conteneurLocation[1];
    	bounds.right  += conteneurLocation[0];
    	bounds.bottom += conteneurLocation[1];
    	
    	pendingTransition = new SnapshotSwitcher(ActivityHolder.getCurrentActivity(),bounds);
	}
    
    /**
     * Image switcher added as its own window over the captured region. It first shows the "before"
     * image; animate() then captures the "after" image and switches to it with enter and exit
     * animations. It builds its own image views and listens to the exit animation so it can remove
     * itself.
     */
    private static final class SnapshotSwitcher extends ImageSwitcher implements ViewSwitcher.ViewFactory,Animation.AnimationListener {
    	
    	private Rect bounds = new Rect();
    	private BitmapDrawable startDrawable = null;
    	private BitmapDrawable endDrawable  = null;
    	private Task<Void> animationTask = null;
    	
    	/**
    	 * Crops a fresh image of the decor view's drawing cache to bounds. It returns null when
    	 * there is no activity or the cropped area is empty. The previous cache setting is
    	 * restored in finally.
    	 */
    	private Bitmap captureSnapshot() {
    		Bitmap snapshotBitmap = null;
    		
    		Activity activity = (Activity)getContext();
    		if(activity!=null) {
    			final View rootView = activity.getWindow().getDecorView();
    		
    			final boolean dce = rootView.isDrawingCacheEnabled();
    			rootView.setDrawingCacheEnabled(true);
    			try {
    				rootView.destroyDrawingCache();
    				Bitmap cachedBitmap = rootView.getDrawingCache();
    				
    				// On limite la zone capturée à la taille de l'image du cache
    				int width  = bounds.width();
    				int height = bounds.height();
    				// Clips to the cache size. For example, with a cache 1080 high, top 1000 and
    				// height 200 leave a height of 80; a top beyond the bitmap makes the height
    				// negative, and null is returned.
    				if(bounds.left+width>cachedBitmap.getWidth()) {
    					width = cachedBitmap.getWidth() - bounds.left;
    				}
    				if(bounds.top+height>cachedBitmap.getHeight()) {
    					height = cachedBitmap.getHeight() - bounds.top; 
    				}
    				if(width<=0 || height<=0) {
    					return null;
    				}
    				
    				snapshotBitmap = Bitmap.createBitmap(cachedBitmap, bounds.left, bounds.top,width,height);
    			} finally {
    				rootView.setDrawingCacheEnabled(dce);
    			}
    		}
    		return snapshotBitmap;
    	}
    	
    	/**
    	 * Lance une animation de transformation de la fenêtre.
    	 * 
    	 * @param pAnimationID identifiant de l'animation à jouer
    	 * @param pDuration durée de l'animation (en mS)
    	 * @param pSimultaneously indique si l'animation doit être lancée simultanément entre les 2 vues
    	 */
    	public final void animate(int pAnimationID, int pDuration, boolean pSimultaneously) {
    		// Does nothing if the switcher never got a window or has already been removed.
    		if(getParent()==null) {
    			return;
    		}
    		
    		final Context context = ActivityHolder.getCurrentActivity();
    		final Resources res = context.getResources();
        	final int resEnter = getTransitionResId(res, pAnimationID, true);
        	
        	// Définition de l'animation
        	Assert.assertNotEquals(resEnter, 0L, "Animation non trouvée.");
    		// An unresolved enter resource skips the whole animation. An unresolved exit resource
    		// skips the capture and leaves the overlay for playAnimation to remove.
    		if(resEnter>0) {
    			Animation anim = AnimationUtils.loadAnimation(context, resEnter);
    			anim.setDuration(pDuration);
				setInAnimation(anim);
    			
				final int resExit = getTransitionResId(res, pAnimationID, false);
				Assert.assertNotEquals(resExit, 0L, "Animation non trouvée.");
				if(resExit>0) {
					anim = AnimationUtils.loadAnimation(context, resExit);
					anim.setDuration(pDuration);
					setOutAnimation(anim);
					
					// Only the exit animation reports back, so its end calls removeSnapshot and
					// the overlay disappears.
					anim.setAnimationListener(this);
		    		// A second capture of the same bounds gives the "after" image. Switching to it
		    		// plays the out animation on the "before" image and the in animation on the
		    		// new one.
		    		Bitmap bmp = captureSnapshot();
		        	if(bmp!=null) {
		        		endDrawable = new BitmapDrawable(res,bmp);
		            	 
		            	// When run simultaneously, the switch goes through a Task instead of a
		            	// direct call; a failure there is only logged.
		            	if(pSimultaneously) {
		            		animationTask = new Task<Void>() {
		    					
		    					@Override
		    					protected void doWork() {
		    						setImageDrawable(endDrawable);
		    					}
		    				};
		    				try {
		    					animationTask.execute();
		    				} catch(Exception e) {
		    					Assert.logException("Erreur exception durant l'animation.", e);
		    				}
		            	} else {
		        			setImageDrawable(endDrawable);
		            	}
		        	}
				}
    		}
    	}

    	SnapshotSwitcher(Activity pActivity,Rect pBounds) {
    		super(pActivity);

    		setFactory(this);

    		bounds = pBounds;
    		
    		
    		// Window parameters place an opaque, non-focusable overlay at the region's window
    		// position and size, and keep the screen on while it is shown.
    		final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    		lp.format = PixelFormat.OPAQUE;
    		lp.windowAnimations = 0;
    		lp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN 
    				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON 
    				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

    		// With top-left gravity, x and y act as absolute offsets from the window's corner.
    		lp.gravity = Gravity.TOP | Gravity.LEFT;
    		lp.x = bounds.left;
    		lp.y = bounds.top;
    		lp.width  = bounds.width();
    		lp.height = bounds.height();
    		
    		
    		setLayoutParams(lp);

    		// On capture un instantané de la fenêtre avant le lancement de l'animation
    		Bitmap bmp = captureSnapshot();
    		if(bmp!=null) {
    			startDrawable = new BitmapDrawable(pActivity.getResources(),bmp);
        		
        		setImageDrawable(null);
        		setImageDrawable(startDrawable);
        		
    		}
    		ViewManager vw = pActivity.getWindowManager();
    		if(vw!=null) {
    			vw.addView(this, lp);
    		}
    		
    		UIUtils.refreshView();
    	}
    	
    	/**
    	 * Recycles both captured bitmaps unless they are already recycled, then drops every
    	 * reference the switcher holds.
    	 */
    	private final void releaseBitmaps() {
    		if(startDrawable!=null) {
    			
    			Bitmap bmp = startDrawable.getBitmap();
    			if(!bmp.isRecycled()) {
    				bmp.recycle();
    			}
    			
        		startDrawable = null;
    		}
    		if(endDrawable!=null) {
    			Bitmap bmp = endDrawable.getBitmap();
    			if(!bmp.isRecycled()) {
    				bmp.recycle();
    			}
    			endDrawable = null;
    		}
    		bounds = null;
    		animationTask = null;
    	}
    	
    	/**
    	 * Removing the view from its window detaches it. That triggers onDetachedFromWindow, which
    	 * frees the bitmaps. A pending switch task is also cancelled.
    	 */
    	public final void removeSnapshot() {
    		Context ctx = getContext();
    		if(ctx!=null && ctx instanceof Activity) {
    			ViewManager vw=((Activity)ctx).getWindowManager();
    			if(vw!=null) {
    				vw.removeView(this);
    			}
    		}
    		if(animationTask!=null) {
    			animationTask.cancel();
    		}
    	}

    	@Override
    	public View makeView() {
    		// Called by the switcher for each of its two children. With CENTER scaling and a view
    		// sized to the region, the snapshot pixels line up with the screen area they cover.
    		final ImageView iView = new ImageView(ActivityHolder.getCurrentActivity());
    		iView.setScaleType(ImageView.ScaleType.CENTER);
    		iView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    		return iView;
    	}
    	
    	/**
    	 * {@inheritDoc}
    	 * <p>Libère les images capturées et les ressources de la vue.
    	 */
    	@Override
    	protected void onDetachedFromWindow() {
    		super.onDetachedFromWindow();
    		
    		releaseBitmaps();
    	}

		@Override
		public void onAnimationEnd(Animation pAnimation) {
			removeSnapshot();
		}

		@Override
		public void onAnimationRepeat(Animation pAnimation) {
		}

		@Override
		public void onAnimationStart(Animation pAnimation) {
		}
    }
}
