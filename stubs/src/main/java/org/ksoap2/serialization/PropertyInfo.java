// Stand-in (stubs/): the ksoap2 property description passed to Marshal.readInstance (no registry serves it); no member is called.
package org.ksoap2.serialization;

/**
 * Empty here, unlike ksoap2's PropertyInfo, which holds a property's name, type and value.
 */
public class PropertyInfo
{
}
