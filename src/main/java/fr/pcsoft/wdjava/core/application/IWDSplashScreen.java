/*
 * Read-only start-screen settings: integer identifiers for images and texts, colours, an optional
 * gradient background and whether a loading animation runs.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/** Réglages de l'écran de démarrage. */
public interface IWDSplashScreen
{
	int getIdImageFond();
	int getModeAffichageImageFond();
	int getIdNomApplication();
	int getIdInfoVersion();
	int getIdLogo();
	boolean isAvecAnimationChargement();
	int getIdMessageChargement();
	int getCouleurFond();
	IWDDegrade getFondDegrade();
	int getCouleurLibelle();
}
