/*
 * String conversions built on WDObjet.val and on the ISO-8859-1 charset.
 */
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

/** Conversions de chaînes. */
public class StringUtils
{
	/** Entier au début de la chaîne (0 s'il n'y en a pas). */
	public static int toInt(String s)
	{
		// Truncates the parsed value, so "12.7" gives 12 and "abc" gives 0.
		return (int) WDObjet.val(s);
	}

	/** Octets d'une chaîne, un par caractère (Latin-1). */
	public static byte[] toBytes(String s)
	{
		// Characters above 255 cannot be encoded in Latin-1 and come out as '?'.
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}

	public static String fromBytes(byte[] b)
	{
		return new String(b, StandardCharsets.ISO_8859_1);
	}

	/** Réel écrit dans la chaîne (virgule ou point décimal, espaces ignorés). */
	public static double toDouble(String s)
	{
		// Spaces are stripped first because val stops at the first non-digit. So "1 234,5" gives
		// 1234.5 rather than 1.
		return WDObjet.val(s.replace(" ", "").replace("\u00A0", ""));
	}

	/** Indice affiché à l'utilisateur (à partir de 1) d'un indice interne (à partir de 0). */
	public static int toDisplayIndex(int indice)
	{
		return indice + 1;
	}
}
