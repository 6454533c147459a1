/*
 * Currency value parsed from text.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Monétaire : décimal exact à 6 décimales. */
public class WDMonetaire extends WDReel
{
	public WDMonetaire(String valeur)
	{
		// Example: " 12,3456789 " becomes 12.345679 and is then stored as a double. Text that is
		// not a number throws NumberFormatException.
		super(new BigDecimal(valeur.trim().replace(',', '.')).setScale(6, RoundingMode.HALF_UP).doubleValue());
	}
}
