/*
 * One-dimensional array over an ArrayList that maps 1-based language indices to 0-based list
 * positions.
 */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/** Tableau à une dimension, indicé à partir de 1 ; chaque élément ajouté est une copie de la valeur. */
public class WDTableauSimple extends WDObjet
{
	private final ArrayList<WDObjet> elements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] dimensions, int options, int type)
	{
	}

	/** Ajoute une copie de la valeur à la fin ; renvoie son indice. */
	public int ajouterLigne(WDObjet valeur)
	{
		// Because a clone is stored, later changes to the caller's variable do not reach the
		// array.
		elements.add(valeur.getClone());
		// The size after adding equals the new element's 1-based index, so the third element
		// returns 3.
		return elements.size();
	}

	public void supprimerTout()
	{
		elements.clear();
	}

	@Override
	public WDObjet get(WDObjet indice)
	{
		int i = indice.getInt();
		// Example with 3 elements: indices 1 to 3 map to list positions 0 to 2, while 0 or 4 throw
		// a WDException naming the index and the size.
		if (i < 1 || i > elements.size())
			throw new WDException("Indice " + i + " en dehors du tableau (" + elements.size() + " éléments)");
		return elements.get(i - 1);
	}
}
