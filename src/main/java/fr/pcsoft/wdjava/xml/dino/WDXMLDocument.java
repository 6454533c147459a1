/*
 * Wraps the root element of a DOM document; get first matches the root's own name, so
 * doc.get("root") and doc.get("child") both reach a node.
 */
package fr.pcsoft.wdjava.xml.dino;

import org.w3c.dom.Document;

import fr.pcsoft.wdjava.core.WDObjet;

/** Document XML : get(nom) donne l'élément racine s'il porte ce nom, sinon un fils de la racine. */
public class WDXMLDocument extends WDXMLNoeud
{
	public WDXMLDocument()
	{
		// With no element, every get returns an empty node and getString gives "".
		super(null);
	}

	public WDXMLDocument(Document document)
	{
		super(document.getDocumentElement());
	}

	@Override
	public WDObjet get(String nom)
	{
		return element != null && estNomme(element, nom) ? new WDXMLNoeud(element) : super.get(nom);
	}
}
