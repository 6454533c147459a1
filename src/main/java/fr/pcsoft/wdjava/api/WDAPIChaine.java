package fr.pcsoft.wdjava.api;

import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/** Fonctions sur les chaînes (positions à partir de 1). */
public class WDAPIChaine
{
	/** Fin de chaîne (EOT) renvoyée par ExtraitChaine au-delà de la dernière sous-chaîne. */
	public static final String EOT = "\u0004";
	/** Rangs de ExtraitChaine : première sous-chaîne, puis sous-chaîne suivante de la même chaîne. */
	public static final int PREMIER_RANG = Integer.MIN_VALUE, RANG_SUIVANT = Integer.MIN_VALUE + 1;

	private static final IdentityHashMap<WDObjet, Integer> rangsEnCours = new IdentityHashMap<>();

	public static WDObjet extraitChaine(WDObjet chaine, int rang, WDObjet separateur)
	{
		if (rang == PREMIER_RANG || rang == RANG_SUIVANT)
		{
			rang = rang == RANG_SUIVANT && rangsEnCours.containsKey(chaine) ? rangsEnCours.get(chaine) + 1 : 1;
			rangsEnCours.put(chaine, rang);
		}
		String[] parties = chaine.getString().split(Pattern.quote(separateur.getString()), -1);
		return new WDChaineU(rang >= 1 && rang <= parties.length ? parties[rang - 1] : EOT);
	}

	public static WDObjet taille(WDObjet chaine)
	{
		return new WDEntier(chaine.getString().length());
	}

	public static WDObjet milieu(WDObjet chaine, int debut, int longueur)
	{
		String s = chaine.getString();
		int d = Math.max(0, Math.min(s.length(), debut - 1));
		return new WDChaineU(s.substring(d, Math.min(s.length(), d + Math.max(0, longueur))));
	}

	public static WDObjet gauche(WDObjet chaine, int longueur)
	{
		return milieu(chaine, 1, longueur);
	}

	public static WDObjet val(WDObjet chaine)
	{
		double d = WDObjet.val(chaine.getString());
		return d == Math.rint(d) ? new WDEntier((long) d) : new WDReel(d);
	}

	/** Position de la première occurrence (1 pour le début), 0 si absente. */
	public static WDObjet position(WDObjet chaine, WDObjet recherche)
	{
		return new WDEntier(chaine.getString().indexOf(recherche.getString()) + 1);
	}

	/** Vrai si la chaîne contient la recherche ; toute option non nulle ignore la casse. */
	public static WDObjet contient(WDObjet chaine, WDObjet recherche, int options)
	{
		String s = chaine.getString(), r = recherche.getString();
		if (options != 0)
		{
			s = s.toUpperCase(Locale.ROOT);
			r = r.toUpperCase(Locale.ROOT);
		}
		return new WDBooleen(s.contains(r));
	}

	public static WDObjet remplace(WDObjet chaine, WDObjet recherche, WDObjet remplacement)
	{
		return remplace(chaine, recherche, remplacement, 0);
	}

	/** Remplace toutes les occurrences ; toute option non nulle ignore la casse. */
	public static WDObjet remplace(WDObjet chaine, WDObjet recherche, WDObjet remplacement, int options)
	{
		String r = recherche.getString();
		if (r.isEmpty())
			return new WDChaineU(chaine.getString());
		Pattern p = Pattern.compile(Pattern.quote(r), options != 0 ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
		return new WDChaineU(p.matcher(chaine.getString()).replaceAll(Matcher.quoteReplacement(remplacement.getString())));
	}

	public static WDObjet majuscule(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().toUpperCase(Locale.FRENCH));
	}

	/** Ajoute le séparateur de répertoire final s'il manque. */
	public static WDObjet completeRep(String repertoire)
	{
		return new WDChaineU(repertoire.isEmpty() || repertoire.endsWith("/") ? repertoire : repertoire + "/");
	}
}
