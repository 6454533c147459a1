/*
 * Contract for fields that carry a value and accept focus requests.
 */
package fr.pcsoft.wdjava.ui.champs;

/** Champ qui porte une valeur et peut prendre le focus. */
public interface ValueInputField extends ChampElement
{
	void prendreFocus();

	String getString();

	void setValeur(Object valeur);

	default fr.pcsoft.wdjava.core.WDObjet getValeur()
	{
		// By default the value is the getString text wrapped as a string.
		return new fr.pcsoft.wdjava.core.types.WDChaineU(getString());
	}

	/** Passe le focus au champ suivant (sans effet pour un champ qui ne se saisit pas). */
	default void transfererFocus()
	{
	}
}
