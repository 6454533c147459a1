/*
 * Contract for a field that owns a set of layouts. It supplies their manager, its name, display
 * unit, size and comparison flags, and it is told when the selected layout changes.
 */
package fr.pcsoft.wdjava.ui.champs.agencement;

import android.graphics.Point;

import fr.pcsoft.wdjava.ui.champs.ChampElement;

public interface AgencementHost extends ChampElement
{
	public abstract AgencementManager getAgencementManager();

	public String getName();

	public int getDisplayUnit();

	public int getIndexAgencement();

	public int getAgencementComparisonFlags();

	public void getDisplaySize(Point outPoint);

	public void onAgencementChanged(AgencementItem oldDim, AgencementItem newDim,
			int idx);
}
