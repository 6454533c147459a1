/*
 * Holds one field's value as a WDObjet whose kind is fixed by the declared type, or follows the
 * last value when untyped. charger takes the values read by WDFichierHF.aller, and getValeurBase
 * gives the one written by ajouter and modifier. The getters delegate to the held value.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Rubrique de l'enregistrement en cours d'un fichier ou d'une requête (ou paramètre d'une requête).
 * Sa valeur est typée par l'analyse (TEXT, INTEGER, BOOLEAN) ; sans type, par la valeur lue.
 */
public class WDRubrique extends WDObjet
{
	private final String nom;
	private final String type;
	private WDObjet valeur;

	public WDRubrique(String nom, String type)
	{
		this.nom = nom;
		this.type = type;
		raz();
	}

	public String getNom()
	{
		return nom;
	}

	/** Valeur par défaut de son type (hRaz). */
	void raz()
	{
		// The type test is exact: INTEGER and BOOLEAN pick their kinds, and anything else, null
		// included, gives a string.
		valeur = "INTEGER".equals(type) ? new WDEntier() : "BOOLEAN".equals(type) ? new WDBooleen() : new WDChaineU();
	}

	/** Valeur lue dans la base (Long, Double, String ou null). */
	void charger(Object v)
	{
		// Untyped: a new object matching the value read, with a SQL NULL becoming an empty string.
		// Typed: the value is set into the existing object, which keeps its kind.
		if (type == null)
			valeur = v instanceof Long ? new WDEntier((Long) v) : v instanceof Double ? new WDReel((Double) v) : new WDChaineU(v == null ? "" : v.toString());
		else if (v == null)
			raz();
		else
			valeur.setValeur(v);
	}

	/** Valeur à écrire dans la base. */
	Object getValeurBase()
	{
		// Reals are tested first and written as Double, other numerics as Long, the rest as text.
		return valeur.isReel() ? (Object) valeur.getDouble() : valeur.isNumerique() ? (Object) valeur.getLong() : valeur.getString();
	}

	@Override
	public String getString()
	{
		return valeur.getString();
	}

	@Override
	public double getDouble()
	{
		return valeur.getDouble();
	}

	@Override
	public long getLong()
	{
		return valeur.getLong();
	}

	@Override
	public boolean getBoolean()
	{
		return valeur.getBoolean();
	}

	@Override
	public boolean isNumerique()
	{
		return valeur.isNumerique();
	}

	@Override
	public boolean isReel()
	{
		return valeur.isReel();
	}

	@Override
	public void setValeur(Object v)
	{
		// Untyped: NULL is stored as is, which makes isNotNull false, and another WDObjet is
		// stored as its getClone.
		if (type == null)
			valeur = v == NULL ? NULL : v instanceof WDObjet ? ((WDObjet) v).getClone() : new WDChaineU(toStr(v));
		else
			valeur.setValeur(v);
	}

	@Override
	public boolean isNotNull()
	{
		return valeur != NULL;
	}
}
