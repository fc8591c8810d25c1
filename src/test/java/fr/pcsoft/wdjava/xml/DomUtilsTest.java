/*
 * Parses XML through DomUtils with the thread's document builder: from a string value, from a file
 * starting with a byte-order mark, and from malformed text, which must raise XmlException.
 */
package fr.pcsoft.wdjava.xml;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.w3c.dom.Document;

import fr.pcsoft.wdjava.core.types.WDChaine;

/** XML parsing of a memo and of a file with a byte-order mark. */
public class DomUtilsTest
{
	@Test
	public void parseMemo() throws Exception
	{
		// The character reference &#233; is resolved to é in the node text.
		Document doc = DomUtils.parseFromObject(DomUtils.getThreadBuilder(), new WDChaine("<r><n a=\"1\">t&#233;</n></r>"), null);
		assertEquals("té", DomUtils.getNodeTextValue(doc.getDocumentElement().getFirstChild(), false));
	}

	@Test
	public void parseFichierUtf16AvecBom() throws Exception
	{
		File f = File.createTempFile("dom", ".xml");
		byte[] corps = "<r>été</r>".getBytes("UTF-16LE");
		byte[] octets = new byte[corps.length + 2];
		// FF FE is the UTF-16 little-endian byte-order mark, written before the body so the parser
		// can take the encoding from it.
		octets[0] = (byte) 0xFF;
		octets[1] = (byte) 0xFE;
		System.arraycopy(corps, 0, octets, 2, corps.length);
		Files.write(f.toPath(), octets);
		assertEquals("été", DomUtils.parseFile(DomUtils.getThreadBuilder(), f.getAbsolutePath()).getDocumentElement().getTextContent());
	}

	@Test(expected = XmlException.class)
	public void parseMemoMalForme() throws Exception
	{
		// The <n> element is never closed.
		DomUtils.parseFromObject(DomUtils.getThreadBuilder(), new WDChaine("<r><n></r>"), null);
	}
}
