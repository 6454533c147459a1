/*
 * Builds Border frames from the parameters given for a field's frame.
 */
package fr.pcsoft.wdjava.ui.cadre;

/** Cadres décrits par le générateur. */
public class WDCadreFactory
{
	/** Cadre : type, couleur du trait, couleur d'ombre, couleur du fond, rayons, épaisseur du trait. */
	public static Border creerCadre_GEN(int type, int couleurTrait, int couleurOmbre, int couleurFond, int rayonX, int rayonY, int epaisseur, int option)
	{
		return new Border(couleurTrait, couleurFond, rayonX, rayonY, epaisseur);
	}

	/** Cadre dessiné par une image : sans couleur, il ne dessine rien. */
	public static Border creerCadre_GEN(String image, int[] modes, int[] marges, int couleur, int p1, int p2)
	{
		// No fill, square corners and a 1-pixel line in couleur, so with couleur -1 nothing is
		// visible.
		return new Border(couleur, -1, 0, 0, 1);
	}
}
