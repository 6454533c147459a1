/*
 * Port-type model owning an ordered list of abstract operations; addOperation appends a new named
 * entry, and findOperation picks one by name and by the names of its input and output.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;

/** Type de port : ses opérations abstraites. */
public class WsdlPortOperation extends WsdlElement
{
	private final WsdlDefinitions definitions;
	private final ArrayList<WsdlOperationEntry> operations = new ArrayList<>();

	WsdlPortOperation(WsdlDefinitions definitions)
	{
		this.definitions = definitions;
	}

	public WsdlDefinitions getDefinitions()
	{
		return definitions;
	}

	public WsdlOperationEntry addOperation(String name)
	{
		WsdlOperationEntry o = new WsdlOperationEntry();
		o.setName(name);
		operations.add(o);
		return o;
	}

	/** Opération de ce nom dont l'entrée et la sortie, quand elles sont données, portent les mêmes noms. */
	public WsdlOperationEntry findOperation(String name, WsdlElement input, WsdlElement output)
	{
		// Linear scan in insertion order, first match wins; e.g. two operations Get with inputs A
		// and B: a search for Get with input B skips the first and returns the second.
		for (WsdlOperationEntry o : operations)
			if (o.getName().equals(name) && memeNom(input, o.getInput()) && memeNom(output, o.getOutput()))
				return o;
		return null;
	}

	private static boolean memeNom(WsdlElement cherche, WsdlElement e)
	{
		// A null search matches anything; a given search fails when the operation lacks that
		// element.
		return cherche == null || (e != null && e.getName().equals(cherche.getName()));
	}
}
