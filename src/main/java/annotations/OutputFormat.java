/*
 * Runtime-retained method annotation carrying one output kind, written for example as
 * @OutputFormat(OutputKind.XML). Each enum constant stores a code string spelled exactly like its
 * own constant name, so getCode returns the same text that name() would.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OutputFormat
{
	public enum OutputKind
	{
		STD("STD"),

		XML("XML"),

		COM("COM"),

		VM("VM"),
		
		COM_XML("COM_XML"),

		BARC_PNT("BARC_PNT"),

		MDL("MDL"),

		GGL("GGL"),

		MAT("MAT"),
		
		HF("HF"),

		MDL_PDF_PRN_STD_PNT_XML("MDL_PDF_PRN_STD_PNT_XML"),

		COM_GGL_STD_XML("COM_GGL_STD_XML"),

		HF_XML("HF_XML"),

		XLS("XLS"),

		XLS_XML_ZIP_PNT("XLS_XML_ZIP_PNT"),

		PDF_PRN_PNT("PDF_PRN_PNT");

		OutputKind(String code) {
			this.code = code;
		}

		public final String getCode() {
			return code;
		}

		private String code;
	}
	
	OutputKind value();
}
