/*
 * Thin wrappers that pass straight to the control or to WDIndirection.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Fonctions diverses. */
public class WDAPIDivers
{
	/** Sablier pendant un traitement long : sans effet, les traitements sont exécutés sans attente de l'affichage. */
	public static void sablier(boolean actif)
	{
	}

	/** Redonne le focus au champ. */
	public static void repriseSaisie(WDChamp champ)
	{
		champ.prendreFocus();
	}

	public static WDObjet champExiste(String nom)
	{
		// Uses the same lookup as an indirection: a bare name is sought in the current window
		// first, then in the open windows. The result is true when any match is found.
		return new WDBooleen(WDIndirection.chercher(nom) != null);
	}

	/** Crée une copie du champ sous un autre nom dans la même fenêtre. */
	public static void champClone(WDChamp champ, String nouveauNom)
	{
		champ.cloner(nouveauNom);
	}
}
