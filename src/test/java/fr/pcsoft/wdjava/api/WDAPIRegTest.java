package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class WDAPIRegTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	/**
	 * Writes one key and returns whether the write succeeded.
	 */
	private static boolean ecrit(String section, String cle, String valeur, String fichier)
	{
		return WDAPIReg.iniEcrit(section, new WDChaineU(cle), new WDChaineU(valeur), fichier);
	}

	@Test
	public void iniEcritPuisIniLit()
	{
		String ini = new File(dossier.getRoot(), "MobileMDR.ini").getPath();
		// Before the file exists, iniLit returns the given default.
		assertEquals("defaut", WDAPIReg.iniLit("Connection", "Server", "defaut", ini));
		assertTrue(ecrit("Connection", "Server", "srv01", ini));
		assertTrue(ecrit("Connection", "Port", "4123", ini));
		assertTrue(ecrit("User", "Language", "1", ini));
		// Writing an existing key replaces its value in place. No second Server line is added.
		assertTrue(ecrit("Connection", "Server", "srv02", ini));
		assertEquals("srv02", WDAPIReg.iniLit("Connection", "Server", "", ini));
		assertEquals("4123", WDAPIReg.iniLit("Connection", "Port", "", ini));
		assertEquals("1", WDAPIReg.iniLit("User", "Language", "", ini));
		assertEquals("", WDAPIReg.iniLit("User", "Retain", "", ini));
		// An unknown section gives the default even when the key exists elsewhere.
		assertEquals("x", WDAPIReg.iniLit("Absente", "Server", "x", ini));
	}

	@Test
	public void reglesDuFichier() throws Exception
	{
		File f = dossier.newFile("a.ini");
		// A UTF-8 BOM, a ';' comment line and CRLF line ends must all be skipped. Only the first
		// '=' splits key from value.
		Files.write(f.toPath(), ("\uFEFF; commentaire\r\n[User]\r\nUsername = Jean = Dupont\r\nRetain=1\r\n[Connection]\r\nServer=s\r\n")
				.getBytes(StandardCharsets.UTF_8));
		String ini = f.getPath();
		// the key and the section are not case sensitive; the value runs to the end of the line
		assertEquals("Jean = Dupont", WDAPIReg.iniLit("user", "USERNAME", "", ini));
		// an empty value removes the key, an empty key removes the section
		assertTrue(ecrit("User", "Retain", "", ini));
		assertEquals("?", WDAPIReg.iniLit("User", "Retain", "?", ini));
		assertTrue(ecrit("Connection", "", "v", ini));
		assertEquals("?", WDAPIReg.iniLit("Connection", "Server", "?", ini));
		// empty key lists the keys of the section; empty section and key list the sections
		assertEquals("Username\r\n", WDAPIReg.iniLit("User", "", "", ini));
		assertEquals("User\r\n", WDAPIReg.iniLit("", "", "", ini));
		// A key cannot be written without a section, so the write fails.
		assertFalse(ecrit("", "k", "v", ini));
	}
}
