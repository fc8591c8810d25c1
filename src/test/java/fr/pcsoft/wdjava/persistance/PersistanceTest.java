/*
 * Checks which storage PersistanceManager.open picks for modes 0, 1 and 2, and what close does to
 * the data in each case. A static block builds an anonymous WDProjet named "Essai" once, when the
 * class loads. The second test expects the default XML file to be Essai.xml in the user files
 * directory. Both tests rely on this shared static state.
 */
package fr.pcsoft.wdjava.persistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.io.File;

import org.junit.Test;

/** The persistence storage chosen by PersistanceManager.open, and its reset on close. */
public class PersistanceTest
{
	static {
		// The project exists before either test runs, and its name is the one the second test
		// expects in the file name Essai.xml.
		new WDProjet()
		{
			@Override
			public String getNomProjet()
			{
				return "Essai";
			}
		};
	}

	@Test
	public void stockageVariableVideALaFermeture()
	{
		WDChaine valeurs = new WDChaine("<val>3</val>");
		// In mode 2 the values come from a string variable, and the test expects object storage
		// backed by that variable, which close then empties.
		PersistanceManager.open(2, valeurs);
		assertTrue(PersistanceManager.getStorage() instanceof ObjectPersistance);
		PersistanceManager.close();
		assertEquals("", valeurs.getString());
	}

	@Test
	public void fichierXmlParDefautACoteDuProjet() throws Exception
	{
		File xml = new File(Application.getInstance().getUserFilesDir(), "Essai.xml");
		// The file is created first, so the later assertFalse shows that closing in mode 1 removes
		// an existing file.
		xml.createNewFile();
		PersistanceManager.open(1, null);
		PersistanceManager.close();
		assertFalse(xml.exists());
		// This storage is never closed, so it is still open when the test ends.
		PersistanceManager.open(0, null);
		assertTrue(PersistanceManager.getStorage() instanceof ProjectPersistance);
	}
}
