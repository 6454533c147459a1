/*
 * Opens, closes and queries windows by calling each window's own ouvrir, fermer and isOuverte.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Fonctions de gestion des fenêtres. */
public class WDAPIFenetre
{
	/** FenEtat d'une fenêtre fermée. */
	public static final int INEXISTANT = 8;

	public static void ouvre(WDFenetre fenetre)
	{
		// ouvre and ouvreFille without parameters make the same call, with no parameters and a
		// null second argument.
		fenetre.ouvrir(null, null);
	}

	public static void ouvreFille(WDFenetre fenetre)
	{
		fenetre.ouvrir(null, null);
	}

	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		fenetre.ouvrir(parametres, null);
	}

	/** Ferme la fenêtre du traitement en cours. */
	public static void ferme()
	{
		// The window is resolved when the call runs, so the same call closes a different window
		// depending on which treatment makes it.
		WDContexte.getMaFenetre().fermer();
	}

	public static void ferme(WDFenetre fenetre)
	{
		fenetre.fermer();
	}

	public static void ferme(WDFenetre fenetre, WDObjet valeurRetour)
	{
		fenetre.fermer();
	}

	/** 1 (active) pour une fenêtre ouverte, 8 (inexistante) sinon. */
	public static WDObjet fenEtat(WDFenetre fenetre)
	{
		// The result is 1 or INEXISTANT, depending only on isOuverte.
		return new WDEntier(fenetre.isOuverte() ? 1 : INEXISTANT);
	}
}
