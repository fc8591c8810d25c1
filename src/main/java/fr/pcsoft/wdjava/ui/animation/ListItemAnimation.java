package fr.pcsoft.wdjava.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import fr.pcsoft.wdjava.thread.UiThread;

/**
 * Permet de gérer une animation sur un élément de liste (item).
 *
 */
public class ListItemAnimation extends ValueViewAnimator implements Cancellable {

	/**
	 * Set by cancel() only and never reset, so an instance stays cancelled once it has been
	 * cancelled.
	 */
	private boolean cancelled = false;
	private AbsListView listView;
	private int position;

	@Override
	public final int getPosition() {
		return position;
	}

	public static ListItemAnimation create(AbsListView listView, int pos) {
		final int startHeight;
		// Child indexes are relative to the first visible row, so an off-screen item gives a null
		// view and startHeight -1.
		final View v = listView.getChildAt(pos - listView.getFirstVisiblePosition());
		
		if(v!=null) {
			startHeight = v.getHeight();
		} else {
			startHeight = -1;
		}
		return new ListItemAnimation(v, AnimationSpec.DEFAULT_DURATION, startHeight, listView, pos);
	}

	private ListItemAnimation(View v, int duration, int startHeight, AbsListView pListView, int pos) {
		super(v, duration, startHeight, 0, null);
		listView = pListView;
		position = pos;
	}

	private void setItemHeight(int pHeight){
		// Heights are only changed while the view is attached to a parent.
		if (view != null && view.getParent()!=null) {
			final ViewGroup.LayoutParams lp = view.getLayoutParams();
			lp.height = pHeight;
			view.setLayoutParams(lp);
		}
	}

	@Override
	public void cancel(){
		// Set before end() so that anything reacting to the end already sees isCancelled() as
		// true.
		cancelled = true;
		
		end();
	}
	

	@Override
	protected  void applyValue(int pValue) {
		setItemHeight(pValue);
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

    @Override
	public void onAnimationUpdate(final ValueAnimator pAnimation) {
		final int value = (Integer) pAnimation.getAnimatedValue();
		
		applyValue(value);
		
		// Once the row has collapsed to 0, its starting height is restored on a later UI-thread
		// pass.
		if(value==0){
			// On exécuter la correction de la hauteur
			UiThread.getHandler().post(new Runnable() {
				
				@Override
				public void run() {
					setItemHeight(startValue);
				}
			});
		}
	}
	
	@Override
	public final void release() {
		super.release();
		listView=null;
	}

    /**
     * Démarre l'animation, sauf si la vue est absente ou s'il s'agit
     * du dernier élément de la liste : l'animation est alors terminée immédiatement.
     */
    @Override
    public void start() {
    	// listView must still be set here, so start() cannot run after release().
    	if(view!=null && position!=listView.getCount()-1) {
    		super.start(); // standard
    		return;
    	}
    	// dernier enregistrement ou vue absente
    	end();
    }
}
