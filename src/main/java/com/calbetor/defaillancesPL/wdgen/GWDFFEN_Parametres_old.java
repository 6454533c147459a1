/*
 * Declares a window with no controls. Its activity returns the instance held by the project,
 * creerChamps builds nothing, and initialiserObjet only names the window, sets its 320 by 533 size
 * and ends initialisation.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre FEN_Parametres_old : ancienne fenêtre des paramètres, déclarée dans le projet mais ouverte par aucun
 * traitement.
 */
public class GWDFFEN_Parametres_old extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDefaillances.ms_Project.mWD_FEN_Parametres_old;
		}
	}

	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Parametres_old");
		super.setTailleInitiale(320, 533);
		super.terminerInitialisation();
	}
}
