/*
 * Field element that can be asked to refresh itself.
 */
package fr.pcsoft.wdjava.ui.champs.refresh;

import fr.pcsoft.wdjava.ui.champs.ChampElement;

public interface Refreshable extends ChampElement
{
	
	public abstract void refresh();
}
