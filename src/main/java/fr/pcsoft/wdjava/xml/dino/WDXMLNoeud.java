/*
 * Wraps one DOM element, possibly null: get returns the first direct child of a name, ignoring
 * case, and getString returns the element's text.
 */
package fr.pcsoft.wdjava.xml.dino;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.WDObjet;

/** Noeud d'un document XML : noeud.get("A").get("B") descend par les éléments fils de ce nom ; sa valeur est son texte. */
public class WDXMLNoeud extends WDObjet
{
	/**
	 * Protected so WDXMLDocument can test the root; null for an empty node.
	 */
	protected Element element;

	public WDXMLNoeud(Element element)
	{
		this.element = element;
	}

	/** Fils de ce nom (sans tenir compte de la casse) ; un noeud vide s'il n'y en a pas. */
	@Override
	public WDObjet get(String nom)
	{
		List<Element> l = getFils(nom);
		// A missing child gives an empty node, not null, so chained calls keep working.
		return new WDXMLNoeud(l.isEmpty() ? null : l.get(0));
	}

	public List<Element> getFils(String nom)
	{
		ArrayList<Element> l = new ArrayList<>();
		// Only direct children are searched, not deeper descendants.
		for (Node n = element == null ? null : element.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && estNomme((Element) n, nom))
				l.add((Element) n);
		return l;
	}

	protected static boolean estNomme(Element e, String nom)
	{
		// Uses the local name, or the node name for nodes without namespace support, compared
		// without case.
		return (e.getLocalName() != null ? e.getLocalName() : e.getNodeName()).equalsIgnoreCase(nom);
	}

	@Override
	public String getString()
	{
		// getTextContent joins the text of all descendants.
		return element == null ? "" : element.getTextContent();
	}
}
