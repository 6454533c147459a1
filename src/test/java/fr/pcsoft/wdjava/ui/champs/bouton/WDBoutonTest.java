/*
 * Starts the app through Ecrans.demarrer and checks that the menu's BTN_Defaillances button ends
 * up with state-list drawables for both its image and its background, cut from one strip of
 * states.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.calbetor.defaillancesPL.Ecrans;
import com.calbetor.defaillancesPL.wdgen.GWDPDefaillances;

/**
 * Le bouton BTN_Defaillances du menu : son image "?E5", fichier associé que le projet déclare
 * (ajouterFichierAssocie), devient une image à états découpée dans la bande ; son fond aussi.
 */
@RunWith(RobolectricTestRunner.class)
public class WDBoutonTest
{
	@Test
	public void imageAEtatsDuBoutonDuMenu()
	{
		Ecrans.demarrer();
		WDBouton bouton = GWDPDefaillances.ms_Project.mWD_FEN_Menu_PL.mWD_BTN_Defaillances;
		ButtonView vue = (ButtonView) bouton.getVue();

		// La bande 240x48 est découpée en 5 états de 48 pixels ; le fond aussi est une image à états
		assertTrue(bouton.image instanceof StateListDrawable);
		assertTrue(vue.getBackground() instanceof StateListDrawable);
		Drawable repos = bouton.image.getCurrent();
		// 240 pixels over 5 states gives 48 per state, the width of the resting image.
		assertEquals(48, ((BitmapDrawable) repos).getBitmap().getWidth());
		vue.setPressed(true);
		// Pressing the view switches the image to another state's drawable.
		assertNotSame(repos, bouton.image.getCurrent());
	}
}
