/*
 * Static state behind the HF layer: described connections by name, the current folder, one lazily
 * opened SQLite base in that folder, the tables already seen on it, the parsed analysis and the
 * last error. decrire registers a folder, changer closes the open base and switches folder, and
 * the next getBase opens the new file. Closing also clears the seen tables, so premiereUtilisation
 * reports each table as new again after a switch. Errors set both the local code and the global
 * ErreurDetectee flag.
 */
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Connexion HF sur SQLite : une base "<analyse>.db" dans le dossier de la connexion en cours (celui de
 * hDecritConnexion / hChangeConnexion, sinon le dossier de fichiers de l'application), une table par nom
 * physique de fichier. L'analyse est la ressource raw "<analyse>_analyse" (un CREATE TABLE par fichier).
 */
public class WDConnexionHF
{
	/** Code de toute erreur de cette couche (hErreur) ; le message est donné par hErreurInfo. */
	public static final int ERREUR_HF = 70001;
	/** Code d'erreur d'un fichier dont la structure diffère de celle de l'analyse (hModifieStructure). */
	public static final int ERREUR_STRUCTURE = 70016;

	/**
	 * Keys are normalised names, so "Données" and "DONNEES" describe the same connection.
	 */
	private static final HashMap<String, String> connexions = new HashMap<>();
	/**
	 * Upper-cased table names already used since the base was last opened.
	 */
	private static final HashSet<String> tablesVerifiees = new HashSet<>();
	/**
	 * Parsed once and cached; changing connection does not reload it.
	 */
	private static HashMap<String, String> analyse;
	private static String dossier;
	private static SQLiteDatabase base;
	private static String motDePasse = "";
	private static int codeErreur;
	private static String infoErreur = "";

	/** Nom sans casse ni accent : "REQ_Controle_Défauts_ajo" donne "REQ_CONTROLE_DEFAUTS_AJO". */
	public static String normaliser(String nom)
	{
		// NFD splits each accented letter into a base letter and a combining mark, and \p{M}
		// removes the marks before upper-casing.
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT);
	}

	public static void decrire(String nom, String dossierDonnees)
	{
		connexions.put(normaliser(nom), dossierDonnees);
	}

	public static boolean changer(String nom)
	{
		String d = connexions.get(normaliser(nom));
		// An unknown name throws and leaves the current base and folder untouched. A known name
		// always returns true.
		if (d == null)
			throw new WDException("Connexion " + nom + " inconnue");
		// The open base belongs to the old folder, so it is closed before the folder changes.
		fermer();
		dossier = d;
		return true;
	}

	public static void setMotDePasse(String mdp)
	{
		motDePasse = mdp;
	}

	public static void fermer()
	{
		if (base != null)
			base.close();
		base = null;
		tablesVerifiees.clear();
	}

	public static SQLiteDatabase getBase()
	{
		if (base == null)
		{
			// An unset or empty folder falls back to the app's private files directory. An
			// analysis named "suivi" then gives "suivi.db" there.
			File d = dossier == null || dossier.isEmpty() ? WDAppManager.getContext().getFilesDir() : new File(dossier);
			d.mkdirs();
			base = SQLiteDatabase.openOrCreateDatabase(new File(d, getNomAnalyse() + ".db"), null);
		}
		return base;
	}

	/** Vrai la première fois qu'une table est utilisée sur cette connexion (création automatique). */
	static boolean premiereUtilisation(String table)
	{
		// Set.add is true only for a name not yet present, and upper-casing makes "client" and
		// "CLIENT" the same table.
		return tablesVerifiees.add(table.toUpperCase(Locale.ROOT));
	}

	private static String getNomAnalyse()
	{
		WDProjet projet = WDProjet.getInstance();
		// Without a project or an analysis name, the base and the resource prefix are both "hf".
		return projet == null || projet.getNomAnalyseProjet().isEmpty() ? "hf" : projet.getNomAnalyseProjet().toLowerCase(Locale.ROOT);
	}

	/** Fichiers de l'analyse : nom en majuscules vers sa liste de rubriques "NOM TYPE, ...". */
	public static HashMap<String, String> getAnalyse()
	{
		if (analyse == null)
		{
			analyse = new HashMap<>();
			Context c = WDAppManager.getContext();
			int id = c.getResources().getIdentifier(getNomAnalyse() + "_analyse", "raw", c.getPackageName());
			// A missing resource leaves the cached analysis empty, and it stays cached.
			if (id == 0)
				return analyse;
			// Lines are matched one at a time, so a statement must sit on a single line. Example:
			// "CREATE TABLE Client (ID INTEGER, NOM TEXT);" gives key "CLIENT" and value "ID
			// INTEGER, NOM TEXT".
			Pattern p = Pattern.compile("CREATE TABLE (\\w+) \\((.*)\\);");
			try (BufferedReader r = new BufferedReader(new InputStreamReader(c.getResources().openRawResource(id), StandardCharsets.UTF_8)))
			{
				for (String ligne = r.readLine(); ligne != null; ligne = r.readLine())
				{
					Matcher m = p.matcher(ligne);
					if (m.find())
						analyse.put(normaliser(m.group(1)), m.group(2));
				}
			}
			catch (IOException e)
			{
				// Read failures surface as a WDException that carries the I/O message.
				throw new WDException(e.getMessage());
			}
		}
		return analyse;
	}

	public static void erreur(String message)
	{
		erreur(ERREUR_HF, message);
	}

	public static void erreur(int code, String message)
	{
		codeErreur = code;
		// A null message is stored as "", and the same text becomes the global ErreurInfo.
		infoErreur = message == null ? "" : message;
		WDErreurManager.setErreur(infoErreur);
	}

	public static void razErreur()
	{
		// Clears the local code and message and also resets the global ErreurDetectee flag.
		codeErreur = 0;
		infoErreur = "";
		WDErreurManager.razErreur();
	}

	public static int getCodeErreur()
	{
		return codeErreur;
	}

	public static String getInfoErreur()
	{
		return infoErreur;
	}
}
