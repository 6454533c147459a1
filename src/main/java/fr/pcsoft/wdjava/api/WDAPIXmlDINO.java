/*
 * Parses XML either from the given string or from a URL fetched over HTTP, and wraps the resulting
 * DOM in a WDXMLDocument.
 */
package fr.pcsoft.wdjava.api;

import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.xml.sax.InputSource;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.xml.XmlUtils;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

/** Fonctions XML des types Document et Noeud. */
public class WDAPIXmlDINO
{
	/** XMLOuvre : mode 1 depuis une chaîne, mode 3 depuis une adresse (GET HTTP). Un échec arme ErreurDetectee. */
	public static WDObjet xmlOuvre(WDObjet source, int mode)
	{
		WDErreurManager.razErreur();
		try
		{
			// Every mode except 3 parses the text itself, not only mode 1.
			if (mode != 3)
				return new WDXMLDocument(XmlUtils.createDocumentBuilder().parse(new InputSource(new StringReader(source.getString()))));
			HttpURLConnection c = (HttpURLConnection) new URL(source.getString()).openConnection();
			// Both timeouts take WDAPIHttp's current value, read afresh on each call.
			c.setConnectTimeout(WDAPIHttp.HTTPTimeout().getInt());
			c.setReadTimeout(WDAPIHttp.HTTPTimeout().getInt());
			try (InputStream in = c.getInputStream())
			{
				return new WDXMLDocument(XmlUtils.createDocumentBuilder().parse(in));
			}
			finally
			{
				// try-with-resources closes the stream first; the finally block then releases the
				// connection.
				c.disconnect();
			}
		}
		catch (Exception e)
		{
			// Any failure, whether a bad URL, an HTTP error status or malformed XML, sets the
			// error and yields an empty document instead of throwing.
			WDErreurManager.setErreur("XMLOuvre : document illisible (" + e.getMessage() + ")");
			return new WDXMLDocument();
		}
	}
}
