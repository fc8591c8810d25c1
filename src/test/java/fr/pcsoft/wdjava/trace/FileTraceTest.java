package fr.pcsoft.wdjava.trace;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/** Trace() to a file: lines appended, the file emptied on request (flag 0x10). */
public class FileTraceTest
{
	@Test
	public void traceEcriteDansLeFichier() throws Exception
	{
		File f = File.createTempFile("trace", ".txt");
		Files.write(f.toPath(), "ancienne\n".getBytes());
		// Flag 0x10 empties the file first, so the old line "ancienne" is gone.
		FileTrace.configure(4 | 0x10, f.getPath());
		FileTrace.trace("un");
		FileTrace.trace("deux");
		// After reset, traces no longer reach the file.
		FileTrace.reset();
		FileTrace.trace("console seulement");
		assertEquals(Arrays.asList("un", "deux"), Files.readAllLines(f.toPath()));
		f.delete();
	}
}
