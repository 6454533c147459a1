/*
 * Lets a ksoap2 envelope read and write byte arrays as element text. register maps two XSD type
 * names to byte[]; readInstance turns the element text into bytes with StringUtils.toBytes and
 * then PathUtils.decode, and writeInstance does the two steps in reverse. Both names are built
 * once in the static block by prepare and then decode, so they exist before any register call.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.core.StringUtils;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * 
 * GERE LES BUFFERS BINAIRES SOAP
 * 
 */
public class ByteArrayMarshal implements Marshal
{
	/**
	 * Five-entry key: decode XORs character i with entry i%5, so the key repeats every five
	 * characters.
	 */
	private static final int[] _Key = {13,120,124,34,65};

	public static Class byteArrayClass;
	private static final String[] typeNames;
	
	static
	{
		typeNames = new String[2];
		typeNames[0] = decode(prepare(""));
		typeNames[1] = decode(prepare(""));
		byteArrayClass = byte[].class;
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
		  result[0]^=0x41;
		}
	  	return result;
	}

    @Override
	public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected) throws IOException, XmlPullParserException
    {
        // The text becomes bytes through StringUtils.toBytes, then passes through
        // PathUtils.decode; writeInstance calls PathUtils.encode and StringUtils.fromBytes in the
        // opposite order.
        return PathUtils.decode(StringUtils.toBytes(parser.nextText()));
    }

    @Override
	public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping(envelope.xsd, typeNames[1], byteArrayClass, this);
        envelope.addMapping(envelope.xsd, typeNames[0], byteArrayClass, this);
    }

    @Override
	public void writeInstance(XmlSerializer writer, Object instance) throws IOException
    {
        // The cast requires a byte[]; any other instance throws ClassCastException.
        writer.text(StringUtils.fromBytes(PathUtils.encode((byte[]) instance)));
    }


}
