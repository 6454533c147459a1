/*
 * Contract for input masks. setFormat installs the pattern, and the filterInput overloads return
 * the text to keep for a typed range, with an optional chained filter.
 */
package fr.pcsoft.wdjava.ui.numeric;

import fr.pcsoft.wdjava.ui.champs.InputField;

/** Filtre du texte tapé dans un champ de saisie selon son masque. */
public interface TextFilter
{
	String filterInput(InputField field, String input, int start, int length, TextFilter filter);

	String filterInput(InputField field, String input, int start, int length, boolean editMode, boolean keyboardInput, TextFilter filter);

	void setFormat(String pattern);

	boolean isValid();

	void release();

	int getType();

	int getLimit();
}
