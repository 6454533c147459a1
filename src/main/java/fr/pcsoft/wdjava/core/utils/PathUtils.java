/*
 * Static text helpers for Base64 conversion, emptiness checks, regex quoting and number
 * formatting.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Base64;

/** Encodage des données binaires transmises en texte (base 64). */
public class PathUtils
{
	public static byte[] encode(byte[] donnees)
	{
		return Base64.getEncoder().encode(donnees);
	}

	public static byte[] decode(byte[] base64)
	{
		// The MIME decoder accepts input split into lines and skips characters outside the Base64
		// alphabet. Output from the basic encoder also decodes here.
		return Base64.getMimeDecoder().decode(base64);
	}

	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	/** Texte qu'une expression régulière reconnaît tel quel. */
	public static String escapeRegex(String s, boolean classe)
	{
		// Pattern.quote wraps the text so that every character matches literally, including ".",
		// "*" and "\".
		return java.util.regex.Pattern.quote(s);
	}

	/** Nombre écrit avec au plus 6 décimales, sans zéros finaux. */
	public static String formatNumber(double d, int options)
	{
		// Example: 1.23456789 gives "1.234568" and 2.50 gives "2.5". 100 gives "100" because
		// toPlainString avoids the "1E+2" form that stripTrailingZeros produces.
		return java.math.BigDecimal.valueOf(d).setScale(6, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}
}
