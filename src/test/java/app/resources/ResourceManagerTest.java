/*
 * Checks in one test the helpers that resources are named and matched by: taking parts of a path,
 * turning a wildcard pattern into a regular expression, and removing an extension.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.CoreFunctions;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FileUtils;

import org.junit.Test;

/** The name rules resources are found and extracted by: name part of a path, wildcards, extension. */
public class ResourceManagerTest
{
	@Test
	public void reglesDesNoms()
	{
		assertEquals("logo.png", FileUtils.extractPathParts("C:\\images\\logo.png", 12));
		assertEquals("C:\\images\\", FileUtils.extractPathParts("C:\\images\\logo.png", 3));
		assertEquals("logo", FileUtils.extractPathParts("res/logo.png", 4));
		// The (?i) prefix makes the match ignore case, so Logo.PNG matches; String.matches needs
		// the whole text to match, so the leading x on the next line fails.
		assertTrue("Logo.PNG".matches("(?i)" + StringUtils.wildcardToRegex("l?go*.png", true)));
		assertFalse("xlogo.png".matches(StringUtils.wildcardToRegex("logo*.png", true)));
		// Only the last extension goes, and a dot in a directory name is not taken as one.
		assertEquals("lib/a.b", CoreFunctions.removeExtension("lib/a.b.so", null));
		assertEquals("dir.x/file", CoreFunctions.removeExtension("dir.x/file", null));
	}
}
