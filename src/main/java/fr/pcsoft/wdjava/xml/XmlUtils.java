/*
 * Reads XML documents into a namespace-aware DOM from a project resource, an http address or a
 * file, and offers helpers to walk child and sibling nodes of a given class and to read attributes
 * as qualified names.
 */
package fr.pcsoft.wdjava.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** Lecture de documents XML (DOM avec espaces de noms) et parcours de leurs noeuds. */
public class XmlUtils
{
	public static DocumentBuilder createDocumentBuilder() throws XmlError
	{
		try
		{
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			DocumentBuilder b = f.newDocumentBuilder();
			// DefaultHandler ignores warnings and non-fatal errors and rethrows fatal ones, so
			// only a fatal error stops the parse.
			b.setErrorHandler(new DefaultHandler());
			return b;
		}
		catch (Exception e)
		{
			// Any setup failure becomes XmlError.
			throw new XmlError("XML", e.getMessage());
		}
	}

	/** Lit un document : fichier associé du projet (ressource Android), adresse http ou fichier. */
	public static Document parse(DocumentBuilder builder, String chemin) throws XmlError
	{
		// An id of 0 means no associated file, and is also used when no project exists.
		int id = WDProjet.getInstance() == null ? 0 : WDProjet.getInstance().getIdFichierAssocie(chemin);
		try (InputStream in = id != 0 ? WDAppManager.getContext().getResources().openRawResource(id)
			: chemin.matches("(?i)https?:.*") ? new URL(chemin).openStream() : new FileInputStream(new File(chemin)))
		{
			// The stream is closed by try-with-resources once parsing ends.
			return builder.parse(in);
		}
		catch (Exception e)
		{
			// Every failure, a missing file included, becomes XmlError naming the path.
			throw new XmlError(chemin, e.getMessage());
		}
	}

	public static <T extends Node> T getFirstChild(Node parent, Class<T> classe)
	{
		return suivant(parent.getFirstChild(), classe);
	}

	public static <T extends Node> T getNextSibling(Node noeud, Class<T> classe)
	{
		return suivant(noeud.getNextSibling(), classe);
	}

	private static <T extends Node> T suivant(Node n, Class<T> classe)
	{
		// Skips siblings of other classes, e.g. whitespace text nodes when an Element is wanted;
		// at the end it returns null.
		while (n != null && !classe.isInstance(n))
			n = n.getNextSibling();
		return classe.cast(n);
	}

	public static QualifiedName getQualifiedName(Node n)
	{
		// Nodes built without namespace support have no local name, so the node name is used.
		return new QualifiedName(n.getNamespaceURI(), n.getLocalName() != null ? n.getLocalName() : n.getNodeName());
	}

	/** Valeur d'un attribut, null s'il est absent. */
	public static String getAttribute(String nom, String espaceNoms, Element e)
	{
		// An absent attribute gives null rather than an empty string.
		return e.hasAttributeNS(espaceNoms, nom) ? e.getAttributeNS(espaceNoms, nom) : null;
	}

	/** Attribut de la forme "prefixe:nom" résolu en nom qualifié ; sans préfixe, l'espace de noms par défaut donné. */
	public static QualifiedName getQNameAttribute(Element e, String nom, String espaceDefaut, String espaceAttribut)
	{
		String v = getAttribute(nom, espaceAttribut, e);
		if (v == null)
			return null;
		// e.g. "tns:Add" gives the URI bound to tns and "Add"; "Add" gives espaceDefaut, or the
		// element's default namespace when espaceDefaut is null.
		int i = v.indexOf(':');
		if (i < 0)
			return new QualifiedName(espaceDefaut != null ? espaceDefaut : e.lookupNamespaceURI(null), v);
		return new QualifiedName(e.lookupNamespaceURI(v.substring(0, i)), v.substring(i + 1));
	}
}
