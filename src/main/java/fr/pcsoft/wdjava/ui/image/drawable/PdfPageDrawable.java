package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

import debug.Assert;
import app.resources.ResourceManager;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Classe de gestion de drawable visuel d'une page de document PDF.<br>
 * Le document est "rendu" page par page en Bitmap, puis ce Bitmap est utilisé
 * lors du dessin. Les documents multi-pages sont gérés.
 */
public class PdfPageDrawable extends Drawable {
	/**
	 * Objet permettant la sérialisation des créations de {@link PdfRenderer} et
	 * des rendus de page.
	 */
	private final static Object lock = new Object();

	/**
	 * Instance de gestion de rendu du document PDF source
	 */
	private PdfRenderer renderer;

	/**
	 * Image bitmap server de base pour le dessin de la page PDF
	 */
	private Bitmap pageBitmap = null;

	/**
	 * Instance de l'objet graphique permettant de dessiner l'image avec la
	 * transparence ou le filtre paramétré.
	 */
	private Paint paint;

	/**
	 * Numero de page actuellement affichée
	 */
	private int currentPage = -1;

	/**
	 * Ouverture d'un document source depuis un flux binaire.
	 * 
	 * @param p_oBuffer Flux binaire source
	 * @return Flux de dessin de la page du document PDF en image.
	 */
	public static PdfPageDrawable openFromBytes(byte[] p_oBuffer) {
		return openFromStream(new ByteArrayInputStream(p_oBuffer));
	}

	/**
	 * Ouverture d'un document source depuis une ressource.
	 * 
	 * @param p_nResourceId Identifiant de la ressource
	 * @return Flux de dessin de la page du document PDF en image.
	 */
	public static PdfPageDrawable openFromResource(int p_nResourceId) {
		PdfPageDrawable oResult = null;
		try {
			oResult = openFromStream(ResourceManager.openRawStream(p_nResourceId));
		} catch(IOException e) {
			Assert.logThrowable(e);
		}
		return oResult;
	}

	/**
	 * Ouverture d'un document source depuis un flux de lecture.
	 * 
	 * @param p_oItem Flux de lecture source
	 * 
	 * @return Flux de dessin de la page du document PDF en image.
	 */
	public static PdfPageDrawable openFromStream(InputStream p_oItem) {
		try {
			final File oTempFile = FileUtils.createTempFile("wm", ".pdf",
					Application.getInstance().getTempDirectory());
			if(oTempFile != null && oTempFile.exists()) {
				// On copie le flux source dans fichier temporaire
				StreamUtils.copy(p_oItem, oTempFile);

				// On va directement leur donner accès via la fonction conçue pour ouvrir les
				// fichiers PDF depuis le chemin du fichier
				final String sFilePath = oTempFile.getPath();

				return openFromPath(sFilePath);
			}
		} catch(IOException e2) {
			Assert.logThrowable(e2);
		}
		return null;
	}

	/**
	 * Ouverture d'un document source depuis un fichier
	 * 
	 * @param p_sFile Chemin d'accès au fichier
	 * @return Flux de dessin de la page du document PDF en image.
	 */
	public static PdfPageDrawable openFromPath(String p_sFile) {
		PdfPageDrawable oResult = null;
		try {
			final File oSourceFile = FileUtils.getFile(p_sFile);
			FileInputStream oItem = null;
			try {
				// On controle l'entête du document pour savoir s'il
				// s'agit d'un document pdf.
				final byte[] aHeader = new byte[4];
				oItem = new FileInputStream(oSourceFile);

				// Un entête complet différent de "%PDF" : ce n'est pas un document PDF
				if(oItem.read(aHeader) == 4 && !((aHeader[0] == '%') && (aHeader[1] == 'P') && (aHeader[2] == 'D') && (aHeader[3] == 'F'))) {
					return null;
				}
			} finally {
				StreamUtils.closeQuietly((Closeable) oItem);
			}

			final ParcelFileDescriptor oFileDescriptor = ParcelFileDescriptor.open(oSourceFile,
					ParcelFileDescriptor.MODE_READ_ONLY);
			if(oFileDescriptor != null) {
				oResult = new PdfPageDrawable(oFileDescriptor);
			}
		} catch(IOException e2) {
			Assert.logThrowable(e2);
		}
		return oResult;
	}

	/**
	 * Construction de l'objet d'élément de dessin d'une des pages d'un document PDF
	 * en fond d'image.
	 * 
	 * @param p_oFileDescriptor Descripteur de fichier source.
	 * 
	 * @throws IOException
	 */
	private PdfPageDrawable(ParcelFileDescriptor p_oFileDescriptor) throws IOException {
		synchronized(PdfPageDrawable.lock) {
			renderer = new PdfRenderer(p_oFileDescriptor);
		}
	}

	/**
	 * Génération de l'objet graphique permettant de dessiner l'image avec la
	 * transparence ou le filtre paramétré.
	 * 
	 * @return Instance graphique
	 */
	private Paint getPaint() {
		if(paint == null) {
			paint = new Paint();
		}
		return paint;
	}

	/**
	 * Dessin de la page en cours sur le support cible définit
	 * 
	 * @param p_oCanvas Support de dessin de la page PDF
	 */
	@Override
	public void draw(Canvas p_oCanvas) {
		if(pageBitmap == null) {
			return;
		}
		p_oCanvas.drawBitmap(pageBitmap, null, getBounds(), getPaint());
	}

	/**
	 * Libération des ressources utilisées pour le rendu de la page du document PDF.
	 */
	public final void release() {
		paint = null;

		if(renderer != null) {
			renderer.close();
			renderer = null;
		}
		if(pageBitmap != null) {
			pageBitmap.recycle();
			pageBitmap = null;
		}
	}

	/**
	 * Obtention de la zone bitmap de la page.
	 *
	 * @return Le bitmap peut être null.
	 */
	public final Bitmap getPageBitmap() {
		return pageBitmap;
	}

	/**
	 * Retour du nombre de page du document PDF.
	 * 
	 * @return Le nombre de page
	 */
	public final int getPageCount() {
		return renderer.getPageCount();
	}

	/**
	 * Récupération du numéro de la page actuellement affichée.
	 * 
	 * @return Numéro de page en cours (commence à 0)
	 */
	public final int getCurrentPage() {
		return currentPage;
	}

	/**
	 * Définition du numéro de la page à dessiner.
	 * 
	 * @param p_nPageNumber Numéro de la page dans le document.
	 * @param p_bUseCache   true pour recycler le bitmap de la page précédente.
	 * @return true si la page a été rendue<br>
	 *         false si la page est deja affichée, si le numéro est incorrect ou
	 *         si la page n'a pas pu être ouverte.
	 */
	public final boolean renderPage(int p_nPageNumber, boolean p_bUseCache) {
		// Pas de rendu si la page ne change pas ou l'id est errone.
		if((p_nPageNumber < 0) || (p_nPageNumber >= getPageCount()) || (currentPage == p_nPageNumber)) {
			return false;
		}

		// On libère l'ancienne zone bitmap
		if((pageBitmap != null) && p_bUseCache) {
			pageBitmap.recycle();
		}
		pageBitmap = null;

		// On crée le nouveau bitmap pour la page
		synchronized(PdfPageDrawable.lock) {
			final PdfRenderer.Page oPage = renderer.openPage(p_nPageNumber);
			if(oPage != null) {
				final int nWidth = DisplayUtils.convertDimension(oPage.getWidth(), 4);
				final int nHeight = DisplayUtils.convertDimension(oPage.getHeight(), 4);

				pageBitmap = Bitmap.createBitmap(nWidth, nHeight, Bitmap.Config.ARGB_8888);
				oPage.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
				oPage.close();
				currentPage = p_nPageNumber;
				invalidateSelf();
				return true;
			}
		}
		return false;
	}


	/** {@inheritDoc} */
	@Override
	public int getOpacity() {
		if((pageBitmap == null) || (pageBitmap.hasAlpha()) || ((paint != null) && (paint.getAlpha() < 255))) {
			return PixelFormat.TRANSLUCENT;
		} else {
			return PixelFormat.OPAQUE;
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setAlpha(int alpha) {
		final Paint oPaint = getPaint();
		if(alpha != oPaint.getAlpha()) {
			oPaint.setAlpha(alpha);
			invalidateSelf();
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		getPaint().setColorFilter(colorFilter);
		invalidateSelf();
	}

}
