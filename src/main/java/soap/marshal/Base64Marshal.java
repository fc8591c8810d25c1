/*
 * Lets ksoap2 read and write byte arrays for the XML Schema base64 and base64Binary types. Element
 * text is decoded with TextCodec and turned into bytes, and outgoing bytes are turned back into a
 * string and encoded.
 */
package soap.marshal;

import fr.pcsoft.wdjava.core.TextCodec;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class Base64Marshal implements Marshal {
   /**
    * Runtime class of byte[], used as the Java type for both schema mappings.
    */
   public static Class byteArrayType = new byte[0].getClass();

   public Base64Marshal() {
   }

   public Object readInstance(final XmlPullParser parser, final String namespace, final String name, final PropertyInfo propertyInfo) throws IOException, XmlPullParserException {
      return StringUtils.toBytes(TextCodec.decode(parser.nextText()));
   }

   public void register(final SoapSerializationEnvelope cm) {
      cm.addMapping(cm.xsd, "base64", byteArrayType, this);
      cm.addMapping(cm.xsd, "base64Binary", byteArrayType, this);
   }

   public void writeInstance(final XmlSerializer writer, final Object obj) throws IOException {
      writer.text(TextCodec.encode(StringUtils.fromBytes((byte[])obj)));
   }
}
