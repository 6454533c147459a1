/*
 * Contract for an on/off value, read with isFlag and changed with setFlag.
 */
package fr.pcsoft.wdjava.ui.champs;

/** Indicateur booléen attaché à un champ. */
public abstract class ChampFlag
{
	public abstract void setFlag(boolean flag);

	public abstract boolean isFlag();
}
