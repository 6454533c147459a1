/*
 * Shows the image named by a path in an ImageView that paints the frame's background under the
 * picture and its border over it. The path is kept in a field so setValeur can run before the view
 * exists; creerVue then loads it, and each later setValeur reloads it through DrawableLoader.
 * Groups are recorded as they are set, so cloner can replay them on the copy, which it then
 * registers in the same window.
 */
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.image.DrawableLoader;

/** Champ image : sa valeur est le chemin de l'image affichée (fichier associé du projet ou fichier) dans son cadre. */
public class WDChampImage extends WDChamp
{
	private String chemin = "";
	private Border cadre;
	private final ArrayList<WDGroupe> groupes = new ArrayList<>();

	/** Vue de l'image, dessinée sur le fond de son cadre. */
	private final class Vue extends ImageView
	{
		Vue(Context context)
		{
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas)
		{
			// The background is drawn before super.onDraw so the image covers it, and the border
			// after it so the image never hides the border.
			if (cadre != null)
				cadre.drawBackground(canvas, this, null);
			super.onDraw(canvas);
			if (cadre != null)
				cadre.drawBorder(canvas, this);
		}
	}

	@Override
	protected View creerVue(Context context)
	{
		ImageView image = new Vue(context);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// vue is set first because majImage does nothing while it is null.
		vue = image;
		majImage();
		return image;
	}

	private void majImage()
	{
		if (vue != null)
			((ImageView) vue).setImageDrawable(DrawableLoader.loadDrawable(chemin));
	}

	@Override
	public String getString()
	{
		return chemin;
	}

	@Override
	public void setValeur(Object valeur)
	{
		chemin = toStr(valeur);
		majImage();
	}

	@Override
	public void setGroupe(WDGroupe groupe)
	{
		super.setGroupe(groupe);
		groupes.add(groupe);
	}

	@Override
	public void setCadreExterieur(Object... p)
	{
		// Only a Border given as the first argument is taken; anything else keeps the current
		// frame.
		if (p.length > 0 && p[0] instanceof Border)
			cadre = (Border) p[0];
	}

	/** Copie du champ (même image, position, taille, cadre et groupes) ajoutée à sa fenêtre sous le nouveau nom. */
	@Override
	public WDChamp cloner(String nouveauNom)
	{
		WDChampImage copie = new WDChampImage();
		copie.setNom(nouveauNom);
		copie.setFenetre(fenetre);
		copie.setPositionInitiale(x, y);
		copie.setTailleInitiale(largeur, hauteur);
		copie.setVisibleInitial(visible);
		copie.setEtatInitial(etat);
		copie.opacite = opacite;
		// The original and the copy share the same Border object.
		copie.cadre = cadre;
		copie.chemin = chemin;
		// Going through setGroupe also fills the copy's own list, so the copy can be cloned in
		// turn.
		for (WDGroupe groupe : groupes)
			copie.setGroupe(groupe);
		if (fenetre != null)
			fenetre.ajouter(nouveauNom, copie);
		return copie;
	}

	// Réglages sans effet dans cette version.
	public void setParamImage(int mode, int p1, boolean p2, int p3) {}
	public void setSymetrie(int symetrie) {}
	public void setZoneClicage(boolean zone) {}
	public void setChargementEnTacheDeFond(boolean fond) {}
	public void setOrientationExif(boolean exif) {}
	public void setParamAnimation(int p1, int p2, boolean p3, int p4, boolean p5, boolean p6) {}
}
