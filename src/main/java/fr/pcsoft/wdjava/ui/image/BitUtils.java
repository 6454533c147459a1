/*
 * Extracts one byte of a long. For example, valeur 0x1234 with bit 8 gives 0x12.
 */
package fr.pcsoft.wdjava.ui.image;

/** Lecture de champs de bits. */
public class BitUtils
{
	/** L'octet qui commence au bit donné. */
	public static byte getBits(long valeur, int bit)
	{
		return (byte) ((valeur >>> bit) & 0xFF);
	}
}
