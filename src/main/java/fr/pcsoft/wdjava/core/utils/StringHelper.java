/*
 * Null-safe emptiness test for strings.
 */
package fr.pcsoft.wdjava.core.utils;

public class StringHelper
{
	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}
}
