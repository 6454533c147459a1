/*
 * Keys for the screen and bar measurements that WDProjet.getInfoPlateforme returns for the running
 * device.
 */
package fr.pcsoft.wdjava.core.application;

/** Informations de la plate-forme cible (écran, barres). */
public enum EWDInfoPlateforme
{
	DPI_ECRAN, LARGEUR_ECRAN, HAUTEUR_ECRAN, HAUTEUR_BARRE_SYSTEME, HAUTEUR_BARRE_TITRE, HAUTEUR_BARRE_BAS, HAUTEUR_ACTION_BAR
}
