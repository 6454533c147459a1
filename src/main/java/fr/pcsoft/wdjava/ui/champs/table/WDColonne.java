/*
 * Column of a table that holds no value of its own. Reads and writes go to the table's current row
 * at the index given by setTable, which must have run first.
 */
package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Colonne d'une table : sa valeur est celle de la ligne courante de la table. */
public class WDColonne extends WDChamp
{
	private WDTable table;
	private int indice;

	void setTable(WDTable table, int indice)
	{
		this.table = table;
		this.indice = indice;
	}

	@Override
	protected View creerVue(Context context)
	{
		// A column has no view of its own and is not placed in the window; the table draws the row
		// text itself.
		return null;
	}

	@Override
	public boolean isDansFenetre()
	{
		return false;
	}

	@Override
	public String getString()
	{
		return table.getValeur(indice).getString();
	}

	@Override
	public void setValeur(Object valeur)
	{
		table.getValeur(indice).setValeur(valeur);
	}
}
