// Stand-in (stubs/): the WS_CAROL SOAP 1.1 service, on this machine. WS_LicenceParSMS always refuses
// ("ERREUR", a tab, a message); WS_RecupFicReglementaire(sType, sFichier, nPosition) pages through this
// stand-in's own data files (resources carol/<TYPE>/<file>.csv: a header line of field names, then ";" rows).
package stubs.carol;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

public class WsCarol implements HttpHandler
{
	/** Records sent by one answer: files larger than this are paged. */
	public static final int PAGE = 4;
	public static final String REFUS = "Votre num\u00e9ro de mobile n'est pas reconnu.";

	private static volatile Map<String, String> derniereRequete = Collections.emptyMap();

	/** A new service (each start) has received nothing yet. */
	public WsCarol()
	{
		derniereRequete = Collections.emptyMap();
	}

	/** Operation ("operation") and parameters of the last request received. */
	public static Map<String, String> getDerniereRequete()
	{
		return derniereRequete;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException
	{
		int code = 200;
		String corps;
		try
		{
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Element op = fils(fils(f.newDocumentBuilder().parse(ex.getRequestBody()).getDocumentElement()));
			Map<String, String> params = new LinkedHashMap<>();
			params.put("operation", op.getLocalName());
			for (Element p = fils(op); p != null; p = suivant(p))
				params.put(p.getLocalName(), p.getTextContent());
			derniereRequete = params;
			String resultat;
			if (op.getLocalName().equals("WS_LicenceParSMS"))
				resultat = "ERREUR\t" + REFUS;
			else if (op.getLocalName().equals("WS_RecupFicReglementaire"))
				resultat = fichier(params.get("sType"), params.get("sFichier"), (int) Double.parseDouble(params.get("nPosition").trim()));
			else
				throw new IllegalArgumentException("Op\u00e9ration inconnue : " + op.getLocalName());
			String ns = op.getNamespaceURI();
			corps = "<" + op.getLocalName() + "Response xmlns=\"" + ns + "\"><" + op.getLocalName() + "Result>" + echappe(resultat)
				+ "</" + op.getLocalName() + "Result></" + op.getLocalName() + "Response>";
		}
		catch (Exception e)
		{
			code = 500;
			corps = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + echappe(String.valueOf(e.getMessage())) + "</faultstring></soap:Fault>";
		}
		byte[] reponse = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
			+ corps + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(code, reponse.length);
		try (OutputStream out = ex.getResponseBody())
		{
			out.write(reponse);
		}
	}

	/** FICHIER_REGLEMENTAIRE: NB (records in the file), POS (index of the last record sent), ENREG from position on. */
	static String fichier(String type, String nom, int position) throws IOException
	{
		InputStream in = type.matches("[A-Z]{2}") && nom.matches("\\w+") ? WsCarol.class.getResourceAsStream("/carol/" + type + "/" + nom + ".csv") : null;
		if (in == null)
			throw new IllegalArgumentException("Fichier inconnu : " + type + "/" + nom);
		List<String> lignes = new ArrayList<>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
		{
			for (String l = r.readLine(); l != null; l = r.readLine())
				if (!l.isEmpty() && !l.startsWith("#"))
					lignes.add(l);
		}
		String[] champs = lignes.get(0).split(";", -1);
		int nb = lignes.size() - 1, debut = Math.max(position, 1), fin = Math.min(nb, debut + PAGE - 1);
		StringBuilder xml = new StringBuilder("<FICHIER_REGLEMENTAIRE><NB>" + nb + "</NB><POS>" + Math.max(fin, debut - 1) + "</POS>");
		for (int i = debut; i <= fin; i++)
		{
			String[] valeurs = lignes.get(i).split(";", -1);
			xml.append("<ENREG>");
			for (int c = 0; c < champs.length; c++)
				xml.append('<').append(champs[c]).append('>').append(echappe(c < valeurs.length ? valeurs[c] : "")).append("</").append(champs[c]).append('>');
			xml.append("</ENREG>");
		}
		return xml.append("</FICHIER_REGLEMENTAIRE>").toString();
	}

	private static String echappe(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static Element fils(Element e)
	{
		Node n = e.getFirstChild();
		while (n != null && !(n instanceof Element))
			n = n.getNextSibling();
		return (Element) n;
	}

	private static Element suivant(Element e)
	{
		Node n = e.getNextSibling();
		while (n != null && !(n instanceof Element))
			n = n.getNextSibling();
		return (Element) n;
	}
}
