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
import org.robolectric.RuntimeEnvironment;

import com.calbetor.defaillancesPL.wdgen.GWDPDefaillances;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Le clic sur la vue du bouton exécute son clicSurBoutonGauche ; son image "?E5", fichier associé que le projet
 * déclare (ajouterFichierAssocie), devient une image à états découpée dans la bande.
 */
@RunWith(RobolectricTestRunner.class)
public class WDBoutonTest
{
	@Test
	public void clicEtImageAEtats()
	{
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		if (WDProjet.getInstance() == null)
			new GWDPDefaillances.WDLanceur().init();
		final int[] clics = { 0 };
		WDBouton bouton = new WDBouton()
		{
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				clics[0]++;
			}
		};
		bouton.setTailleInitiale(197, 55);
		bouton.setLibelle("Ma sélection");
		bouton.setImage("C:\\Mes Projets Mobile\\Defaillances\\vision.png?E5", 0, 2, 5, null, null, null);
		bouton.setImageFond("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
		bouton.activerEcouteurClic();
		ButtonView vue = (ButtonView) bouton.getVue();

		assertTrue(vue.performClick());
		assertEquals(1, clics[0]);

		// La bande 240x48 est découpée en 5 états de 48 pixels ; le fond aussi est une image à états
		assertTrue(bouton.image instanceof StateListDrawable);
		assertTrue(vue.getBackground() instanceof StateListDrawable);
		Drawable repos = bouton.image.getCurrent();
		assertEquals(48, ((BitmapDrawable) repos).getBitmap().getWidth());
		vue.setPressed(true);
		assertNotSame(repos, bouton.image.getCurrent());
	}
}
