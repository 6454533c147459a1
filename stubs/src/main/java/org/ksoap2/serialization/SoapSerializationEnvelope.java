// Stand-in (stubs/): the ksoap2 envelope's table of marshals (no registry serves it); called members only:
// the marshals register themselves for a Java class, the web service client looks them up by class.
package org.ksoap2.serialization;

import java.util.HashMap;

public class SoapSerializationEnvelope
{
	public final String xsd = "http://www.w3.org/2001/XMLSchema";
	private final HashMap<Class<?>, Marshal> marshals = new HashMap<>();

	/**
	 * namespace and name are ignored here; ksoap2 also maps them to the class.
	 */
	public void addMapping(String namespace, String name, Class<?> clazz, Marshal marshal)
	{
		marshals.put(clazz, marshal);
	}

	public Marshal getMarshal(Class<?> clazz)
	{
		return marshals.get(clazz);
	}
}
