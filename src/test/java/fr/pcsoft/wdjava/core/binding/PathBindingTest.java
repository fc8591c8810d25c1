/*
 * Registers a project global named gsNom in a static initializer, then checks that a PathBinding
 * on that name reads the variable, writes back into the same object, and matches names regardless
 * of case.
 */
package fr.pcsoft.wdjava.core.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.junit.Test;

/** A binding path to a project global variable: read, written back, matched by name. */
public class PathBindingTest
{
	private static final WDChaine gsNom = new WDChaine("Dupont");

	static {
		// The anonymous project's initializer block adds the global, so it exists before any test
		// method runs.
		new WDProjet()
		{
			{
				ajouterVariableGlobale("gsNom", gsNom);
			}

			@Override
			public String getNomProjet()
			{
				return "Essai";
			}
		};
	}

	@Test
	public void liaisonAUneVariableGlobale()
	{
		PathBinding b = new PathBinding("gsNom");
		b.ensureParsed();
		assertTrue(b.isEnabled());
		assertEquals("Dupont", b.getValue().getString());
		b.setValue(new WDChaine("Martin"));
		assertEquals("Martin", gsNom.getString());
		assertTrue(b.matches("GSNOM"));
		assertFalse(b.matches("gsNo"));
	}
}
