/*
 * Registers the XML Schema dateTime, time and date types with ksoap2, each bound to its own
 * element class, and serves all three with the same read and write logic.
 */
package soap.marshal;

import fr.pcsoft.wdjava.ws.soap.SoapDateElement;
import fr.pcsoft.wdjava.ws.soap.SoapDateTimeElement;
import fr.pcsoft.wdjava.ws.soap.SoapTimeValue;

import java.io.IOException;

import org.kobjects.isodate.IsoDate;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class DateMarshal implements Marshal {
   public DateMarshal() {
   }

   /**
    * All three types are parsed by the same IsoDate call, so the result is a java.util.Date
    * whichever name matched.
    */
   public Object readInstance(final XmlPullParser parser, final String namespace, final String name, final PropertyInfo propertyInfo) throws IOException, XmlPullParserException {
      return IsoDate.stringToDate(parser.nextText(), 3);
   }

   public void register(final SoapSerializationEnvelope cm) {
      cm.addMapping(cm.xsd, "dateTime", SoapDateTimeElement.class, this);
      cm.addMapping(cm.xsd, "time", SoapTimeValue.class, this);
      cm.addMapping(cm.xsd, "date", SoapDateElement.class, this);
   }

   /**
    * The text written is whatever the object's toString yields.
    */
   public void writeInstance(final XmlSerializer writer, final Object obj) throws IOException {
      writer.text(obj.toString());
   }
}
