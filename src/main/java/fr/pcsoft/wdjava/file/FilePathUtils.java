/*
 * Splits path strings, accepting both '/' and '\\' as separators.
 */
package fr.pcsoft.wdjava.file;

/** Découpage des chemins de fichiers et des adresses. */
public class FilePathUtils
{
	/** Partie d'un chemin ; 3 : le répertoire, séparateur final compris. */
	public static String getPathPart(String chemin, int partie)
	{
		if (partie != 3)
			throw new IllegalArgumentException("Partie de chemin " + partie);
		// Either separator counts: "dir/sub\\f.txt" gives "dir/sub\\". Without any separator the
		// maximum is -1, giving "".
		return chemin.substring(0, Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\')) + 1);
	}

	/** Partie d'un chemin ; 8 : l'extension avec son point (sans les options après '?'). */
	public static String extractPart(String chemin, int partie)
	{
		if (partie != 8)
			throw new IllegalArgumentException("Partie de chemin " + partie);
		int q = chemin.indexOf('?');
		String c = q < 0 ? chemin : chemin.substring(0, q);
		int point = c.lastIndexOf('.');
		// A dot counts only after the last separator: "photo.jpg?x=1" gives ".jpg", and "a.b/c"
		// gives "".
		return point > Math.max(c.lastIndexOf('/'), c.lastIndexOf('\\')) ? c.substring(point) : "";
	}

	/** Fichier désigné par un chemin (sans les options après '?'). */
	public static java.io.File toFile(String chemin)
	{
		int q = chemin.indexOf('?');
		return new java.io.File(q < 0 ? chemin : chemin.substring(0, q));
	}
}
