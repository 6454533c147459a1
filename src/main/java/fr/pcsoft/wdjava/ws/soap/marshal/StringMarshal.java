/*
 * Registers one XSD type name for StringValue in a ksoap2 envelope and treats those elements as
 * plain text. Reading returns the element text as a String, and writing emits the instance's
 * toString output. The type name is built once in the static block by prepare and then decode.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.soap.StringValue;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * 
 * GERE LES CHAINES SOAP
 * 
 */
public class StringMarshal implements Marshal
{
	private static final int[] _Key = {117,78,19,78,44};

	private static final String stringType ;
	
	static
	{
		stringType = decode(prepare(""));
	}
	  
	// Dechiffre une chaine obfusquee (XOR avec la cle)
	private static String decode(char[] _xorChars)
	{
		int l = _xorChars.length;
  		for(int i=0;i<l;i++)
  		{
  			// Character i is XORed with key entry i%5; for example, the sixth character (i=5) uses
  			// the first entry, 117.
  			_xorChars[i] = (char) (_xorChars[i] ^ _Key[i%5]);
  		}
  		return new String(_xorChars).intern();
	}
	
	private static char[] prepare(String _s)
	{
		char[] result = _s.toCharArray();
		if(result.length == 1)
		{
		  result[0]^=0x2C;
		}
	  	return result;
	}

	@Override
	public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected) throws IOException, XmlPullParserException
    {
        // Returns a plain String, not a StringValue, even though register maps the type to
        // StringValue.
        return parser.nextText();
    }

    @Override
	public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping(envelope.xsd, stringType, StringValue.class, this);
    }

    @Override
	public void writeInstance(XmlSerializer writer, Object instance) throws IOException
    {
        writer.text(instance.toString());
    }


}
