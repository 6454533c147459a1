/*
 * Holds one current record of a SQLite table in fields keyed by normalised name. Reads
 * (lirePremier, rechercher, or lignes then aller) copy a row into the fields and keep its rowid in
 * numEnr. ajouter and modifier write the fields back, and modifier needs such a read or an insert
 * first. Every table access goes through base(), which creates the table on its first use.
 */
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Fichier de données HF : ses rubriques forment l'enregistrement en cours, lu ou écrit dans la table SQLite
 * de son nom physique (hChangeNom). La table est créée à sa première utilisation si elle n'existe pas.
 */
public class WDFichierHF extends WDObjet
{
	protected final String nom;
	protected String nomPhysique;
	private final String colonnes;
	protected final LinkedHashMap<String, WDRubrique> rubriques = new LinkedHashMap<>();
	/**
	 * Rowid of the current record, -1 when there is none; changerNom and supprimerTout reset it.
	 */
	protected long numEnr = -1;
	protected boolean enDehors = true;

	/** colonnes : "NOM TYPE, ..." comme dans l'analyse (null pour une requête). */
	public WDFichierHF(String nom, String colonnes)
	{
		this.nom = nom;
		this.nomPhysique = nom;
		this.colonnes = colonnes;
		// Each definition needs a name then a type. For example, "ID INTEGER, NOM TEXT NOT NULL"
		// gives fields ID and NOM, while colonnes keeps the full text for CREATE TABLE.
		if (colonnes != null)
			for (String c : colonnes.split(","))
			{
				String[] def = c.trim().split("\\s+");
				rubriques.put(WDConnexionHF.normaliser(def[0]), new WDRubrique(def[0], def[1]));
			}
	}

	@Override
	public String getString()
	{
		return nom;
	}

	protected WDRubrique rubrique(String nomRubrique)
	{
		return rubriques.get(WDConnexionHF.normaliser(nomRubrique));
	}

	public WDRubrique getRubriqueSansCasseNiAccent(String nomRubrique)
	{
		WDRubrique r = rubrique(nomRubrique);
		if (r == null)
			throw new WDException("Rubrique " + nomRubrique + " inconnue dans le fichier " + nom);
		return r;
	}

	public String getNomPhysique()
	{
		return nomPhysique;
	}

	public void changerNom(String physique)
	{
		nomPhysique = physique;
		numEnr = -1;
		enDehors = true;
	}

	public boolean isEnDehors()
	{
		return enDehors;
	}

	private String table()
	{
		// Double-quoting lets names that are SQL keywords or hold spaces act as identifiers.
		return "\"" + nomPhysique + "\"";
	}

	/** La base, la table de ce fichier existant. */
	protected SQLiteDatabase base()
	{
		SQLiteDatabase db = WDConnexionHF.getBase();
		if (WDConnexionHF.premiereUtilisation(nomPhysique))
			db.execSQL("CREATE TABLE IF NOT EXISTS " + table() + " (" + colonnes + ")");
		return db;
	}

	public void creer(boolean remplacer)
	{
		// With remplacer the table comes back empty; without it an existing table keeps its rows.
		if (remplacer)
			base().execSQL("DROP TABLE IF EXISTS " + table());
		WDConnexionHF.getBase().execSQL("CREATE TABLE IF NOT EXISTS " + table() + " (" + colonnes + ")");
	}

	/** Rubriques de l'analyse ("NOM TYPE") que la table n'a pas. */
	public List<String> rubriquesManquantes()
	{
		HashSet<String> existantes = new HashSet<>();
		// table_info gives one row per existing column, with its name under "name"; both sides are
		// compared after WDConnexionHF.normaliser.
		for (Map<String, Object> c : lireCurseur(base().rawQuery("PRAGMA table_info(" + table() + ")", null)))
			existantes.add(WDConnexionHF.normaliser((String) c.get("name")));
		ArrayList<String> manquantes = new ArrayList<>();
		for (String c : colonnes.split(","))
			if (!existantes.contains(WDConnexionHF.normaliser(c.trim().split("\\s+")[0])))
				manquantes.add(c.trim());
		return manquantes;
	}

	/** Ajoute à la table les rubriques de l'analyse qui lui manquent, en gardant ses enregistrements. */
	public boolean modifierStructure()
	{
		// Columns are only added; a failing ALTER throws, so a return of true means all were
		// added.
		for (String c : rubriquesManquantes())
			base().execSQL("ALTER TABLE " + table() + " ADD COLUMN " + c);
		return true;
	}

	public void raz()
	{
		for (WDRubrique r : rubriques.values())
			r.raz();
	}

	private ContentValues valeurs()
	{
		ContentValues cv = new ContentValues();
		// The Java type of the base value picks the ContentValues overload; anything else, null
		// included, goes through the String one.
		for (WDRubrique r : rubriques.values())
		{
			Object v = r.getValeurBase();
			if (v instanceof Long)
				cv.put(r.getNom(), (Long) v);
			else if (v instanceof Double)
				cv.put(r.getNom(), (Double) v);
			else
				cv.put(r.getNom(), (String) v);
		}
		return cv;
	}

	public boolean ajouter()
	{
		// The new rowid becomes the current record, so a following modifier updates this row.
		numEnr = base().insertOrThrow(table(), null, valeurs());
		enDehors = false;
		return true;
	}

	public boolean modifier()
	{
		if (numEnr < 0)
			throw new SQLException("Aucun enregistrement en cours dans le fichier " + nom);
		base().update(table(), valeurs(), "rowid = ?", new String[] {Long.toString(numEnr)});
		return true;
	}

	public boolean supprimerTout()
	{
		base().execSQL("DELETE FROM " + table());
		numEnr = -1;
		enDehors = true;
		return true;
	}

	public int nbEnr()
	{
		// COUNT(*) always yields one row; the 0 covers only an empty cursor.
		Cursor c = base().rawQuery("SELECT COUNT(*) FROM " + table(), null);
		try
		{
			return c.moveToFirst() ? c.getInt(0) : 0;
		}
		finally
		{
			c.close();
		}
	}

	private List<? extends Map<String, Object>> lire(String condition, String[] args, String ordre, String limite)
	{
		// rowid comes first in each row map, and aller reads it into numEnr.
		return lireCurseur(base().query(table(), new String[] {"rowid", "*"}, condition, args, null, null, ordre, limite));
	}

	/** Enregistrements à parcourir, dans l'ordre de la rubrique cle si elle est donnée. */
	public List<? extends Map<String, Object>> lignes(String cle)
	{
		// Ties on the key fall back to rowid; the key is quoted as given, not normalised.
		return lire(null, null, cle == null ? "rowid" : "\"" + cle + "\", rowid", null);
	}

	public boolean lirePremier()
	{
		return aller(lire(null, null, "rowid", "1"), 0);
	}

	public boolean rechercher(String rubrique, String valeur)
	{
		return aller(lire("\"" + rubrique + "\" = ?", new String[] {valeur}, "rowid", "1"), 0);
	}

	/** Rend en cours la ligne i (ses rubriques prennent ses valeurs), ou passe en dehors. */
	public boolean aller(List<? extends Map<String, Object>> lignes, int i)
	{
		// Past the end, including any index on an empty list, only enDehors changes; the fields
		// and numEnr stay as they were.
		enDehors = i >= lignes.size();
		if (enDehors)
			return false;
		for (Map.Entry<String, Object> e : lignes.get(i).entrySet())
		{
			// Columns without a field are skipped here; WDRequeteHF's rubrique creates one
			// instead, so a query keeps every column.
			if (e.getKey().equalsIgnoreCase("rowid"))
				numEnr = (Long) e.getValue();
			else if (rubrique(e.getKey()) != null)
				rubrique(e.getKey()).charger(e.getValue());
		}
		return true;
	}

	protected static ArrayList<LinkedHashMap<String, Object>> lireCurseur(Cursor c)
	{
		ArrayList<LinkedHashMap<String, Object>> lignes = new ArrayList<>();
		try
		{
			while (c.moveToNext())
			{
				LinkedHashMap<String, Object> ligne = new LinkedHashMap<>();
				for (int i = 0; i < c.getColumnCount(); i++)
				{
					int type = c.getType(i);
					// NULL becomes null, INTEGER a Long, FLOAT a Double and anything else a
					// string; a repeated column name keeps its first position and its last value.
					ligne.put(c.getColumnName(i), type == Cursor.FIELD_TYPE_NULL ? null : type == Cursor.FIELD_TYPE_INTEGER ? (Object) c.getLong(i) : type == Cursor.FIELD_TYPE_FLOAT ? (Object) c.getDouble(i) : c.getString(i));
				}
				lignes.add(ligne);
			}
		}
		finally
		{
			// The cursor is closed even on failure, so callers hand it over here.
			c.close();
		}
		return lignes;
	}
}
