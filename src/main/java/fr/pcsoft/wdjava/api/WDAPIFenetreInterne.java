/*
 * Each function casts the control to WDChampFenetreInterneExt and delegates to its page methods. A
 * control of another type fails with ClassCastException before anything happens.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/** Fonctions FIListe des champs fenêtre interne à liste. */
public class WDAPIFenetreInterne
{
	/** Ajoute une page montrant la fenêtre interne ouverte avec ces paramètres ; renvoie sa position. */
	public static WDObjet fiListeAjoute(WDObjet champ, WDFenetreInterne fenetreInterne, WDObjet... parametres)
	{
		// The parameters are forwarded as given to ajouterPage, and its int result becomes the
		// returned WDEntier.
		return new WDEntier(((WDChampFenetreInterneExt) champ).ajouterPage(fenetreInterne, parametres));
	}

	public static void fiListeSupprimeTout(WDObjet champ)
	{
		((WDChampFenetreInterneExt) champ).supprimerTout();
	}

	public static WDObjet fiListeOccurrence(WDObjet champ)
	{
		// The count reflects pages added so far and drops after supprimerTout.
		return new WDEntier(((WDChampFenetreInterneExt) champ).getNbPages());
	}

	public static WDObjet fiListePosition(WDObjet champ)
	{
		// getPosition is returned as is, with no conversion between 0-based and 1-based indices.
		return new WDEntier(((WDChampFenetreInterneExt) champ).getPosition());
	}

	/** Page suivante, sans traitement de sélection. */
	public static void fiListeSuivant(WDObjet champ)
	{
		((WDChampFenetreInterneExt) champ).deplacer(1);
	}

	/** Affiche la page courante. */
	public static void fiListeAffiche(WDObjet champ, WDObjet option)
	{
		((WDChampFenetreInterneExt) champ).afficher();
	}
}
