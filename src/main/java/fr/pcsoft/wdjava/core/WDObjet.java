/*
 * Base value type. Every accessor derives from getString, which returns an empty string here:
 * getDouble parses it with val, getLong and getInt truncate that number, and getBoolean tests it
 * against zero. The operators choose numeric or string behaviour from isNumerique on both sides,
 * and numerique picks WDEntier or WDReel for the result. Setters and member, element or property
 * access throw WDException unless a subclass overrides them.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Base de toutes les valeurs du langage : chaînes, numériques, booléens, champs, fichiers, noeuds XML...
 * Une valeur est soit numérique (isNumerique), soit lue comme une chaîne.
 */
public class WDObjet
{
	/** Variable ErreurDetectee du langage : vraie après l'échec d'une fonction qui ne lève pas d'erreur. */
	public static final WDBooleen ErreurDetectee = new WDBooleen(false);
	/** La valeur Null du langage. */
	public static final WDObjet NULL = new WDObjet();

	public String getString()
	{
		return "";
	}

	public double getDouble()
	{
		return val(getString());
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public long getLong()
	{
		// Truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
		return (long) getDouble();
	}

	public boolean getBoolean()
	{
		// Any non-zero value is true: "1" and "0.5" are true, while "abc" parses to 0 and is
		// false.
		return getDouble() != 0;
	}

	/** Vrai pour une valeur numérique ou booléenne : les opérations et les comparaisons sont alors numériques. */
	public boolean isNumerique()
	{
		return false;
	}

	public boolean isReel()
	{
		return false;
	}

	public boolean isNotNull()
	{
		return this != NULL;
	}

	public boolean isChamp()
	{
		return false;
	}

	public void setValeur(Object valeur)
	{
		// Base values cannot be assigned. opInc goes through here, so it works only where a
		// subclass overrides setValeur.
		throw new WDException("Affectation impossible");
	}

	/** Copie de la valeur, pour un paramètre reçu par valeur. */
	public WDObjet getClone()
	{
		return isNumerique() ? (isReel() ? new WDReel(getDouble()) : new WDEntier(getLong())) : new WDChaineU(getString());
	}

	/** Membre d'une instance ou d'un noeud. */
	public WDObjet get(String membre)
	{
		throw new WDException("Membre " + membre + " inconnu");
	}

	/** Elément d'un tableau. */
	public WDObjet get(WDObjet indice)
	{
		throw new WDException("Ce n'est pas un tableau");
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		throw new WDException("Propriété " + propriete + " non disponible");
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		throw new WDException("Propriété " + propriete + " non disponible");
	}

	/** ..Enfoncé d'un bouton à deux états, lu sur MoiMême. */
	public WDObjet getEnfonce()
	{
		return getProp(EWDPropriete.PROP_ENFONCE);
	}

	/** ..Libellé écrit sur MoiMême. */
	public void setLibelle(String libelle)
	{
		setProp(EWDPropriete.PROP_LIBELLE, libelle);
	}

	// ---- opérateurs ----

	private static boolean isNumerique(Object o)
	{
		// Java numbers and booleans count as numeric operands, as do numeric WDObjets. A plain
		// String does not count, even "3".
		return o instanceof Number || o instanceof Boolean || (o instanceof WDObjet && ((WDObjet) o).isNumerique());
	}

	private static boolean isReel(Object o)
	{
		return o instanceof Double || o instanceof Float || (o instanceof WDObjet && ((WDObjet) o).isReel());
	}

	public static String toStr(Object o)
	{
		if (o instanceof WDObjet)
			return ((WDObjet) o).getString();
		if (o instanceof Boolean)
			return ((Boolean) o) ? "1" : "0";
		if (o instanceof Double || o instanceof Float)
			return formatReel(((Number) o).doubleValue());
		return o == null ? "" : o.toString();
	}

	public static double toDouble(Object o)
	{
		if (o instanceof WDObjet)
			return ((WDObjet) o).getDouble();
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Boolean)
			return ((Boolean) o) ? 1 : 0;
		return val(toStr(o));
	}

	public static String formatReel(double d)
	{
		// Whole values below 1e15 print without a decimal part, so 2.0 gives "2". Other values use
		// BigDecimal's plain text, so 2.50 gives "2.5" and 1e20 prints without an exponent. NaN
		// and infinities make BigDecimal.valueOf throw NumberFormatException.
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		String s = java.math.BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
		return s;
	}

	/** Valeur numérique du début d'une chaîne ("12abc" donne 12, "abc" donne 0). */
	public static double val(String s)
	{
		// Leading spaces and one sign are allowed, and a comma counts as the decimal point, so "
		// -3,5kg" gives -3.5 and ",5" gives 0.5.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*[-+]?(\\d+([.,]\\d*)?|[.,]\\d+)").matcher(s);
		return m.find() ? Double.parseDouble(m.group().trim().replace(',', '.')) : 0;
	}

	private WDObjet numerique(double d, Object o)
	{
		// The result is a WDReel when either side is real or the value has a fraction, and a
		// WDEntier otherwise. For example, 7 * 0.5 gives WDReel 3.5 because 0.5 is a Double.
		return (isReel() || isReel(o) || d != Math.rint(d)) ? new WDReel(d) : new WDEntier((long) d);
	}

	public WDObjet opPlus(Object o)
	{
		// Adds only when both sides are numeric; otherwise it concatenates the string forms, so a
		// numeric 2 plus the String "3" gives "23".
		if (isNumerique() && isNumerique(o))
			return numerique(getDouble() + toDouble(o), o);
		return new WDChaineU(getString() + toStr(o));
	}

	public WDObjet opMoins(Object o)
	{
		// Always numeric, even for strings, so "10" minus "4" parses both and gives 6.
		return numerique(getDouble() - toDouble(o), o);
	}

	public WDObjet opMult(Object o)
	{
		return numerique(getDouble() * toDouble(o), o);
	}

	public WDObjet opDiv(Object o)
	{
		// The result is always a WDReel; dividing by zero yields an infinity rather than an
		// exception.
		return new WDReel(getDouble() / toDouble(o));
	}

	public void opInc()
	{
		setValeur(getLong() + 1);
	}

	/** Comparaison : numérique si l'un des deux est numérique, sinon sur les chaînes. */
	public int compareTo(Object o)
	{
		if (isNumerique() || isNumerique(o))
			return Double.compare(getDouble(), toDouble(o));
		return getString().compareTo(toStr(o));
	}

	public boolean opEgal(Object o)
	{
		return compareTo(o) == 0;
	}

	public boolean opDiff(Object o)
	{
		return compareTo(o) != 0;
	}

	public boolean opSup(Object o)
	{
		return compareTo(o) > 0;
	}

	public boolean opSupEgal(Object o)
	{
		return compareTo(o) >= 0;
	}

	public boolean opInf(Object o)
	{
		return compareTo(o) < 0;
	}

	public boolean opInfEgal(Object o)
	{
		return compareTo(o) <= 0;
	}

	@Override
	public String toString()
	{
		return getString();
	}
}
