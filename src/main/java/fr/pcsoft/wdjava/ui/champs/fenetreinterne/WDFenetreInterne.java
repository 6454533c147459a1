/*
 * Opens an internal window into a host control without starting an activity of its own, and passes
 * closing on to the host's window.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre interne : ouverte dans un champ hôte (une page d'un champ fenêtre interne), sans activité propre.
 * La fermer ferme la fenêtre qui contient son champ hôte.
 */
public abstract class WDFenetreInterne extends WDFenetre
{
	private WDChamp hote;

	public WDFenetreInterne getWDFenetreInterneThis()
	{
		return this;
	}

	/** Ouvre cette instance dans son champ hôte avec ses propres paramètres. */
	public void ouvrirDans(WDChamp hote, WDObjet[] parametres)
	{
		this.hote = hote;
		// With no host activity, ouvrir tries to launch one; it returns quietly when the class has
		// none.
		ouvrir(parametres, null);
	}

	@Override
	public void fermer()
	{
		// With no host, or a host not yet placed in a window, it closes as a plain window.
		if (hote != null && hote.getFenetre() != null)
			hote.getFenetre().fermer();
		else
			super.fermer();
	}
}
