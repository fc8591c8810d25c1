package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.application.Application;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** File and path helpers of the runtime. */
public final class FileUtils
{
	/** Text encodings a byte-order mark announces. */
	public enum Encoding
	{
		UTF8(StandardCharsets.UTF_8, new byte[] {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF}),
		UTF16_LE(StandardCharsets.UTF_16LE, new byte[] {(byte) 0xFF, (byte) 0xFE}),
		UTF16_BE(StandardCharsets.UTF_16BE, new byte[] {(byte) 0xFE, (byte) 0xFF});

		private final Charset charset;
		private final byte[] bom;

		Encoding(Charset charset, byte[] bom)
		{
			this.charset = charset;
			this.bom = bom;
		}

		public Charset getCharset()
		{
			return charset;
		}

		public byte[] getBom()
		{
			return bom;
		}
	}

	private FileUtils()
	{
	}

	/** The file of a WLangage path; a relative path is taken from the user files directory. */
	public static File toFile(String chemin)
	{
		File f = new File(chemin == null ? "" : chemin);
		return f.isAbsolute() ? f : new File(Application.getInstance().getUserFilesDir(), f.getPath());
	}

	/** The path ending with a separator. */
	public static String addTrailingSeparator(String chemin)
	{
		return chemin == null || chemin.isEmpty() || chemin.endsWith(File.separator) ? chemin : chemin + File.separator;
	}

	/** A directory path completed with its final separator. */
	public static String completePath(String chemin)
	{
		return addTrailingSeparator(chemin);
	}

	/** The whole content of the file. */
	public static byte[] readBytes(String chemin, fr.pcsoft.wdjava.core.ProgressListener ecouteur) throws FileReadException
	{
		try {
			return java.nio.file.Files.readAllBytes(toFile(chemin).toPath());
		}
		catch (java.io.IOException | RuntimeException e) {
			throw new FileReadException(chemin, e);
		}
	}
}
