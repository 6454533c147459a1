/*
 * Contract for UI objects that can be walked up through their getPere parents.
 */
package fr.pcsoft.wdjava.ui;

/** Objet d'interface placé dans une hiérarchie de conteneurs. */
public interface UiObject
{
	/** Cet objet ou le premier de ses parents du type donné, null s'il n'y en a pas. */
	<T> T getObjOrParentOfType(Class<T> type);

	Object getPere();
}
