/*
 * Builds an anchored popup: a PopupWindow whose content is a bubble, either with up and down arrow
 * images or with an arrow drawn into the background. A subclass Builder creates the instance and
 * calls build, which copies showArrow before initViews creates the views and then applies focus,
 * outside touch, colours and padding. showAtView and showRelativeTo then measure the content, fit
 * it to the screen and choose above or below the anchor. They position the arrow and show the
 * window, calling the PopupListener before and after. Touches outside the window dismiss it, and
 * release drops the references.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.resources.ResourceManager;
import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

/**
 * Classe de base pour les popup.
 * 
 */
public abstract class BasePopup
{
	/**
	 * Nom de la ressource contenant le drawable du conteneur.
	 */
	private final static String	POPUP_BACKGROUND_KEY	= "wm_popup";
	private final static String	ARROW_UP_KEY	= "wm_popup_arrow_up";
	private final static String	ARROW_DOWN_KEY	= "wm_popup_arrow_down";
	/**
	 * Default offset in pixels, copied to arrowOffset; showRelativeTo passes it to the drawn-arrow
	 * background, and in no-arrow mode above the anchor it lifts the popup by this many pixels.
	 */
	public final static int	DEFAULT_ARROW_OFFSET= DisplayMetrics2.toPixels(16,3);

	/**
	 * Gap kept from the screen edges: showRelativeTo uses the display size minus twice this value
	 * and raises x and y to at least this value.
	 */
	public final static int	SCREEN_MARGIN= DisplayMetrics2.SPACING;
	protected PopupWindow	popupWindow	= null;
	protected RelativeLayout	contentLayout	= null;
	private ImageView	arrowUp	= null;
	private ImageView	arrowDown	= null;
	protected FrameLayout	bubble	= null;
	private PopupListener	listener	= null;
	/**
	 * fillColor and borderColor start at the same sentinel the Builder uses; build calls the
	 * setters only when a different colour was given.
	 */
	private int	fillColor=0xFBADC0DE;
	private int borderColor	=0xFBADC0DE;

	/**
	 * Read by initViews to decide which views to create, so build sets it before initViews runs;
	 * false means the arrow is drawn into the content background at show time.
	 */
	protected boolean showArrow = true;
	protected boolean animated=true;
	protected int arrowOffset=DEFAULT_ARROW_OFFSET;


	public enum Placement
	{
		ABOVE,
		BELOW,
		LEFT,
		RIGHT;
	}

	protected final ViewGroup getBubble()
	{
		return bubble;
	}

	public final int getBorderColor()
	{
		return borderColor;
	}

	/**
	 * Constructeur (utiliser le builder).
	 */
	protected BasePopup(Context context)
	{
	}

	/**
	 * Creates the window and its views: contentLayout is the window content and holds bubble, plus
	 * both arrow images when showArrow is true. This must run before anything touches popupWindow,
	 * bubble or contentLayout; build calls it.
	 */
	protected void initViews(Context context)
	{
		popupWindow=new PopupWindow(context);
		contentLayout=new RelativeLayout(context);
		arrowUp=new ImageView(context);
		arrowDown=new ImageView(context);
		bubble=new FrameLayout(context);

		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setTouchable(true);
		// Every dismissal, whether by outside touch, dismiss() or the system, reaches the listener
		// if one is set.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss()
			{
				if(listener!=null)
				{
					listener.onDismissed(BasePopup.this);
				}
			}
		});
		// A touch outside closes the popup and is consumed; other touches pass on. Outside events
		// come only when outside touches are enabled, which build sets.
		popupWindow.setTouchInterceptor(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View view,MotionEvent event)
			{
				if(event.getAction() == MotionEvent.ACTION_OUTSIDE)
				{
					dismiss();
					return true;
				}
				return false;
			}
		});


		if(showArrow)
		{
			// The bubble needs an id so the down arrow's BELOW rule can refer to it.
			bubble.setId(View.generateViewId());
			arrowUp.setImageDrawable(ResourceManager.getDrawable(ARROW_UP_KEY));
			arrowDown.setImageDrawable(ResourceManager.getDrawable(ARROW_DOWN_KEY));
			bubble.setBackgroundDrawable(ResourceManager.getDrawable(POPUP_BACKGROUND_KEY));
			RelativeLayout.LayoutParams bubbleParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			// Leaves room above the bubble for the up arrow, which sits at the top of
			// contentLayout.
			bubbleParams.topMargin=DisplayMetrics2.toPixels(12,3);
			contentLayout.addView(bubble,bubbleParams);

			RelativeLayout.LayoutParams arrowParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			contentLayout.addView(arrowUp,arrowParams);


			arrowParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			// The negative margin pulls the down arrow up so it overlaps the bubble's bottom edge.
			arrowParams.topMargin=-DisplayMetrics2.ARROW_OVERLAP;
			arrowParams.addRule(RelativeLayout.BELOW,bubble.getId());
			arrowDown.setLayoutParams(arrowParams);
			contentLayout.addView(arrowDown);
		}
		else
		{
			RelativeLayout.LayoutParams bubbleParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			contentLayout.addView(bubble,bubbleParams);
		}

		contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		popupWindow.setContentView(contentLayout);

	}

	public final void setPadding(int padding)
	{
		bubble.setPadding(padding,padding,padding,padding);
	}

	public final void setBorderColor(int borderColor)
	{
		this.borderColor=borderColor;
	}

	public final int getFillColor()
	{
		return fillColor;
	}

	/**
	 * Only the horizontal part of gravity is used, resolved for the anchor's layout direction, to
	 * point at the left edge, right edge or centre. For a 100-pixel anchor, RIGHT gives xOffset
	 * 100. Passing -1 leaves only the space comparison to pick above or below.
	 */
	public final void showAtView(View anchor,int gravity)
	{
		int[] location=new int[2];
		anchor.getLocationOnScreen(location);
		int horizontalGravity=Gravity.getAbsoluteGravity(gravity,anchor.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
		int xOffset;
		if(horizontalGravity==Gravity.LEFT)
		{
			xOffset=0;
		}
		else if(horizontalGravity==Gravity.RIGHT)
		{
			xOffset=anchor.getWidth();
		}
		else
		{
			xOffset=anchor.getWidth()/2;
		}
		showRelativeTo(anchor,new WDGraphicObjects.Rect(location[0],location[1],location[0] + anchor.getWidth(),location[1] + anchor.getHeight()),xOffset,-1);
	}

	/**
	 * Measures with the width capped at width and the height unbounded, and returns the height;
	 * used when the popup is narrowed to the screen.
	 */
	public static int measureHeight(View view,int width)
	{
		view.measure(
				View.MeasureSpec.makeMeasureSpec(width,View.MeasureSpec.AT_MOST),
				View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
		return view.getMeasuredHeight();
	}

	public void dismiss()
	{
		popupWindow.dismiss();
	}

	public boolean isShowing()
	{
		return popupWindow!=null && popupWindow.isShowing();
	}

	/**
	 * Multiply-tints the arrow images and the bubble background, skipping arrows not yet created;
	 * bubble must already exist. In no-arrow mode showRelativeTo later removes the bubble
	 * background and gives fillColor to the drawn background.
	 */
	public void setFillColor(int fillColor)
	{
		this.fillColor=fillColor;
		Drawable arrowDrawable=arrowUp!=null ? arrowUp.getDrawable() : null;
		if(arrowDrawable!=null)
		{
			arrowDrawable.setColorFilter(fillColor,PorterDuff.Mode.MULTIPLY);
		}
		arrowDrawable=arrowDown!=null ? arrowDown.getDrawable() : null;
		if(arrowDrawable!=null)
		{
			arrowDrawable.setColorFilter(fillColor,PorterDuff.Mode.MULTIPLY);
		}
		arrowDrawable=bubble.getBackground();
		if(arrowDrawable!=null)
		{
			arrowDrawable.setColorFilter(fillColor,PorterDuff.Mode.MULTIPLY);
		}
	}

	public final void setFocusable(boolean focusable)
	{
		if(popupWindow!=null)
		{
			popupWindow.setFocusable(focusable);
		}
	}

	public final void setListener(PopupListener popupListener)
	{
		this.listener=popupListener;
	}

	/**
	 * The popup is centred horizontally on anchorBounds.left + xOffset and placed above or below
	 * the anchor. It is shown at absolute screen coordinates, and the listener hears the position
	 * before showing and is notified after.
	 */
	public final void showRelativeTo(View anchor,WDGraphicObjects.Rect anchorBounds,int xOffset,int minimalAboveSpace)
	{
		contentLayout.measure(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

		int popupHeight=contentLayout.getMeasuredHeight();
		int popupWidth=contentLayout.getMeasuredWidth();

		WindowManager wm=(WindowManager)anchor.getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display=wm.getDefaultDisplay();

		int screenWidth=display.getWidth() - 2 * SCREEN_MARGIN;
		int screenHeight=display.getHeight() - 2 * SCREEN_MARGIN;

		// Content wider than the usable screen is narrowed and measured again at that width, since
		// wrapping changes its height.
		if(popupWidth > screenWidth)
		{
			popupWidth=screenWidth;
			popupHeight=measureHeight(contentLayout,screenWidth);
		}

		// arrowLeft is the arrow position inside the popup. Example: anchor left 10, xOffset 20
		// and popupWidth 200 give x = 30 - 100 = -70, so arrowLeft becomes 100 - 70 = 30 and x
		// becomes 0; the arrow stays on screen point 30.
		int x=anchorBounds.getLeft() + xOffset;
		int arrowLeft=popupWidth/2 ;
		x-=arrowLeft;
		if(x<0)
		{
			arrowLeft+=x;
			x=0;
		}
		else
		{
			int endX=x+popupWidth;
			if(endX>screenWidth)
			{
				arrowLeft+=(endX-screenWidth-SCREEN_MARGIN);
				x=screenWidth-popupWidth;
			}
		}

		Placement placement=Placement.BELOW;

		// Above is chosen when a non-negative minimalAboveSpace is exceeded by the room above the
		// anchor minus the popup height, or when more space lies above the anchor than below;
		// otherwise below.
		if((minimalAboveSpace>=0 && anchorBounds.getTop()-popupHeight>minimalAboveSpace)
				|| anchorBounds.getTop()>screenHeight-anchorBounds.getBottom())
		{
			placement=Placement.ABOVE;
		}

		int positionY;
		ImageView arrowView;
		if(placement==Placement.ABOVE)
		{
			positionY=anchorBounds.getTop() - popupHeight;
			if(!showArrow)
			{
				// Without image arrows the popup is lifted by arrowOffset, the room taken by the
				// drawn arrow.
				positionY-=arrowOffset;
				arrowView=null;
			}
			else
			{
				arrowView=arrowDown;
				arrowView.setVisibility(View.VISIBLE);
				arrowUp.setVisibility(View.GONE);
			}
		}else{
			positionY=anchorBounds.getBottom();
			if(!showArrow)
			{
				arrowView=null;
			}
			else
			{
				arrowView=arrowUp;
				arrowView.setVisibility(View.VISIBLE);
				arrowDown.setVisibility(View.GONE);
			}
		}

		// These clamps come after arrowLeft was set, so they move the popup without moving the
		// arrow.
		if(x< SCREEN_MARGIN)
		{
			x= SCREEN_MARGIN;
		}
		if(positionY< SCREEN_MARGIN)
		{
			positionY= SCREEN_MARGIN;
		}

		// The style is looked up by name; a non-positive id keeps the current animation style.
		if(animated)
		{
			int animStyleResource;
			boolean arrowOnTop=(placement==Placement.ABOVE);
			if(showArrow)
			{
				animStyleResource=arrowOnTop ? ResourceManager.getStyleId("Animations.PopupMenuTop") : ResourceManager.getStyleId("Animations.PopupMenuBottom");
			}
			else
			{
				animStyleResource=arrowOnTop ? ResourceManager.getStyleId("Animations.PopupMenuTopAlpha") : ResourceManager.getStyleId("Animations.PopupMenuBottomAlpha");
			}
			if(animStyleResource>0)
			{
				popupWindow.setAnimationStyle(animStyleResource);
			}
		}


		// Positionner et adapter la fleche
		if(showArrow)
		{
			// arrowWidth is half the arrow's measured width, and the arrow centre is kept that far
			// from both edges. Example: popupWidth 200, arrow 20 wide, arrowLeft 195 becomes 190,
			// giving a left margin of 180.
			int arrowWidth=arrowView.getMeasuredWidth()/2;

			// Vérifier les bords
			if(arrowLeft - arrowWidth<0)
			{
				arrowLeft=arrowWidth;
			}
			else if(arrowLeft + arrowWidth>popupWidth)
			{
				arrowLeft=popupWidth- arrowWidth;
			}

			((ViewGroup.MarginLayoutParams)arrowView.getLayoutParams()).leftMargin=(arrowLeft - arrowWidth);
		}
		else
		{
			// The bubble background is removed, and contentLayout gets a drawn background given
			// the side chosen from the placement, arrowLeft, arrowOffset and both colours.
			bubble.setBackground(null);
			PopupArrowDrawable drawable=new PopupArrowDrawable(placement==Placement.ABOVE ? 3 : 0,arrowLeft,arrowOffset);
			drawable.setFillColor(fillColor);
			drawable.setStrokeColor(borderColor);
			contentLayout.setBackground(drawable);
		}


		// startX and startY, the point the popup comes from, go only to the listener.
		int startX,startY;

		// Fixes the window to the possibly narrowed width so the content wraps as it was measured.
		popupWindow.setWidth(popupWidth);

		switch(placement)
		{
			case ABOVE:
			default:
				startX=anchorBounds.getLeft()+xOffset;
				startY=anchorBounds.getTop();
				break;
			case BELOW:
				startX=anchorBounds.getLeft()+xOffset;
				startY=anchorBounds.getTop()+anchorBounds.getHeight();
				break;
			case LEFT:
				startX=anchorBounds.getLeft();
				startY=anchorBounds.getTop()+xOffset;
				break;
			case RIGHT:
				startX=anchorBounds.getRight();
				startY=anchorBounds.getTop()+xOffset;
				break;
		}

		// Possibilité de modifier la position du popup avant l'affichage
		if(listener!=null)
		{
			listener.onPositioning(this,x,positionY,startX,startY);
		}
		// Affichage du popup
		popupWindow.showAtLocation(anchor,Gravity.NO_GRAVITY,x,positionY);

		if(listener!=null)
		{
			listener.onShown(this);
		}

	}

	/**
	 * Release.
	 */
	public void release()
	{
		// dismiss runs before the listener is cleared, so onDismissed still reaches it; afterwards
		// isShowing returns false.
		if(popupWindow.isShowing())
		{
			dismiss();
		}
		popupWindow=null;
		contentLayout=null;
		arrowUp=arrowDown=null;
		listener=null;
	}

	/**
	 * onPositioning gets the computed top-left and the anchor point before the window appears,
	 * onShown comes after it appears, and onDismissed comes on every dismissal.
	 */
	public interface PopupListener
	{
		void onPositioning(BasePopup popup,int x,int y,int startX,int startY);

		void onShown(BasePopup popup);

		void onDismissed(BasePopup popup);
	}

	/**
	 * Builder pour les différents types de popup.
	 */
	public static abstract class Builder<B extends Builder<B,T>,T extends BasePopup>
	{
		protected final Context context;
		private boolean focusable=false;
		private int borderColor=0xFBADC0DE;
		private int fillColor=0xFBADC0DE;
		private boolean showArrow=true;
		private int padding=0;
		private boolean animated=true;
		private boolean outsideTouchable=true;

		private int arrowOffset=DEFAULT_ARROW_OFFSET;

		public Builder(Context context)
		{
			this.context=context;
		}

		/**
		 * Subclasses create the bare popup here and build sets it up; self returns this with the
		 * subclass type so setters chain.
		 */
		public abstract T newInstance();

		public abstract B self();


		public B setAnimated(boolean animated)
		{
			this.animated=animated;
			return self();
		}


		public B setFillColor(int fillColor)
		{
			this.fillColor=fillColor;
			return self();
		}

		public B setFocusable(boolean focusable)
		{
			this.focusable=focusable;
			return self();
		}
		public B setBorderColor(int borderColor)
		{
			this.borderColor=borderColor;
			return self();
		}

		public B setArrowOffset(int arrowOffset)
		{
			this.arrowOffset=arrowOffset;
			return self();
		}

		public B setOutsideTouchable(boolean outsideTouchable)
		{
			this.outsideTouchable=outsideTouchable;
			return self();
		}
		public B setPadding(int padding)
		{
			this.padding=padding;
			return self();
		}

		public B setShowArrow(boolean showArrow)
		{
			this.showArrow=showArrow;
			return self();
		}

		/**
		 * showArrow must be copied before initViews, which branches on it, and the focus,
		 * outside-touch, colour and padding calls need the views it creates. animated and
		 * arrowOffset are read only at show time.
		 */
		public T build()
		{
			T result=newInstance();

			result.showArrow=showArrow;
			result.initViews(context);

			result.setFocusable(focusable);
			result.popupWindow.setOutsideTouchable(outsideTouchable);
			result.animated=animated;
			if(fillColor!=0xFBADC0DE)
			{
				result.setFillColor(fillColor);
			}
			if(borderColor!=0xFBADC0DE)
			{
				result.setBorderColor(borderColor);
			}
			result.setPadding(padding);
			result.arrowOffset=arrowOffset;

			return result;
		}

	}
}
