/*
 * ChampFlag that keeps its flag in a plain boolean field, false until setFlag is called.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.ChampFlag;

public class FlagChamp extends ChampFlag
{
	private boolean flag = false;

	@Override
	public void setFlag(boolean flag)
	{
		this.flag = flag;
	}

	@Override
	public boolean isFlag()
	{
		return flag;
	}
}
