/*
 * Keeps WDAppManager's current activity set to the activity on screen and binds the window's
 * lifetime to it.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activité qui affiche une fenêtre. Lancée directement (sans que la fenêtre soit ouverte), elle initialise le
 * projet si besoin puis ouvre sa fenêtre.
 */
public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		WDAppManager.setActiviteEnCours(this);
		if (WDProjet.getInstance() == null)
			WDLanceurActivite.getLanceur(this).init();
		WDFenetre fenetre = getFenetre();
		// A window already opened but not yet tied to an activity is attached here; otherwise this
		// activity opens it.
		if (fenetre.isOuverte() && fenetre.getActivite() == null)
			fenetre.setActivite(this);
		else
			fenetre.ouvrir(null, this);
		setTitle(fenetre.getTitre());
		setContentView(fenetre.getVueRacine());
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		WDAppManager.setActiviteEnCours(this);
	}

	@Override
	protected void onDestroy()
	{
		WDFenetre fenetre = getFenetre();
		// isFinishing excludes recreation, such as on rotation, and the owner check skips a window
		// now held by another activity.
		if (isFinishing() && fenetre.getActivite() == this)
			fenetre.fermer();
		// The record is cleared only if this activity is still current, so a newer activity's
		// record survives.
		if (WDAppManager.getActiviteEnCours() == this)
			WDAppManager.setActiviteEnCours(null);
		super.onDestroy();
	}
}
