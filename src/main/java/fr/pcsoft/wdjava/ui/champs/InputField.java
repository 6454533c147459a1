/*
 * Contract through which input filters read the displayed text and change the field's internal
 * value.
 */
package fr.pcsoft.wdjava.ui.champs;

/** Champ de saisie vu par ses filtres de saisie. */
public interface InputField extends ChampElement
{
	String getTexteAffiche();

	void modifValeurInterne(String valeur);

	void selectionnerTout();

	boolean isFinSaisieAutomatique();

	boolean isMiseABlancSiZero();
}
