/*
 * Resolves a control name to its object; get wraps chercher and throws when the name is unknown.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Indirection {"NOM"} : un champ désigné par son nom ("FENETRE.CHAMP", ou un champ de la fenêtre en cours). */
public class WDIndirection
{
	public static WDObjet get(String nom)
	{
		WDObjet champ = chercher(nom);
		if (champ == null)
			throw new WDException("Elément " + nom + " inconnu");
		return champ;
	}

	/** Indirection typée (4 : champ). */
	public static WDObjet get(String nom, int type)
	{
		return get(nom);
	}

	/** Le champ de ce nom, ou null. */
	public static WDObjet chercher(String nom)
	{
		int point = nom.indexOf('.');
		// Only the first dot splits the name: "FEN_A.LIB_B" looks up window FEN_A, then its child
		// LIB_B. A leading dot sits at position 0, so that name falls back to the bare-name
		// search.
		if (point > 0)
		{
			WDFenetre fenetre = WDProjet.getInstance().getFenetre(nom.substring(0, point));
			return fenetre == null ? null : fenetre.getFils(nom.substring(point + 1));
		}
		WDFenetre enCours = WDContexte.getMaFenetre();
		WDObjet champ = enCours == null ? null : enCours.getFils(nom);
		// A bare name is sought in the current window first, then in the open project windows in
		// their listed order; the first match is kept.
		for (WDFenetre fenetre : WDProjet.getInstance().getFenetres())
			if (champ == null && fenetre.isOuverte())
				champ = fenetre.getFils(nom);
		return champ;
	}
}
