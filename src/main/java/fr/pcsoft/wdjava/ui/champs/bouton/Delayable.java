/*
 * Field element that accepts a delay value through setDelai.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.ChampElement;

public interface Delayable extends ChampElement
{
	public abstract void setDelai(int iDelai);
}
