/*
 * Supplies fixed splash-screen settings through the IWDSplashScreen getters, each returning a
 * resource id, a constant or null.
 */
package com.calbetor.defaillancesPL.wdgen;

import com.calbetor.defaillancesPL.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{
	public WDSplashScreenGen()
	{
	}
	
	@Override
	public int getIdImageFond()
	{
		return R.drawable.s_p_l_a_s_c_r_e_e_n________3;
	}
	
	@Override
	public int getModeAffichageImageFond()
	{
		return 8;
	}
	
	@Override
	public int getIdNomApplication()
	{
		return R.string.splashscreen_title;
	}
	
	@Override
	public int getIdInfoVersion()
	{
		return R.string.splashscreen_version;
	}
	
	@Override
	public int getIdLogo()
	{
		// No logo resource id is given; the value returned is 0.
		return 0;
	}
	
	@Override
	public boolean isAvecAnimationChargement()
	{
		return true;
	}
	
	@Override
	public int getIdMessageChargement()
	{
		return R.string.splashscreen_message;
	}
	
	@Override
	public int getCouleurFond()
	{
		// Background and label colour both return 0xFFFFFF.
		return 0xFFFFFF;
	}
	
	@Override
	public IWDDegrade getFondDegrade()
	{
		// No gradient is supplied, so only the plain background colour is set.
		return null;
	}
	
	@Override
	public int getCouleurLibelle()
	{
		return 0xFFFFFF;
	}

}
