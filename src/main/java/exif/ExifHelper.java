package exif;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

/** The EXIF data of an image file or of its bytes (androidx ExifInterface), and the turn its orientation asks for. */
public final class ExifHelper
{
	private ExifHelper()
	{
	}

	/** The EXIF data of the image file, or null when it is not a file or can't be read. */
	public static ExifInterface readExif(String chemin)
	{
		try {
			return chemin != null && new File(chemin).isFile() ? new ExifInterface(chemin) : null;
		}
		catch (IOException | RuntimeException e) {
			return null;
		}
	}

	/** The EXIF data of the image's bytes, or null when they can't be read. */
	public static ExifInterface readExif(byte[] octets)
	{
		try {
			return octets != null && octets.length > 0 ? new ExifInterface(new ByteArrayInputStream(octets)) : null;
		}
		catch (IOException | RuntimeException e) {
			return null;
		}
	}

	/** The EXIF orientation (ExifInterface.ORIENTATION_*) of the image file, -1 when it has no EXIF data. */
	public static int getOrientation(String chemin)
	{
		return getOrientation(readExif(chemin));
	}

	/** The EXIF orientation of the image's bytes, -1 when they have no EXIF data. */
	public static int getOrientation(byte[] octets)
	{
		return getOrientation(readExif(octets));
	}

	private static int getOrientation(ExifInterface exif)
	{
		return exif == null ? -1 : exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
	}

	/** The bitmap turned and flipped as the EXIF orientation says (the same bitmap when it is normal or unknown). */
	public static Bitmap applyOrientation(Bitmap bitmap, int orientation)
	{
		Matrix m = new Matrix();
		switch (orientation) {
			case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
				m.setScale(-1, 1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				m.setRotate(180);
				break;
			case ExifInterface.ORIENTATION_FLIP_VERTICAL:
				m.setScale(1, -1);
				break;
			case ExifInterface.ORIENTATION_TRANSPOSE:
				m.setRotate(90);
				m.postScale(-1, 1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_90:
				m.setRotate(90);
				break;
			case ExifInterface.ORIENTATION_TRANSVERSE:
				m.setRotate(-90);
				m.postScale(-1, 1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				m.setRotate(-90);
				break;
			default:
				return bitmap;
		}
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
	}
}
