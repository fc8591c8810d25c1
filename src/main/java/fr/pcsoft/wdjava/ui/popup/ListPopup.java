/*
 * Shows a popup listing clickable items, each drawn from an optional icon and optional text, laid
 * out either side by side or stacked. The Builder gathers items and an orientation. After the base
 * build, it applies the orientation and then adds each item, so every item view is built with the
 * chosen orientation. addItem records the item and builds a view tagged with it. onClick reads
 * that tag back to notify the listener and then dismisses the popup, while findItem and
 * getItemView look items up by id through the same list and tags.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;

/**
 * Objet popup sous forme de liste.
 * 
 */
public class ListPopup extends BasePopup implements View.OnClickListener
{

	/**
	 * buildLayout reads this for each new item, so it must be set before items are added. While it
	 * is null, items get the row arrangement of the vertical case.
	 */
	private Orientation orientation;
	
	public enum Orientation
	{
		VERTICAL,
		HORIZONTAL
	}
	/**
	 * ItemListener.
	 */
	public interface ItemClickListener
	{
		/**
		 * Notify.
		 * 
		 * @param item
		 *            the item
		 */
		void onItemClick(MenuItem2 item);
	}

	/**
	 * Un élément de la liste.
	 */
	public static final class MenuItem2
	{
		private int	id;
		private String text;
		private Drawable	icon;
		private int textSize;
		private int textColor;

		public final Drawable getIcon()
		{
			return icon;
		}

		public final void setTextStyle(int size,int color)
		{
			this.textSize=size;
			this.textColor=color;
		}


		/**
		 * Constructeur.
		 * 
		 * @param id
		 *            l'identifiant unique.
		 * @param text
		 *            le texte.
		 * @param image
		 *            l'image éventuelle.
		 */
		public MenuItem2(int id,String text,Drawable image)
		{
			this.text=text;
			this.id=id;
			this.icon=image;
			// The size is in sp before conversion by DisplayMetrics2.toTextSize, so each item
			// starts at 16 with white text until setTextStyle changes it.
			this.textSize=16;
			this.textColor=Color.WHITE;
		}

		/**
		 * Récupérer l'identifiant.
		 * 
		 * @return l'identifiant.
		 * @category Accesseurs
		 */
		public int getId()
		{
			return id;
		}

		/**
		 * Récupérer le texte.
		 * 
		 * @return the le texte.
		 * @category Accesseurs
		 */
		public String getText()
		{
			return text;
		}


		public final int getTextColor()
		{
			return textColor;
		}

		public final int getTextSize()
		{
			return textSize;
		}


		/**
		 * The popup calls this on every item during its own release, after which getText and
		 * getIcon return null.
		 */
		public void release()
		{
			text=null;
			icon=null;
		}

	}
	
	private ItemClickListener itemClickListener=null;
	private LinearLayout listLayout;

	/**
	 * Created on the first addItem and kept in insertion order; each entry is also the tag of its
	 * view inside listLayout.
	 */
	private List<MenuItem2> items;

	// ------------------------------------
	// Construction
	// ------------------------------------
	/**
	 * Builder.
	 */
	public static final class Builder extends BasePopup.Builder<Builder,ListPopup>
	{
		private List<MenuItem2> items=new ArrayList<MenuItem2>();
		/**
		 * Defaults to HORIZONTAL, where items sit side by side, each with its icon above its text.
		 */
		private Orientation orientation=Orientation.HORIZONTAL;
		public Builder addItem(MenuItem2 item)
		{
			items.add(item);
			return this;
		}

		public Builder setOrientation(Orientation orientation)
		{
			this.orientation=orientation;
			return self();
		}


		public Builder(Context context)
		{
			super(context);
		}

		@Override
		public ListPopup newInstance()
		{
			return new ListPopup(context);
		}

		@Override
		public Builder self()
		{
			return this;
		}

		@Override
		public ListPopup build()
		{
			// The orientation is applied before any item is added because buildLayout picks each
			// item's arrangement from it; changing it later does not rebuild existing item views.
			ListPopup result=super.build();

			result.setOrientation(orientation);
			for(MenuItem2 item:items)
			{
				result.addItem(item);
			}

			return result;
		}
	}

	// ------------------------------------
	// Le layout
	// ------------------------------------

	private ListPopup(Context context)
	{
		super(context);
	}

	private LinearLayout buildLayout(MenuItem2 item)
	{
		Context context=listLayout.getContext();
		int spacing=DisplayMetrics2.SPACING;
		// A view is created only for the parts that exist, so an item with neither icon nor text
		// yields an empty but still clickable layout.
		ImageView imageView= item.getIcon()!=null ? new ImageView(context) : null;
		if(imageView!=null)
		{
			imageView.setImageDrawable(item.getIcon());
		}

		TextView textView= item.getText()!=null ? new TextView(context) : null;
		if(textView!=null)
		{
			textView.setText(item.getText());
			textView.setTextColor(item.getTextColor());
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,DisplayMetrics2.toTextSize(item.getTextSize(),3));
		}

		LinearLayout itemLayout=new LinearLayout(context);
		// In a horizontal list each item is a column, with the icon centred above the text,
		// appended at the end of listLayout.
		if(orientation==Orientation.HORIZONTAL)
		{
			itemLayout.setOrientation(LinearLayout.VERTICAL);
			if(imageView!=null)
			{
				LinearLayout.LayoutParams imageViewParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
				imageViewParams.gravity=Gravity.CENTER_HORIZONTAL;
				itemLayout.addView(imageView,imageViewParams);
			}
			if(textView!=null)
			{
				textView.setPadding(spacing,0,spacing,0);
				textView.setGravity(Gravity.CENTER_HORIZONTAL);
				itemLayout.addView(textView,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
			}

			LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			listLayout.addView(itemLayout,layoutParams);

		}else{
			itemLayout.setOrientation(LinearLayout.HORIZONTAL);
			if(imageView!=null)
			{
				LinearLayout.LayoutParams imageViewParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
				itemLayout.addView(imageView,imageViewParams);
			}
			if(textView!=null)
			{
				textView.setGravity(Gravity.CENTER_VERTICAL);
				textView.setPadding(spacing,0,spacing,0);
				LinearLayout.LayoutParams textViewParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
				textViewParams.gravity=Gravity.CENTER_VERTICAL;
				textViewParams.leftMargin=spacing;
				itemLayout.addView(textView,textViewParams);
			}

			LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.topMargin=spacing;
			layoutParams.bottomMargin=spacing;
			// addItem has already appended the new item to items, so items.size()-1 is its index
			// there; for example, the third item added is inserted at index 2.
			listLayout.addView(itemLayout,items.size()-1,layoutParams);
		}


		// The tag links the view back to its item for onClick and getItemView, and the popup
		// itself receives every item click.
		itemLayout.setClickable(true);
		itemLayout.setFocusable(true);
		itemLayout.setPadding(spacing,spacing,spacing,spacing);
		itemLayout.setTag(item);
		itemLayout.setOnClickListener(this);

		return itemLayout;
	}

	@Override
	protected void initViews(Context context)
	{
		super.initViews(context);


		listLayout=new LinearLayout(contentLayout.getContext());
		listLayout.setWeightSum(1);

		// bubble and contentLayout are set up by the base class's initViews, which must run first.
		bubble.addView(listLayout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	// ------------------------------------
	// Les accesseurs
	// ------------------------------------
	@Override
	public final void setFillColor(int fillColor)
	{
		super.setFillColor(fillColor);
		// Multiplies the list's existing background, if there is one, by the fill colour so it
		// follows the popup colour.
		Drawable drawable=listLayout.getBackground();
		if(drawable!=null)
		{
			drawable.setColorFilter(fillColor,PorterDuff.Mode.MULTIPLY);
		}
	}


	public final void setOrientation(Orientation orientation)
	{
		this.orientation=orientation;
		int spacing;

		// Padding differs by orientation: SPACING for a row and LIST_PADDING for a column. Item
		// views built earlier keep the arrangement they were created with.
		if(orientation==Orientation.HORIZONTAL)
		{
			listLayout.setOrientation(LinearLayout.HORIZONTAL);
			spacing=DisplayMetrics2.SPACING;
		}else{
			listLayout.setOrientation(LinearLayout.VERTICAL);
			spacing=DisplayMetrics2.LIST_PADDING;
		}
		listLayout.setPadding(spacing,spacing,spacing,spacing);
	}


	public final void setItemClickListener(ItemClickListener listener)
	{
		itemClickListener=listener;
	}

	protected final void addItem(ListPopup.MenuItem2 item)
	{
		if(items==null)
		{
			items=new ArrayList<MenuItem2>();
		}
		items.add(item);

		buildLayout(item);
	}

	public final View getItemView(int id)
	{
		MenuItem2 item=findItem(id);
		if(item!=null)
		{
			// findViewWithTag compares tags with equals, which MenuItem2 does not override, so
			// this returns the view built for this exact item instance.
			return listLayout.findViewWithTag(item);
		}else{
			return null;
		}
	}

	/**
	 * Scans items in insertion order, so with duplicate ids the first added item wins. It returns
	 * null when nothing matches or no item was ever added.
	 */
	public final MenuItem2 findItem(int id)
	{
		if(items!=null)
		{
			for(MenuItem2 item:items)
			{
				if(item.getId()==id)
				{
					return item;
				}
			}
		}

		return null;
	}

	/**
	 * Release.
	 */
	@Override
	public void release()
	{
		// After this, findItem and getItemView return null because both the item list and the list
		// view are dropped.
		listLayout=null;

		if(items!=null)
		{
			for(MenuItem2 item:items)
			{
				item.release();
			}
			items.clear();
			items=null;
		}

		itemClickListener=null;
	}

	@Override
	public void onClick(View v)
	{
		if(itemClickListener!=null)
		{
			MenuItem2 item=(MenuItem2)v.getTag();
			if(item!=null)
			{
				itemClickListener.onItemClick(item);
			}
		}
		// The popup closes on any item click, whether or not a listener is set or the tag holds an
		// item.
		dismiss();
	}


}
