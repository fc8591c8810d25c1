package fr.pcsoft.wdjava.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Copies files. */
public final class FileCopier
{
	/** Options of a copy: the defaults make a plain copy that replaces the destination. */
	public static class CopyOptions
	{
	}

	private FileCopier()
	{
	}

	/** Copies the source into the destination (its missing directories are made). */
	public static void copy(File source, File destination, CopyOptions options) throws IOException
	{
		File dir = destination.getParentFile();
		if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
			throw new IOException("Impossible de créer le répertoire <" + dir.getPath() + ">.");
		}
		Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
