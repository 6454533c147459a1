/*
 * Accepts the initialisation and setting calls a generated window makes for a sliding panel. Every
 * one of them returns without storing anything, so neither the window reference nor the panel
 * settings are kept.
 */
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Volet coulissant d'une fenêtre (fenêtre interne affichée sur un côté). Dans cette version il est déclaré
 * mais ne s'ouvre pas : la fenêtre interne qu'il nomme attend des paramètres qu'un volet ne lui donne pas.
 */
public class WDSlidingMenu extends WDObjet
{
	public void initialiserObjet() {}
	public void setFenetre(WDFenetre fenetre) {}
	public void setFenetreInterne(String nom) {}
	public void setParamSlidingMenu(int largeur, boolean glisser, int cote) {}
	public void terminerInitialisation() {}
}
