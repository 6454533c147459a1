/*
 * Index of a WSDL's named components: four maps keyed by local name, filled by the add methods and
 * read by WsdlRoot's find methods through package access. Each add creates the component, names
 * it, stores it and returns it; the QualifiedName overloads keep only the local part, so names
 * differing only by namespace share one key. Adding a name already present replaces the earlier
 * entry.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.HashMap;

import fr.pcsoft.wdjava.xml.QualifiedName;

/** Définitions d'un WSDL : messages, types de ports, liaisons, services et schémas. */
public class WsdlDefinitions
{
	private final WsdlRoot root;
	private final WsdlTypes types;
	private String documentation;
	/**
	 * Package-visible so WsdlRoot can look entries up without getters.
	 */
	final HashMap<String, WsdlBindingEntry> messages = new HashMap<>();
	final HashMap<String, WsdlPortOperation> portTypes = new HashMap<>();
	final HashMap<String, WsdlBindingDef> bindings = new HashMap<>();
	final HashMap<String, WsdlServiceEntry> services = new HashMap<>();

	WsdlDefinitions(WsdlRoot root)
	{
		this.root = root;
		// The types section shares the root of these definitions.
		types = new WsdlTypes(root);
	}

	public WsdlRoot getRoot()
	{
		return root;
	}

	public WsdlTypes getTypes()
	{
		return types;
	}

	public void setDocumentation(String documentation)
	{
		this.documentation = documentation;
	}

	public WsdlBindingEntry addMessage(String name)
	{
		WsdlBindingEntry m = new WsdlBindingEntry();
		m.setName(name);
		messages.put(name, m);
		return m;
	}

	public WsdlBindingEntry addMessage(QualifiedName name)
	{
		return addMessage(name.getLocalPart());
	}

	public WsdlPortOperation addPortType(String name)
	{
		WsdlPortOperation p = new WsdlPortOperation(this);
		p.setName(name);
		portTypes.put(name, p);
		return p;
	}

	public WsdlPortOperation addPortType(QualifiedName name)
	{
		return addPortType(name.getLocalPart());
	}

	public WsdlBindingDef addBinding(String name)
	{
		WsdlBindingDef b = new WsdlBindingDef(this);
		b.setName(name);
		bindings.put(name, b);
		return b;
	}

	public WsdlBindingDef addBinding(QualifiedName name)
	{
		return addBinding(name.getLocalPart());
	}

	public WsdlServiceEntry addService(String name)
	{
		WsdlServiceEntry s = new WsdlServiceEntry(this);
		s.setName(name);
		services.put(name, s);
		return s;
	}
}
