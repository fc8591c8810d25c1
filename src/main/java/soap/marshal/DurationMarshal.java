/*
 * Maps the XML Schema duration type to SoapDurationElement for ksoap2, without any parsing or
 * formatting of its own.
 */
package soap.marshal;

import fr.pcsoft.wdjava.ws.soap.SoapDurationElement;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class DurationMarshal implements Marshal {
   public DurationMarshal() {
   }

   /**
    * Returns the element text unchanged as a String, not as a SoapDurationElement.
    */
   public Object readInstance(final XmlPullParser parser, final String namespace, final String name, final PropertyInfo propertyInfo) throws IOException, XmlPullParserException {
      return parser.nextText();
   }

   public void register(final SoapSerializationEnvelope cm) {
      cm.addMapping(cm.xsd, "duration", SoapDurationElement.class, this);
   }

   /**
    * Output relies entirely on the object's toString, so any object passed in is written this way.
    */
   public void writeInstance(final XmlSerializer writer, final Object obj) throws IOException {
      writer.text(obj.toString());
   }
}
