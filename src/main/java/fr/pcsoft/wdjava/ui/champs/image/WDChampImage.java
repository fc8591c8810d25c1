package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cache.BitmapCache;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.WDChampALignes;
import fr.pcsoft.wdjava.ui.image.ImageLoader;
import fr.pcsoft.wdjava.ui.image.drawable.PdfPageDrawable;

/**
 * An image control (ImageView): its value is an image file path (or resource) or the image's bytes (a binary memo), of
 * an image or of a PDF document (its first page is shown), loaded by ImageLoader at the control's size, turned as its
 * EXIF orientation says when asked. In a row of a looper, the image is loaded in the background into the row's entry of
 * the looper's BitmapCache and shown once loaded.
 */
public class WDChampImage extends ChampContainer implements ImageChamp
{
	private int modeImage;
	private boolean orientationExif;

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
		ImageView vue = (ImageView) getCompPrincipal();
		WDObjet v = getValeur();
		vue.setImageDrawable(null);
		if (v.isMemoBinaire() ? v.getDonneeBinaire().length == 0 : v.getString().isEmpty()) {
			return;
		}
		float d = vue.getResources().getDisplayMetrics().density;
		ImageLoader.LoadOptions options = ImageLoader.copyDefaultOptions();
		options.setExifEnabled(orientationExif);
		options.setRequestedSize(Math.round(getLargeur() * d), Math.round(getHauteur() * d), true);
		WDChampALignes liste = getParentOfType(WDChampALignes.class);
		BitmapCache.CachedCanvas ligne = liste == null ? null : liste.getCacheImages().getCurrent();
		if (ligne == null) {
			afficher(vue, ImageLoader.loadDrawable(v, options));
		}
		else if (ligne.containsDrawable(this)) {
			afficher(vue, ligne.getDrawable(this));
		}
		else {
			ligne.loadDrawable(v.isMemoBinaire() ? new ImageLoader.BytesLoader(v.getDonneeBinaire(), options) : new ImageLoader.PathLoader(v.getString(), options),
					this, indice -> afficher(vue, ligne.getDrawable(this)));
		}
	}

	/** Shows the image; a PDF document shows its first page. */
	private static void afficher(ImageView vue, Drawable image)
	{
		if (image instanceof PdfPageDrawable && ((PdfPageDrawable) image).getCurrentPage() < 0) {
			((PdfPageDrawable) image).renderPage(0, true);
		}
		vue.setImageDrawable(image);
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

	/** The image is turned as its EXIF orientation says. */
	public void setOrientationExif(boolean exif)
	{
		orientationExif = exif;
	}

	// @formatter:off
	public void setTransparence(int transparence) {}
	public void setParamImage(int mode, int position, boolean a, int zoom) {}
	public void setSymetrie(int symetrie) {}
	public void setZoneClicage(boolean zone) {}
	public void setPCodeMultitouch(boolean multitouch) {}
	public void setChargementEnTacheDeFond(boolean tacheDeFond) {}
	public void setParamAnimation(int a, int b, boolean c, int duree, boolean d, boolean e) {}
	public void setAnimationInitiale(boolean animation) {}
	// @formatter:on
}
