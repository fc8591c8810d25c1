/*
 * Replaces PdfRenderer and its pages in tests. The constructor reads the whole descriptor into a
 * PDFBox document. openPage builds a real Page through reflection and hands that document and the
 * page index to the page's shadow. The page then reports its media box size and draws with
 * PDFBox's renderer. The one document is shared by the renderer and every page it opens, and the
 * renderer's close() closes it.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Test shadow of Android's PdfRenderer (native pdfium, which Robolectric 4.18 lacks): the document read and its pages drawn by PDFBox. */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer
{
	@RealObject
	private PdfRenderer renderer;
	private PDDocument document;

	@Implementation
	protected void __constructor__(ParcelFileDescriptor fichier) throws IOException
	{
		try (FileInputStream in = new FileInputStream(fichier.getFileDescriptor())) {
			document = Loader.loadPDF(in.readAllBytes());
		}
	}

	@Implementation
	protected int getPageCount()
	{
		return document.getNumberOfPages();
	}

	@Implementation
	protected PdfRenderer.Page openPage(int indice)
	{
		// Calls the Page constructor, which the page shadow turns into a no-op, so document and
		// index are filled in just after.
		PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class, ClassParameter.from(PdfRenderer.class, renderer),
				ClassParameter.from(int.class, indice));
		ShadowPage s = org.robolectric.shadow.api.Shadow.extract(page);
		s.document = document;
		s.indice = indice;
		return page;
	}

	@Implementation
	protected void close() throws IOException
	{
		document.close();
	}

	/** A page: its size in points, drawn into the whole bitmap. */
	@Implements(PdfRenderer.Page.class)
	public static class ShadowPage
	{
		private PDDocument document;
		private int indice;

		@Implementation
		protected void __constructor__(PdfRenderer renderer, int indice)
		{
		}

		@Implementation
		protected int getWidth()
		{
			// Media box points rounded to whole pixels, for example 100 by 50 for the test page.
			return Math.round(taille().getWidth());
		}

		@Implementation
		protected int getHeight()
		{
			return Math.round(taille().getHeight());
		}

		private PDRectangle taille()
		{
			return document.getPage(indice).getMediaBox();
		}

		@Implementation
		protected void render(Bitmap bitmap, Rect zone, Matrix transformation, int mode) throws IOException
		{
			// The scale is bitmap width over page width: a 100-point page drawn into a 200-pixel
			// bitmap renders at 2, giving 200x100.
			BufferedImage image = new PDFRenderer(document).renderImage(indice, bitmap.getWidth() / taille().getWidth());
			// Copies only the smaller of the two sizes in each direction, since rounding can leave
			// the rendered image a pixel larger than the bitmap.
			int l = Math.min(bitmap.getWidth(), image.getWidth()), h = Math.min(bitmap.getHeight(), image.getHeight());
			// getRGB and setPixels both use packed ARGB ints, so one array with row stride l
			// serves both.
			bitmap.setPixels(image.getRGB(0, 0, l, h, null, 0, l), 0, l, 0, 0, l, h);
		}

		@Implementation
		protected void close()
		{
		}
	}
}
