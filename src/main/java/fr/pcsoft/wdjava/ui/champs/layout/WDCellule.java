package fr.pcsoft.wdjava.ui.champs.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.ui.animation.CellSizeAnimation;

/** A cell of a layout control (its size in pixels): shown or hidden, through its size shrinking or growing with its transparency. */
public class WDCellule
{
	private WDChampDisposition disposition;
	private FrameLayout vue;
	private int largeur, hauteur;
	private boolean visible = true;

	public WDCellule(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	void setChampDisposition(WDChampDisposition disposition)
	{
		this.disposition = disposition;
	}

	public WDChampDisposition getChampDisposition()
	{
		return disposition;
	}

	View creerVue(Context c)
	{
		vue = new FrameLayout(c);
		vue.setLayoutParams(new LinearLayout.LayoutParams(largeur, hauteur));
		vue.setVisibility(visible ? View.VISIBLE : View.GONE);
		return vue;
	}

	/** The cell's view (null while its layout is not shown). */
	public View getCellView()
	{
		return vue;
	}

	public int getWidth()
	{
		return vue != null ? vue.getLayoutParams().width : largeur;
	}

	public int getHeight()
	{
		return vue != null ? vue.getLayoutParams().height : hauteur;
	}

	/** The cell takes that size (pixels). */
	public void setSize(int largeur, int hauteur, int options)
	{
		if (vue != null) {
			vue.getLayoutParams().width = largeur;
			vue.getLayoutParams().height = hauteur;
			vue.requestLayout();
		}
	}

	/** During a show or hide animation: the cell's opacity follows its size (0 hidden, 1 shown). */
	public void setAnimationVisibilityProgress(float progression)
	{
		vue.setAlpha(progression);
	}

	public boolean isVisible()
	{
		return visible;
	}

	/** Shows or hides the cell: it grows to its size or shrinks to nothing in the layout's direction, in duree ms (UI thread). */
	public void setVisible(boolean visible, int duree)
	{
		boolean change = this.visible != visible;
		this.visible = visible;
		if (vue == null || !change) {
			return;
		}
		vue.setVisibility(View.VISIBLE);
		CellSizeAnimation animation = new CellSizeAnimation(this, visible ? (disposition.getLayoutMode() == 0 ? largeur : hauteur) : 0, () -> {
			if (!this.visible) {
				vue.setVisibility(View.GONE);
			}
		}, true, duree);
		animation.enableAdaptSize();
		animation.start();
	}
}
