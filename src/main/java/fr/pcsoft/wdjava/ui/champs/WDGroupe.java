/*
 * Pushes visibility and opacity set on the group to every member registered through ajouterMembre.
 * getProp and setProp route the visible and opacity properties to these setters. Only visibility
 * is kept on the group; opacity is forwarded and not stored.
 */
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/** Groupe de champs : afficher, masquer ou rendre transparent le groupe le fait pour chacun de ses champs. */
public class WDGroupe extends WDObjet
{
	private boolean visible = true;
	private final ArrayList<WDChamp> membres = new ArrayList<>();

	public void init(String nom)
	{
	}

	void ajouterMembre(WDChamp champ)
	{
		membres.add(champ);
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
		for (WDChamp c : membres)
			c.setVisible(visible);
	}

	public WDObjet getVisible()
	{
		return new WDBooleen(visible);
	}

	public void setOpacite(int opacite)
	{
		for (WDChamp c : membres)
			c.setOpacite(opacite);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_VISIBLE ? getVisible() : super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		// Any nonzero number shows the group, so 2 and -1 both mean visible. Opacity is truncated
		// to an int, so 50.7 becomes 50.
		if (propriete == EWDPropriete.PROP_VISIBLE)
			setVisible(toDouble(valeur) != 0);
		else if (propriete == EWDPropriete.PROP_OPACITE)
			setOpacite((int) toDouble(valeur));
		else
			super.setProp(propriete, valeur);
	}
}
