/*
 * Maps three XSD type names in a ksoap2 envelope to DateTimeValue, DateValue and TimeValue, so
 * elements of those types pass through this marshal. Reading parses the element text with
 * IsoDate.stringToDate and picks the format code from the element's type name. Writing emits the
 * instance's toString output. The names are built once in the static block by prepare then decode,
 * and register and readInstance both depend on their order in the array.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.soap.TimeValue;
import fr.pcsoft.wdjava.ws.soap.DateTimeValue;
import fr.pcsoft.wdjava.ws.soap.DateValue;

import java.io.IOException;

import org.kobjects.isodate.IsoDate;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * 
 * GERE LES DATES SOAP
 * 
 */
public class DateMarshal implements Marshal
{
	/**
	 * Five-entry key; decode applies entry i%5 to character i.
	 */
	private static final int[] _Key = {30,46,33,117,24};

	private static final String[] dateTypes;
	
	static
	{
		dateTypes = new String[3];
		dateTypes[0] = decode(prepare(""));
		dateTypes[1] = decode(prepare(""));
		dateTypes[2] = decode(prepare(""));
	}
	  
	// Dechiffre une chaine obfusquee (XOR avec la cle)
	private static String decode(char[] _xorChars)
	{
		int l = _xorChars.length;
  		for(int i=0;i<l;i++)
  		{
  			_xorChars[i] = (char) (_xorChars[i] ^ _Key[i%5]);
  		}
  		return new String(_xorChars).intern();
	}
	  
	private static char[] prepare(String _s)
	{
		char[] result = _s.toCharArray();
		if(result.length == 1)
		{
		  // Only one-character inputs are changed here, by XOR with 0x18 before the key is
		  // applied; inputs of any other length pass unchanged.
		  result[0]^=0x18;
		}
	  	return result;
	}
			  
    @Override
	public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected) throws IOException, XmlPullParserException
    {
        // name est le nom du type lu : date et heure (3), date seule (1) ou heure seule (2)
        return IsoDate.stringToDate(parser.nextText(), name.equals(dateTypes[1]) ? 1 : name.equals(dateTypes[2]) ? 2 : 3);
    }

    @Override
	public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping(envelope.xsd, dateTypes[0], DateTimeValue.class, this);
        envelope.addMapping(envelope.xsd, dateTypes[1], DateValue.class, this);
        envelope.addMapping(envelope.xsd, dateTypes[2], TimeValue.class, this);
    }

    @Override
	public void writeInstance(XmlSerializer writer, Object instance) throws IOException
    {
        // No formatting is done here: the written text is whatever the value class's toString
        // returns.
        writer.text(instance.toString());
    }

}
