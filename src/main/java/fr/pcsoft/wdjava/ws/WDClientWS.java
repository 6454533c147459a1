/*
 * Calls one SOAP operation described by a WSDL document. lireWSDL parses the document once into
 * wsdl, and message, element and actionSOAP find what a call needs by searching that tree with
 * premier, by local tag name and name attribute. invoquerMethode builds the envelope from the
 * schema elements of the input and output messages, posts it to Adresse, and hands the response to
 * lireReponse, which returns the text of the result element. Any exception becomes the error state
 * and an empty string result.
 */
package fr.pcsoft.wdjava.ws;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import android.util.Xml;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.soap.StringValue;
import fr.pcsoft.wdjava.ws.soap.marshal.StringMarshal;
import fr.pcsoft.wdjava.xml.XmlUtils;

/**
 * Client d'un service web : appel SOAP 1.1 (document/literal) par HTTP POST à l'adresse du membre "Adresse".
 * Le WSDL (fichier associé à son adresse) donne l'action SOAP, l'espace de noms, les noms et types des
 * paramètres et du résultat. Le lecteur de WSDL du runtime (WsdlParser) reconnaît les balises par des noms
 * cachés (vides ici) et refuse tout WSDL : ces quelques informations sont lues directement dans le DOM.
 */
public class WDClientWS extends WDObjet
{
	/**
	 * SOAP 1.1 envelope namespace, bound to the prefix soap in every request.
	 */
	private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	/**
	 * Path, http address or associated-file name given to XmlUtils.parse; fixed at construction.
	 */
	private final String adresseWSDL;
	/**
	 * Endpoint, exposed as the member Adresse so the caller can change it; lireWSDL fills it from
	 * the WSDL only if it is still empty at the first parse.
	 */
	private final WDChaineU adresse = new WDChaineU();
	/**
	 * Used only as a marshal table: StringMarshal is registered on it in the constructor and
	 * looked up by the StringValue class.
	 */
	private final SoapSerializationEnvelope marshals = new SoapSerializationEnvelope();
	/**
	 * Root element of the parsed WSDL, null until the first lireWSDL; every lookup method reads
	 * it.
	 */
	private Element wsdl;

	/**
	 * Package-private: clients are created by WDWSManager.declarerWebService.
	 */
	WDClientWS(String adresseWSDL)
	{
		this.adresseWSDL = adresseWSDL;
		// Must run before any getMarshal(StringValue.class), which the calls of invoquerMethode
		// rely on.
		new StringMarshal().register(marshals);
	}

	@Override
	public WDObjet get(String membre)
	{
		// The member name is matched without case, so "adresse" also works; other members go to
		// WDObjet.
		return membre.equalsIgnoreCase("Adresse") ? adresse : super.get(membre);
	}

	/** Appelle une opération ; en cas d'échec (réseau, délai, erreur SOAP) ErreurDetectee est armé et le résultat est vide. */
	public WDObjet invoquerMethode(String operation, WDObjet... parametres)
	{
		// Cleared first, so that a successful call leaves no error from an earlier call.
		WDErreurManager.razErreur();
		try
		{
			// Must come before the lookups below, which all need wsdl to be set.
			lireWSDL();
			// Input message name, its first part, then the schema element that part names; e.g.
			// input message="tns:AddIn" whose part has element="tns:Add" gives the element named
			// Add.
			Element typeEntree = element(message(operation, "input"));
			Element typeSortie = element(message(operation, "output"));
			// Every element tag below the wrapper, at any depth, in document order; their
			// positions pair with the arguments.
			ArrayList<Element> params = sousElements(typeEntree);
			// Namespace of the schema that encloses the wrapper element, used for the operation
			// and parameter tags.
			String ns = ((Element) typeEntree.getParentNode()).getAttribute("targetNamespace");
			// First element of the output wrapper; when there is none, get(0) throws and the call
			// fails through the catch.
			Element resultat = sousElements(typeSortie).get(0);

			XmlSerializer xml = Xml.newSerializer();
			StringWriter requete = new StringWriter();
			xml.setOutput(requete);
			xml.startDocument("utf-8", null);
			xml.setPrefix("soap", SOAP_ENV);
			xml.startTag(SOAP_ENV, "Envelope");
			xml.startTag(SOAP_ENV, "Body");
			// Default namespace, so the operation and parameter tags are written without a prefix.
			xml.setPrefix("", ns);
			xml.startTag(ns, operation);
			// Pairs schema parameters with arguments by position and stops at the shorter list;
			// e.g. three schema elements and two arguments write only the first two.
			for (int i = 0; i < params.size() && i < parametres.length; i++)
			{
				String nom = params.get(i).getAttribute("name");
				xml.startTag(ns, nom);
				// Parameters typed string go through the registered marshal; other types are
				// written as the plain text of getString.
				Marshal m = marshals.getMarshal(estChaine(params.get(i)) ? StringValue.class : null);
				if (m != null)
					m.writeInstance(xml, new StringValue(parametres[i].getString()));
				else
					xml.text(parametres[i].getString());
				xml.endTag(ns, nom);
			}
			xml.endTag(ns, operation);
			xml.endTag(SOAP_ENV, "Body");
			xml.endTag(SOAP_ENV, "Envelope");
			xml.endDocument();

			// Adresse is read at each call, so a change made after declaration applies to the next
			// call.
			HttpURLConnection c = (HttpURLConnection) new URL(adresse.getString()).openConnection();
			try
			{
				// The same HTTPTimeout value bounds both the connection and each read.
				c.setConnectTimeout(WDAPIHttp.HTTPTimeout().getInt());
				c.setReadTimeout(WDAPIHttp.HTTPTimeout().getInt());
				c.setRequestMethod("POST");
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
				// The SOAPAction value is quoted; it is an empty pair of quotes when the binding
				// gives no soapAction.
				c.setRequestProperty("SOAPAction", "\"" + actionSOAP(operation) + "\"");
				// Closing the stream ends the body before getResponseCode waits for the reply.
				try (OutputStream out = c.getOutputStream())
				{
					out.write(requete.toString().getBytes(StandardCharsets.UTF_8));
				}
				int code = c.getResponseCode();
				// For a status of 400 or more, the body read is the error stream, where a SOAP
				// fault is turned into a WsException by lireReponse.
				try (InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream())
				{
					// Happens when the server sent no body, e.g. a bare error status.
					if (in == null)
						throw new WsException("HTTP " + code);
					String valeur = lireReponse(in, resultat.getAttribute("name"), estChaine(resultat) ? marshals.getMarshal(StringValue.class) : null);
					// A string result is kept as text; any other type is converted by val into an
					// integer.
					return estChaine(resultat) ? new WDChaineU(valeur) : new WDEntier((long) val(valeur));
				}
			}
			finally
			{
				// In finally, so the connection is released after the return and after an
				// exception.
				c.disconnect();
			}
		}
		catch (Exception e)
		{
			// The message names the operation and repeats the exception message.
			WDErreurManager.setErreur("Echec de l'appel de " + operation + " : " + e.getMessage());
			return new WDChaineU();
		}
	}

	/** Valeur de l'élément résultat, lue par le marshal de son type ; une erreur SOAP lève une exception. */
	private static String lireReponse(InputStream in, String nomResultat, Marshal marshal) throws Exception
	{
		XmlPullParser p = Xml.newPullParser();
		// With namespaces processed, getName is the local name, so the search matches whatever
		// prefix the server chose.
		p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		p.setInput(in, null);
		// Start tags are read in document order: a faultstring met first wins over the result, and
		// the first tag named like the result ends the read.
		for (int t = p.next(); t != XmlPullParser.END_DOCUMENT; t = p.next())
		{
			if (t != XmlPullParser.START_TAG)
				continue;
			if (p.getName().equals("faultstring"))
				throw new WsException(p.nextText());
			if (p.getName().equals(nomResultat))
				return marshal != null ? (String) marshal.readInstance(p, null, null, null) : p.nextText();
		}
		// Reached when the document ends with neither a fault nor the result element.
		throw new WsException("Réponse sans " + nomResultat);
	}

	private void lireWSDL() throws Exception
	{
		// Parsed once per client; later calls reuse the tree, and Adresse is never filled from the
		// WSDL again.
		if (wsdl != null)
			return;
		wsdl = XmlUtils.parse(XmlUtils.createDocumentBuilder(), adresseWSDL).getDocumentElement();
		// An address set by the caller before the first call is kept.
		if (adresse.getString().isEmpty())
			adresse.setValeur(premier(wsdl, "address", null).getAttribute("location"));
	}

	/** Nom (sans préfixe) du message d'entrée ou de sortie de l'opération. */
	private String message(String operation, String sens) throws WsException
	{
		// Only the first portType of the document is searched, then its first operation with this
		// name.
		Element op = premier(premier(wsdl, "portType", null), "operation", operation);
		// sens is the tag "input" or "output"; the prefix of its message attribute is removed by
		// local.
		return local(premier(op, sens, null).getAttribute("message"));
	}

	/** Elément de schéma porté par la partie du message. */
	private Element element(String nomMessage) throws WsException
	{
		// The part's element name is looked up among all element tags of the document, at any
		// depth, and the first in document order with that name wins.
		Element partie = premier(premier(wsdl, "message", nomMessage), "part", null);
		return premier(wsdl, "element", local(partie.getAttribute("element")));
	}

	private String actionSOAP(String operation) throws WsException
	{
		// First binding, its operation of this name, then the operation tags below it (the SOAP
		// one, whatever its namespace); the first carrying soapAction gives the action.
		NodeList l = premier(premier(wsdl, "binding", null), "operation", operation).getElementsByTagNameNS("*", "operation");
		for (int i = 0; i < l.getLength(); i++)
			if (((Element) l.item(i)).hasAttribute("soapAction"))
				return ((Element) l.item(i)).getAttribute("soapAction");
		// No soapAction found: the caller sends an empty quoted action.
		return "";
	}

	/**
	 * Searches all descendants with this local name in any namespace, in document order; a null
	 * nom takes the first, otherwise the name attribute must match exactly.
	 */
	private static Element premier(Element racine, String balise, String nom) throws WsException
	{
		NodeList l = racine.getElementsByTagNameNS("*", balise);
		for (int i = 0; i < l.getLength(); i++)
			if (nom == null || nom.equals(((Element) l.item(i)).getAttribute("name")))
				return (Element) l.item(i);
		// The message names the missing tag and, when given, the name looked for.
		throw new WsException("WSDL : " + balise + " " + (nom == null ? "" : nom) + " introuvable");
	}

	/**
	 * Collects descendants at any depth, not only direct children.
	 */
	private static ArrayList<Element> sousElements(Element e)
	{
		ArrayList<Element> l = new ArrayList<>();
		NodeList n = e.getElementsByTagNameNS("*", "element");
		for (int i = 0; i < n.getLength(); i++)
			l.add((Element) n.item(i));
		return l;
	}

	/**
	 * Only the local part of the type is compared, so xsd:string and s:string both count; a
	 * missing type attribute gives false.
	 */
	private static boolean estChaine(Element e)
	{
		return local(e.getAttribute("type")).equals("string");
	}

	/**
	 * Text after the first colon; without a colon indexOf gives -1, so the whole name is returned,
	 * e.g. "tns:AddIn" and "AddIn" both give "AddIn".
	 */
	private static String local(String nomQualifie)
	{
		return nomQualifie.substring(nomQualifie.indexOf(':') + 1);
	}
}
