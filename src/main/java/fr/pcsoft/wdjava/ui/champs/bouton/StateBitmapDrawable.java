package fr.pcsoft.wdjava.ui.champs.bouton;

import android.graphics.Bitmap;
import android.graphics.Rect;

import fr.pcsoft.wdjava.ui.image.BitUtils;
import fr.pcsoft.wdjava.ui.utils.ImageDrawable;

final class StateBitmapDrawable extends ImageDrawable
{

	final WDBouton bouton;

	public StateBitmapDrawable(WDBouton _bouton, Bitmap b)
	{
		super(b);
		bouton = _bouton;
	}

	/**
	 * Retourne si le drawable est sensible aux changement d'état ( pression... )
	 */
	@Override
	public boolean isStateful() {
		return BitUtils.getBits(bouton.imageStyle, 32) > 1;
	}

	/**
	 * Gestion du format de l'image en fonction de son état<br/>
	 * Si le format de l'image est différent de celui par défaut alors la méthode
	 * retourne <code>true</code>.
	 */
	@Override
	protected boolean onStateChange(int[] stateSet)
	{
		boolean stateChanged = false;
		// Récupération du numéro d'image
		byte numImage = BitUtils.getBits(bouton.imageStyle, 32);
		if (numImage > 1)
		{
			int imageWidth = getBitmap().getWidth() / numImage; // largeur d'une image
			int imageHeight = getBitmap().getHeight(); // Haugeur d une image

			Rect rect = new Rect(0, 0, imageWidth, imageHeight); // il s'agit de l'image
			// par défaut

			// Si elles n'a pas été désactivée
			if (bouton.buttonView.isEnabled() || numImage < 3)
			{
				// On regarde si un des états prévu correspond.
				rechercheEtat:
					for (int i = 0; i < stateSet.length; i++)
					{
						switch (stateSet[i])
						{
						case android.R.attr.state_pressed : // idImagePress

							if (numImage >= 2)
							{
								rect.set(imageWidth, 0, imageWidth * 2, imageHeight);
							}
							break rechercheEtat;

						case android.R.attr.state_focused : // idImageFocus
							if (numImage >= 4)
							{
								rect.set(imageWidth * 3, 0, imageWidth * 4, imageHeight);
							}
							break;
						}
					}

			}
			else
			{
				// Image disabled
				rect.set(imageWidth * 2, 0, imageWidth * 3, imageHeight);
			}

			// On regarde si les bounds ont bougées
			if (!frame.equals(rect))
			{
				setFrame(rect.left, rect.top, rect.right, rect.bottom);
				invalidateSelf();
				stateChanged = true;
			}
		}
		return stateChanged;
	}
}
