package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/** The frame of a control (WinDev "cadre"): background colour or gradient, border colour and thickness, corner radius. */
public class Border
{
	/** Frame type 27: rounded rectangle. */
	private static final int TYPE_ARRONDI = 27;

	private final int type;
	private final int couleurBord;
	private int couleurFond;
	private final IWDDegrade degrade;
	private final double rayonX;
	private final int epaisseur;

	public Border(int type, int couleurBord, int couleurFond, IWDDegrade degrade, double rayonX, int epaisseur)
	{
		this.type = type;
		this.couleurBord = couleurBord;
		this.couleurFond = couleurFond;
		this.degrade = degrade;
		this.rayonX = rayonX;
		this.epaisseur = epaisseur;
	}

	public boolean hasBackground()
	{
		return couleurFond >= 0 || degrade != null;
	}

	/** Background colour (0xBBGGRR), -1 when none. */
	public int getBackgroundColor()
	{
		return couleurFond;
	}

	public void setBackgroundColor(int couleur)
	{
		couleurFond = couleur;
	}

	/** Sets the frame as the view's background when it has one (fill, border, rounded corners); else leaves the view. */
	public void appliquer(View vue)
	{
		if (!hasBackground() && (epaisseur <= 0 || couleurBord < 0)) {
			return;
		}
		float densite = vue.getResources().getDisplayMetrics().density;
		GradientDrawable d = new GradientDrawable();
		if (degrade != null) {
			d.setColors(degrade.getCouleursAndroid());
			d.setOrientation(degrade.getAngle() == 90 ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT);
		}
		else if (couleurFond >= 0) {
			d.setColor(ChampContainer.versCouleurAndroid(couleurFond));
		}
		if (epaisseur > 0 && couleurBord >= 0) {
			d.setStroke(Math.round(epaisseur * densite), ChampContainer.versCouleurAndroid(couleurBord));
		}
		if (type == TYPE_ARRONDI) {
			d.setCornerRadius((float) rayonX * densite);
		}
		vue.setBackground(d);
	}

	/** Frame flag of the styles (BorderedStyle): none is set in this runtime's frames. */
	public boolean isFlagEnabled()
	{
		return false;
	}

	/** The style that holds the frame lets it go: nothing to free. */
	public void release()
	{
	}
}
