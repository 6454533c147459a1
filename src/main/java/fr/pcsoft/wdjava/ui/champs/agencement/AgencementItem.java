/*
 * Holds one layout with its position and the display size it is meant for, and chooses between two
 * layouts the one whose size is closest to the current display.
 */
package fr.pcsoft.wdjava.ui.champs.agencement;

/** Agencement : position et taille d'affichage pour lesquelles il est prévu. */
public class AgencementItem
{
	final int id, x, y, largeur, hauteur, options;

	public AgencementItem(int id, int x, int y, int largeur, int hauteur, int options)
	{
		this.id = id;
		this.x = x;
		this.y = y;
		this.largeur = largeur;
		this.hauteur = hauteur;
		this.options = options;
	}

	/** L'agencement (celui-ci ou l'autre) dont la taille est la plus proche de la taille d'affichage. */
	public AgencementItem getBestMatch(AgencementItem autre, int largeurCourante, int hauteurCourante, int flags)
	{
		// The distance is the sum of the width and height differences. For a 400x800 display,
		// 480x800 scores 80 and 360x640 scores 200, so the first wins. On a tie this is kept, and
		// flags plays no part.
		return ecart(autre, largeurCourante, hauteurCourante) < ecart(this, largeurCourante, hauteurCourante) ? autre : this;
	}

	private static int ecart(AgencementItem a, int l, int h)
	{
		return Math.abs(a.largeur - l) + Math.abs(a.hauteur - h);
	}

	public void release()
	{
	}
}
