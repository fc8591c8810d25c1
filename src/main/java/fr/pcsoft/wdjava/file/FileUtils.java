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
	/**
	 * fExtraitChemin: the parts of the path the flags ask for, in order: 1 drive, 2 directory (with its separator),
	 * 4 file name, 8 extension (with its dot).
	 */
	public static String extractPathParts(String chemin, int parties)
	{
		int sep = Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\'));
		int lecteur = chemin.length() > 1 && chemin.charAt(1) == ':' ? 2 : 0;
		String nom = chemin.substring(sep + 1);
		int point = nom.lastIndexOf('.');
		StringBuilder sb = new StringBuilder();
		if ((parties & 1) != 0) sb.append(chemin, 0, lecteur);
		if ((parties & 2) != 0) sb.append(chemin, Math.min(lecteur, sep + 1), sep + 1);
		if ((parties & 4) != 0) sb.append(point < 0 ? nom : nom.substring(0, point));
		if ((parties & 8) != 0 && point >= 0) sb.append(nom.substring(point));
		return sb.toString();
	}

	public static File toFile(String chemin)
	{
		File f = new File(chemin == null ? "" : chemin);
		return f.isAbsolute() ? f : new File(Application.getInstance().getUserFilesDir(), f.getPath());
	}

	/** The file itself when it does not exist, else the first free name_1.ext, name_2.ext… beside it. */
	public static File makeUnique(File fichier)
	{
		String nom = fichier.getName();
		int point = nom.lastIndexOf('.');
		File f = fichier;
		for (int i = 1; f.exists(); i++) {
			f = new File(fichier.getParentFile(), point < 0 ? nom + "_" + i : nom.substring(0, point) + "_" + i + nom.substring(point));
		}
		return f;
	}

	/** Creates the file empty (an existing one is emptied); repertoires: the missing parent directories are made too. */
	public static File createFile(String chemin, boolean repertoires) throws FileException
	{
		File f = toFile(chemin);
		if (repertoires && f.getParentFile() != null) {
			f.getParentFile().mkdirs();
		}
		try {
			new java.io.FileOutputStream(f).close();
		}
		catch (java.io.IOException e) {
			throw new FileException("Impossible de créer le fichier <" + f.getPath() + ">.", e);
		}
		return f;
	}

	/** A new empty file prefix…suffix in the directory (null: the app's cache directory); a short prefix is completed. */
	public static File createTempFile(String prefixe, String suffixe, File repertoire) throws java.io.IOException
	{
		return File.createTempFile(prefixe.length() < 3 ? prefixe + "tmp" : prefixe, suffixe, repertoire != null ? repertoire : Application.getInstance().getContext().getCacheDir());
	}

	/** The path (or URL) with '/' separators and without a final separator. */
	public static String normalizePath(String chemin)
	{
		String s = chemin.replace('\\', '/');
		while (s.endsWith("/")) {
			s = s.substring(0, s.length() - 1);
		}
		return s;
	}

	/** The path ending with a separator. */
	public static String addTrailingSeparator(String chemin)
	{
		return chemin == null || chemin.isEmpty() || chemin.endsWith(File.separator) ? chemin : chemin + File.separator;
	}

	/** The directory part of a path, with its final separator ("" when the path has none). */
	public static String getDirectory(String chemin)
	{
		int i = chemin == null ? -1 : Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\'));
		return i < 0 ? "" : chemin.substring(0, i + 1);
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

	/** The file of a path (getFile in the XML helpers). */
	public static File getFile(String chemin)
	{
		return toFile(chemin);
	}

	/** The URL of a path: an URL as is, else the file's URL; null when neither. */
	public static java.net.URL toURL(String chemin, String base)
	{
		try {
			return chemin.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:.*") ? new java.net.URL(chemin) : toFile(base == null ? chemin : new File(base, chemin).getPath()).toURI().toURL();
		}
		catch (java.net.MalformedURLException e) {
			return null;
		}
	}

	/** The encoding a byte-order mark announces, and the mark's length. */
	public static final class EncodingInfo
	{
		private final Encoding encodage;

		EncodingInfo(Encoding encodage)
		{
			this.encodage = encodage;
		}

		public String getEncoding()
		{
			return encodage.getCharset().name();
		}

		public int getBomLength()
		{
			return encodage.getBom().length;
		}
	}

	/** The encoding announced by the BOM at the start of the bytes, or null. */
	public static EncodingInfo readEncodingHeader(byte[] octets)
	{
		if (octets != null) {
			for (Encoding e : Encoding.values()) {
				byte[] bom = e.getBom();
				if (octets.length >= bom.length && java.util.Arrays.equals(java.util.Arrays.copyOf(octets, bom.length), bom)) {
					return new EncodingInfo(e);
				}
			}
		}
		return null;
	}

	/** A stream that reads past a leading BOM and keeps the encoding it announced. */
	public static final class EncodingInputStream extends java.io.PushbackInputStream
	{
		private EncodingInfo infos;

		public EncodingInputStream(java.io.InputStream in)
		{
			super(in, 3);
		}

		/** Reads the BOM if there is one; the bytes after it stay to be read. */
		public void detectEncoding() throws java.io.IOException
		{
			byte[] tete = new byte[3];
			int n = 0, lu;
			while (n < 3 && (lu = read(tete, n, 3 - n)) > 0) {
				n += lu;
			}
			infos = readEncodingHeader(java.util.Arrays.copyOf(tete, n));
			int saut = infos == null ? 0 : infos.getBomLength();
			if (n > saut) {
				unread(tete, saut, n - saut);
			}
		}

		public EncodingInfo getEncodingInfo()
		{
			return infos;
		}
	}
}
