package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;

import java.io.File;

/** An image control (ImageView): its value is an image file path or the image's bytes (a binary memo). */
public class WDChampImage extends ChampContainer implements ImageChamp
{
	private int modeImage;

	@Override
	protected View creerVue(Context contexte)
	{
		ImageView i = new ImageView(contexte);
		i.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return i;
	}

	@Override
	protected WDObjet convertirValeur(WDObjet v)
	{
		return v.isMemoBinaire() ? new WDBuffer(v.getDonneeBinaire()) : new WDChaineU(v.getString());
	}

	@Override
	protected void appliquerValeur()
	{
		WDObjet v = getValeur();
		Bitmap b = null;
		if (v.isMemoBinaire()) {
			byte[] octets = v.getDonneeBinaire();
			b = octets.length == 0 ? null : BitmapFactory.decodeByteArray(octets, 0, octets.length);
		}
		else if (!v.getString().isEmpty() && new File(v.getString()).isFile()) {
			b = BitmapFactory.decodeFile(v.getString());
		}
		((ImageView) getCompPrincipal()).setImageBitmap(b);
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		return p == EWDPropriete.PROP_IMAGEMODE ? new WDEntier4(modeImage) : super.getProp(p);
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (p == EWDPropriete.PROP_IMAGEMODE) {
			modeImage = v.getInt();
		}
		else {
			super.setProp(p, v);
		}
	}

	@Override
	public String getNomType()
	{
		return "Image";
	}

	// @formatter:off
	public void setTransparence(int transparence) {}
	public void setParamImage(int mode, int position, boolean a, int zoom) {}
	public void setSymetrie(int symetrie) {}
	public void setZoneClicage(boolean zone) {}
	public void setPCodeMultitouch(boolean multitouch) {}
	public void setChargementEnTacheDeFond(boolean tacheDeFond) {}
	public void setOrientationExif(boolean exif) {}
	public void setParamAnimation(int a, int b, boolean c, int duree, boolean d, boolean e) {}
	public void setAnimationInitiale(boolean animation) {}
	// @formatter:on
}
