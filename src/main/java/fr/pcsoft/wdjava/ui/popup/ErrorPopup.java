/*
 * Shows a small invalid-input icon beside a field and, when the icon is touched, a balloon holding
 * the error message. The constructor registers this object as a listener on the field. setMessage
 * stores the text and posts an update; on the UI thread, the update adds the icon to the field
 * container's parent AbsoluteLayout and places it according to placement. Move and resize
 * callbacks repost that update while the icon shows, and visibility callbacks hide the icon and
 * restore it later. setPictoIndex must run before any update, since computePosition reads
 * pictoDrawable and pictoSize.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import debug.Assert;
import fr.pcsoft.wdjava.R;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.AbsoluteLayout;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.ChampListener;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.saisie.TextInputChamp;
import fr.pcsoft.wdjava.ui.image.drawable.CroppedBitmapDrawable;
import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

public class ErrorPopup implements ChampListener {
	public static final int PLACEMENT_0  = 0;
	public static final int PLACEMENT_1  = 1;

	public static final int PLACEMENT_2  = 2;
	public static final int PLACEMENT_3  = 3;
	public static final int PLACEMENT_4  = 4;
	public static final int PLACEMENT_5  = 5;
	public static final int PLACEMENT_6  = 6;
	public static final int PLACEMENT_7  = 7;
	public static final int PLACEMENT_8  = 8;
	public static final int PLACEMENT_9  = 9;
	public static final int PLACEMENT_10 = 10;
	public static final int PLACEMENT_11 = 11;
	public static final int PLACEMENT_12 = 12;
	public static final int PLACEMENT_13 = 13;
	public static final int PLACEMENT_14 = 14;
	public static final int PLACEMENT_15 = 15;
	public static final int PLACEMENT_16 = 16;

	public static final int PLACEMENT_17 = 17;
	public static final int PLACEMENT_18 = 18;
	public static final int PLACEMENT_19 = 19;
	public static final int PLACEMENT_20 = 20;
	public static final int PLACEMENT_21 = 21;
	public static final int PLACEMENT_22 = 22;
	public static final int PLACEMENT_23 = 23;

	private static final int MARGIN = DisplayMetrics2.DEFAULT_MARGIN;
	/**
	 * Tile width passed by setPictoIndex; setPictoFrame scales it by the sprite sheet's density.
	 */
	private static final int ARROW_SIZE = 24;
	
	/**
	 * Le champ associ\u00e9 \u00e0 la popup
	 */
	private final ChampContainer champ;
	/**
	 * Le conteneur d'affichage de la petite ic\u00f4ne.
	 */
	private View container;
	/**
	 * La popup affichant le message
	 */
	private ListPopup balloon;
	/**
	 * Le placement pour la popup d'erreur.
	 */
	private int placement = PLACEMENT_21;
	/**
	 * Le texte du ballon.
	 */
	private String message;
	/**
	 * L'ic\u00f4ne associ\u00e9e
	 */
	private ImageView pictoView;
	private CroppedBitmapDrawable pictoDrawable;

	// Taille du picto en pixels
	private int pictoSize;
	/**
	 * Sprite sheet shared by every instance, decoded lazily by loadPictoBitmap under the class
	 * lock.
	 */
	private static Bitmap invalidPictoBitmap = null;

	/**
	 * The one runnable posted by scheduleUpdate, or null when no update is queued; hide removes it
	 * from the handler.
	 */
	private Runnable pendingShow = null;
	/**
	 * Records that display was requested, so onVisibilityChanged can bring the icon back after the
	 * field reappears.
	 */
	private boolean visibleRequested = false;

	public final void setPlacement(int pPlacement) {
		placement = pPlacement;
	}

	/**
	 * Synchronized so that concurrent first calls decode the sheet only once; inScaled is false so
	 * decoding does not rescale it, and setPictoFrame's tile math works on its own pixels.
	 */
	public static synchronized Bitmap loadPictoBitmap(Resources resources) {
		if (invalidPictoBitmap == null) {
			int id = R.drawable.wm_planche_picto_saisie_invalide;

			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inScaled = false;
			invalidPictoBitmap = BitmapFactory.decodeResource(resources, id, opts);
		}
		return invalidPictoBitmap;
	}

	public void setPictoFrame(int index, int frameWidth) {
		
		Bitmap mBitmap = loadPictoBitmap(pictoView.getResources());	
		// Converts the frame width to sheet pixels, e.g. frameWidth 24 on a 480-density sheet
		// gives 24 * 3 = 72.
		pictoSize = (int) (frameWidth * (mBitmap.getDensity() / 160.f));
		
		// The sheet is read as a grid of square tiles, row by row; with width 288 and pictoSize 72
		// there are 4 per row, so index 5 gives column 1, row 1 and crop 72..144 on both axes.
		int noOfTiles = mBitmap.getWidth() / pictoSize;
		int column = index % noOfTiles;
		int row = index / noOfTiles;
		pictoDrawable = new CroppedBitmapDrawable(mBitmap);
		pictoDrawable.setCrop(column * pictoSize, row * pictoSize, (column + 1) * pictoSize, (row + 1) * pictoSize);
		pictoDrawable.setBounds(0, 0, pictoSize, pictoSize);
	}

	public final void setPictoIndex(int index) {
		// Callers pass a 1-based index; the tile grid is 0-based.
		setPictoFrame(index - 1, ARROW_SIZE);
		pictoView.setImageDrawable(pictoDrawable);
	}

	public void setMessage(String pMessage) {
		// A null message always takes this branch; a non-empty one arms the touch listener, and an
		// empty one closes any open balloon.
		if (pMessage == null || !pMessage.equals(message)) {
			message = pMessage;
			if (!StringUtils.isEmpty(pMessage)) {
				installDismissListener();
			}
			else {
				if (balloon != null) {
					balloon.dismiss();
				}
			}
		}

		// Set even when the text is unchanged or empty, so a later visibility change calls
		// setMessage again.
		visibleRequested = true;

		// Only queues an update when the icon is not already displayed and the field counts as
		// visible.
		if (!isShowing() && champ.isVisibleExt()) {
			scheduleUpdate();
		}
	}

	public ErrorPopup(ChampContainer champ) {
		this.champ = champ;
		container = champ.getCompConteneur();
		pictoView = new ImageView(container.getContext());

		champ.addChampListener(this);
	}

	/**
	 * Returns the icon's top-left corner in the coordinates of the container's parent, because
	 * left and top come from the container's own position; w is the icon's drawn size.
	 */
	private Point computePosition() {
		int i = 0, j = 0;

		int left = (int)container.getX();
		int top = (int)container.getY();

		int w = (int) (pictoSize * pictoDrawable.getScale());
		switch(placement) {
			case PLACEMENT_0:
			case PLACEMENT_11:
			case PLACEMENT_12:
			case PLACEMENT_13:
			case PLACEMENT_14:
			case PLACEMENT_15:
			case PLACEMENT_16:
			case PLACEMENT_19:
			case PLACEMENT_20:
			case PLACEMENT_21:{
				// For these placements, the icon sits just inside the right edge of the field's
				// main view, with a special case for text inputs and another for combos.
				TextInputChamp input = champ.checkType( TextInputChamp.class);
				WDCombo combo = champ.checkType(WDCombo.class);
				if(input!=null) {
					View view = input.getCompPrincipal();
					int coord[] = new int[2];
					ViewUtils.getRelativeLocation(view, coord, input
							.getCompConteneur());
					int y = top + coord[1];
					if (!input.isChampSaisieMultiLigne()) {
						// Single-line inputs are centred vertically, e.g. view height 40 and w 24
						// give y += -12 + 20 = 8; multiline inputs keep the icon near the top.
						y += -w / 2 + (view.getHeight() / 2);
					} else {
						y += MARGIN;
					}
					i = left + coord[0] + view.getWidth() - w - MARGIN;
					j = y;
				}else if(combo!=null){
					View view = combo.getCompPrincipal();
					// Also shifts left by the combo's button width so the icon does not cover the
					// button.
					i = left + (int)view.getX() + view.getWidth() - w - WDCombo.BUTTON_WIDTH - MARGIN;
					j = (int) (top + view.getHeight() / 2 + view.getY() - w / 2);
				}
				else {
					i = left + container.getWidth() - w - MARGIN;
					j = top + container.getHeight() / 2 - w / 2 + MARGIN;
				}
				break;
			}
			// These cases put the icon outside the container, one MARGIN away from an edge or
			// corner (above, left, right or below).
			case PLACEMENT_1: {
				i = left;
				j = top + -w - MARGIN;
				break;
			}

			case PLACEMENT_2: {
				i = left + -w - MARGIN;
				j = top;
				break;
			}

			case PLACEMENT_3: {
				i = left + -w - MARGIN;
				View view = champ.getCompPrincipal();
				j = (int) (top + view.getY() + view.getHeight() / 2 - w / 2);
				break;
			}

			case PLACEMENT_4: {
				i = left + -w - MARGIN;
				j = top + -w + container.getHeight();
				break;
			}

			case PLACEMENT_5: {
				i = left + 0;
				j = top + container.getHeight() + MARGIN;
				break;
			}

			case PLACEMENT_6: {
				i = left + container.getWidth() - w;
				j = top + -w - MARGIN;
				break;
			}

			case PLACEMENT_7: {
				i = left + container.getWidth() + MARGIN;
				j = top;
				break;
			}

			case PLACEMENT_8: {
				i = left + container.getWidth() + MARGIN;
				View view = champ.getCompPrincipal();
				j = (int) (top + view.getY() + view.getHeight() / 2 - w / 2);
				break;
			}

			case PLACEMENT_9: {
				i = left + container.getWidth() + MARGIN;
				j = top + -w + container.getHeight();
				break;
			}
			
			case PLACEMENT_10: {
				i = left + container.getWidth() - w;
				j = top + container.getHeight() + MARGIN;
				break;
			}
			
			case PLACEMENT_17: {
				i = left + container.getWidth() / 2 - w / 2;
				j = top + -w - MARGIN;
				break;
			}

			case PLACEMENT_18: {
				i = left + container.getWidth() / 2 - w / 2;
				j = top + container.getHeight() + MARGIN;
				break;
			}
		}
		

		return new Point(i, j);
	}

	/**
	 * Removing the queued runnable first stops a pending update from re-adding the icon after it
	 * is hidden.
	 */
	public void hide() {
		if (pendingShow != null) {
			UiThread.getHandler().removeCallbacks(pendingShow);
			pendingShow = null;
		}

		pictoView.setVisibility(View.GONE);
		ViewGroup parent = (ViewGroup) pictoView.getParent();
		if (parent != null) {
			parent.removeView(pictoView);
		}

		if(balloon!=null) {
			balloon.dismiss();
			balloon = null;
		}

		// onVisibilityChanged sets this back to true after its own call to hide.
		visibleRequested = false;
	}

	/**
	 * Builds a new balloon each time, closing the previous one, so the current message and theme
	 * colours are always used.
	 */
	private void show(){
		if(balloon != null){
			balloon.dismiss();
		}
		if(StringUtils.isEmpty(message)) {
			return;
		}

		Context pContex = pictoView.getContext();
		// Night mode swaps the fill and border greys.
		int nightMode = pContex.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
		boolean nightModeOn = nightMode == Configuration.UI_MODE_NIGHT_YES;
		int fillColor = 0xFF444444;
		int borderColor = 0xFF888888;
		if(!nightModeOn){
			fillColor = 0xFF888888;
			borderColor =  0xFF444444;
		}
		ListPopup.MenuItem2 item = new ListPopup.MenuItem2(0, message, null);
		item.setTextStyle(16, Color.WHITE);
		balloon = new ListPopup.Builder(pContex).setFocusable(true).setFillColor(fillColor).setBorderColor(borderColor).addItem(item).setShowArrow(false).build();
		int bounds[] = new int[2];
		pictoView.getLocationInWindow(bounds);
		// The icon's window rectangle is the anchor, with the horizontal offset at the icon's
		// centre.
		balloon.showRelativeTo(container, new WDGraphicObjects.Rect(bounds[0],bounds[1],bounds[0]+pictoView.getWidth(),bounds[1]+pictoView.getHeight()), pictoView.getWidth()/2,-1);
	}
	
	/**
	 * Returns true only for placements 11 to 16, 19 and 20, all of which computePosition handles
	 * with the in-field default branch.
	 */
	public boolean isAnchoredAbove(){
		switch (placement) {
			case PLACEMENT_11:
			case PLACEMENT_12:
			case PLACEMENT_13:
			case PLACEMENT_14:
			case PLACEMENT_15:
			case PLACEMENT_16:
			case PLACEMENT_19:
			case PLACEMENT_20:
				return true;
			default:
				return false;
		}
	}

	/**
	 * The icon counts as shown only when it is attached to a parent and visible.
	 */
	public final boolean isShowing() {
		return pictoView.getParent() != null && pictoView.getVisibility() == View.VISIBLE;
	}

	/**
	 * Clearing pictoView makes a second call skip hide; the field listener is removed on every
	 * call.
	 */
	public void release() {
		if (pictoView != null) {
			hide();
			pictoView = null;
		}
		pictoDrawable = null;
		container = null;

		if (champ != null) {
			champ.removeChampListener(this);
		}
	}

	/**
	 * ACTION_DOWN opens the balloon; returning false leaves the event unconsumed for other
	 * handlers.
	 */
	public void installDismissListener() {
		pictoView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final int action = event.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
						show();
						break;
				}
				return false;
			}
		});
	}

	/**
	 * On the first update, the icon is attached to the parent of the field's container, which is
	 * asserted to be an AbsoluteLayout.
	 */
	private void updatePosition() {
		if(pictoView.getParent() == null) {
			ViewGroup compParent = (ViewGroup) champ.getCompConteneur().getParent();
			Assert.assertInstanceOf(compParent,AbsoluteLayout.class,"La vue parente n'est pas un WDAbsoluteLayout.");
			
			if(compParent instanceof AbsoluteLayout) {
				((AbsoluteLayout) compParent).addView(pictoView);
			}
			pictoView.setVisibility(View.VISIBLE);
		}

		Point p = computePosition();
		// Absolute layout params place the icon at the computed point at its natural size.
		pictoView.setLayoutParams(new AbsoluteLayout.LayoutParams(p.x, p.y, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		if(balloon != null) {
			// Rebuilds an open balloon so that it follows the moved icon.
			if (balloon.isShowing()) {
				show();
			}
		}
	}

	/**
	 * Coalesces bursts of requests: one runnable is reused and any queued copy is removed before
	 * reposting, so updatePosition runs once per burst.
	 */
	private void scheduleUpdate() {
		Handler h = UiThread.getHandler();
		if(pendingShow == null) {
			pendingShow = new Runnable() {

				@Override
				public void run() {
					// A field released before the post runs is skipped.
					if (champ.isReleased()) return;
					updatePosition();
					pendingShow = null;
				}
			};
		}
		else {
			h.removeCallbacks(pendingShow);
		}

		h.post(pendingShow);
	}

	/**
	 * Moves only matter while the icon shows; otherwise setMessage or onVisibilityChanged
	 * schedules the update.
	 */
	@Override
	public void onPositionChanged(Champ champ, int pX, int pY, int pWidth) {
		if(isShowing()) {
			scheduleUpdate();
		}
	}

	@Override
	public void onSizeChanged(Champ champ, int pXamount, int pYamount, int pAction) {
		if(isShowing()) {
			scheduleUpdate();
		}
	}

	@Override
	public void onModification(Champ champ) {
	}

	@Override
	public void onVisibilityChanged(Champ champ, boolean pIsVisible) {
		// Hiding clears visibleRequested, so it is set again to let the reverse case restore the
		// icon.
		if(!pIsVisible) {
			if (isShowing()) {
				hide();
				visibleRequested = true;
			}
		}
		else {
			if (visibleRequested && !isShowing()) {
				// Calls setMessage again with the same text to schedule the update once more.
				setMessage(message);
			}
		}
	}

	@Override
	public boolean onPreferredSizeChanged(Champ pChamp, int pWidth, int pHeight) {
		return false;
	}
}
