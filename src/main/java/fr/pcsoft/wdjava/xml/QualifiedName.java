/*
 * Immutable pair of namespace and local name; nulls become empty strings, so equals and hashCode
 * never meet null and (null, "a") equals ("", "a").
 */
package fr.pcsoft.wdjava.xml;

/** Nom qualifié d'un noeud XML : espace de noms et nom local. */
public class QualifiedName
{
	private final String namespaceURI;
	private final String localPart;

	public QualifiedName(String namespaceURI, String localPart)
	{
		this.namespaceURI = namespaceURI == null ? "" : namespaceURI;
		this.localPart = localPart == null ? "" : localPart;
	}

	public String getNamespaceURI()
	{
		return namespaceURI;
	}

	public String getLocalPart()
	{
		return localPart;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof QualifiedName && ((QualifiedName) o).namespaceURI.equals(namespaceURI) && ((QualifiedName) o).localPart.equals(localPart);
	}

	@Override
	public int hashCode()
	{
		// Combines both parts, so names equal under equals always share a hash.
		return namespaceURI.hashCode() * 31 + localPart.hashCode();
	}
}
