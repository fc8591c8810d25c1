package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.ResultHolder;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stream helpers of the runtime. */
public final class StreamUtils
{
	/** Reads the stream to its end (it is left open). */
	public static byte[] readBytes(InputStream flux) throws IOException
	{
		return flux.readAllBytes();
	}

	/** Writes the stream (to its end, left open) into the file, replacing its content. */
	public static void copy(InputStream flux, File fichier) throws IOException
	{
		try (java.io.OutputStream sortie = new java.io.FileOutputStream(fichier)) {
			flux.transferTo(sortie);
		}
	}

	/** Closes, ignoring errors and null. */
	public static void closeQuietly(java.io.Closeable flux)
	{
		if (flux != null) {
			try {
				flux.close();
			}
			catch (IOException e) {
				// nothing to do
			}
		}
	}

	private StreamUtils()
	{
	}

	/**
	 * Opens a file for reading. When it starts with a byte-order mark, the mark is skipped and its encoding is put in
	 * the holder (left null otherwise).
	 */
	public static InputStream openStream(File fichier, ResultHolder<FileUtils.Encoding> encodage) throws FileException
	{
		InputStream is;
		try {
			is = new BufferedInputStream(new FileInputStream(fichier));
		}
		catch (IOException e) {
			throw new FileException("Impossible d'ouvrir le fichier <" + fichier.getPath() + ">.", e);
		}
		try {
			is.mark(4);
			byte[] debut = new byte[3];
			int n = is.read(debut);
			is.reset();
			for (FileUtils.Encoding enc : FileUtils.Encoding.values()) {
				byte[] bom = enc.getBom();
				if (n >= bom.length && java.util.Arrays.equals(java.util.Arrays.copyOf(debut, bom.length), bom)) {
					is.skip(bom.length);
					if (encodage != null) {
						encodage.set(enc);
					}
					break;
				}
			}
			return is;
		}
		catch (IOException e) {
			try {
				is.close();
			}
			catch (IOException ignore) {
			}
			throw new FileException("Impossible de lire le fichier <" + fichier.getPath() + ">.", e);
		}
	}
}
