/*
 * Runs a project query on the shared SQLite base and exposes its result through the inherited
 * current-record methods. executer checks the query tree, makes sure every file's table exists and
 * points logical names at physical tables. It then binds parameters and either reads a SELECT into
 * resultat, making its first row current, or executes the statement.
 */
package fr.pcsoft.wdjava.database.hf.requete;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDConnexionHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRubrique;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête HF exécutée sur SQLite. Son code SQL est gardé tel quel : chaque {Nom#n} devient un "?" lié à la
 * valeur du n-ième paramètre (ou de sa rubrique "Nom" affectée avant), LIKE %{p}% devient LIKE '%'||?||'%',
 * et la comparaison d'un paramètre Null est retirée (remplacée par 1=1). Le résultat se lit comme un fichier
 * du nom de la requête ; ses rubriques sans colonne du résultat sont ses paramètres.
 */
public class WDRequeteHF extends WDFichierHF
{
	/**
	 * Group 1 is an optional "column operator" prefix, groups 2 and 5 are a % touching the braces,
	 * group 3 is the name and group 4 the index. With a value, "NOM LIKE %{pNom#0}%" becomes "NOM
	 * LIKE '%'||?||'%'"; without one it becomes "1=1".
	 */
	private static final Pattern PARAMETRE = Pattern.compile("(?i)((?:[\\w.]+\\s*(?:<>|<=|>=|!=|=|<|>|(?:NOT\\s+)?LIKE)\\s*)?)(%?)\\{([^}#]+)#(\\d+)\\}(%?)");
	private final WDDescRequeteWDR desc;
	private ArrayList<LinkedHashMap<String, Object>> resultat = new ArrayList<>();

	public WDRequeteHF(WDDescRequeteWDR desc)
	{
		super(desc.getNomLogique(), null);
		this.desc = desc;
	}

	@Override
	protected WDRubrique rubrique(String nomRubrique)
	{
		// Any name gets an untyped field on first use, so unknown names never raise an error here.
		return rubriques.computeIfAbsent(WDConnexionHF.normaliser(nomRubrique), n -> new WDRubrique(nomRubrique, null));
	}

	private WDObjet valeur(String nomParametre, int n, WDObjet[] parametres)
	{
		// An array is read by position, with an index out of range meaning no value. With a null
		// array, the field of that name is read without creating one. Null and NULL both mean no
		// value.
		WDObjet v = parametres != null ? (n < parametres.length ? parametres[n] : null) : rubriques.get(WDConnexionHF.normaliser(nomParametre));
		return v == null || !v.isNotNull() ? null : v;
	}

	/** Exécute la requête ; parametres null : ceux affectés avant comme rubriques de la requête. */
	public boolean executer(WDObjet[] parametres)
	{
		try
		{
			desc.initArbre();
		}
		catch (WDInvalidSQLException e)
		{
			throw new SQLException(e.getMessage());
		}
		String sql = desc.getCodeSQLOriginal();
		for (int i = 0; desc.getNomFichier(i) != null; i++)
		{
			WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent(desc.getNomFichier(i));
			f.creer(false);
			// The rewrite happens only when the physical name differs beyond letter case.
			if (!f.getNomPhysique().equalsIgnoreCase(f.getString()))
				sql = renommer(sql, desc.getNomFichier(i), f.getNomPhysique());
		}
		ArrayList<String> args = new ArrayList<>();
		Matcher m = PARAMETRE.matcher(sql);
		StringBuffer sb = new StringBuffer();
		while (m.find())
		{
			WDObjet v = valeur(m.group(3), Integer.parseInt(m.group(4)), parametres);
			String r;
			// A bare parameter with no value becomes NULL, while a comparison with no value is
			// removed.
			if (v == null)
				r = m.group(1).isEmpty() ? "NULL" : "1=1";
			else
			{
				// Arguments are added in match order, which is the order of the "?" they fill.
				args.add(v.getString());
				r = m.group(1) + (m.group(2).isEmpty() ? "" : "'%'||") + "?" + (m.group(5).isEmpty() ? "" : "||'%'");
			}
			m.appendReplacement(sb, Matcher.quoteReplacement(r));
		}
		m.appendTail(sb);
		sql = sb.toString();
		SQLiteDatabase db = WDConnexionHF.getBase();
		resultat = new ArrayList<>();
		// Only text starting with SELECT fills resultat; other statements leave it empty.
		if (sql.trim().toUpperCase(Locale.ROOT).startsWith("SELECT"))
		{
			resultat = lireCurseur(db.rawQuery(sql, args.toArray(new String[0])));
			aller(resultat, 0);
		}
		else
			db.execSQL(sql, args.toArray());
		return true;
	}

	/** Dans la clause FROM (ou INTO), le fichier logique est lu dans sa table physique. */
	private static String renommer(String sql, String logique, String physique)
	{
		// Only the first FROM or INTO span is touched, ending at WHERE, ORDER BY, "(" or the end
		// of the text.
		Matcher m = Pattern.compile("(?is)\\b(FROM|INTO)\\b(.*?)(\\bWHERE\\b|\\bORDER\\s+BY\\b|\\(|$)").matcher(sql);
		if (!m.find())
			return sql;
		// With FROM, the logical name stays as an alias so qualified columns still resolve. For
		// example, "FROM Client WHERE" with physical name CLI_B gives "FROM "CLI_B" AS Client
		// WHERE".
		String r = "\"" + physique + "\"" + (m.group(1).equalsIgnoreCase("FROM") ? " AS " + logique : "");
		String partie = m.group(2).replaceAll("(?i)(?<![.\\w\"])" + Pattern.quote(logique) + "(?![.\\w\"])", Matcher.quoteReplacement(r));
		return sql.substring(0, m.start(2)) + partie + sql.substring(m.end(2));
	}

	@Override
	public List<? extends Map<String, Object>> lignes(String cle)
	{
		// The key is ignored; rows keep the query's own order.
		return resultat;
	}

	@Override
	public boolean lirePremier()
	{
		return aller(resultat, 0);
	}

	@Override
	public int nbEnr()
	{
		return resultat.size();
	}

	public void annuler()
	{
		resultat = new ArrayList<>();
		// Assigned parameters are cleared too, so they must be set again before executer.
		rubriques.clear();
		enDehors = true;
	}
}
