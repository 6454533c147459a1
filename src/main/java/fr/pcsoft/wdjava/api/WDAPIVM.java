/*
 * Runtime functions. finProgramme and isTermine share a static flag that is set once and never
 * cleared.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Fonctions de la machine virtuelle. */
public class WDAPIVM
{
	private static boolean termine;

	/** Vrai en test depuis l'éditeur ; l'application installée n'est jamais en mode test. */
	public static WDObjet enModeTest()
	{
		return new WDBooleen(false);
	}

	public static WDObjet erreurInfo()
	{
		return new WDChaineU(WDErreurManager.getErreurInfo());
	}

	/** Exécute le traitement d'un champ (18 : clic). */
	public static void executeTraitement(WDChamp champ, int evenement)
	{
		champ.appelPCode(evenement);
	}

	/** Termine le programme : toutes les fenêtres sont fermées. */
	public static void finProgramme()
	{
		// Set before the loop, so isTermine already reads true while each window's fermer runs.
		termine = true;
		// The whole getFenetres list is walked, calling fermer on every window, open or not.
		for (WDFenetre fenetre : WDProjet.getInstance().getFenetres())
			fenetre.fermer();
	}

	public static boolean isTermine()
	{
		return termine;
	}
}
