package fr.pcsoft.wdjava.ui.image.svg;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import fr.pcsoft.wdjava.core.application.Application;

/** SVG images of the app, drawn by AndroidSVG. */
public class SvgImage
{
	/** The SVG raw resource drawn in a bitmap of that size (pixels), or null when it can't be read. */
	public static Bitmap loadBitmap(int resource, int largeur, int hauteur)
	{
		try {
			SVG svg = SVG.getFromResource(Application.getInstance().getResources(), resource);
			Bitmap bmp = Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888);
			svg.renderToCanvas(new Canvas(bmp), new RenderOptions().viewPort(0, 0, largeur, hauteur));
			return bmp;
		}
		catch (SVGParseException e) {
			return null;
		}
	}

}
