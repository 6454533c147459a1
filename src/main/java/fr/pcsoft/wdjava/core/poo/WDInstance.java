/*
 * Reference-holding variable whose members and text come from the referenced object.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/** Variable qui référence un objet (document ou noeud XML) : l'affectation d'un objet remplace la référence. */
public class WDInstance extends WDObjet
{
	private WDObjet objet;

	public WDInstance(WDObjet objet)
	{
		this.objet = objet;
	}

	@Override
	public void setValeur(Object valeur)
	{
		// Another WDInstance shares its target. An object of a related class, where either is an
		// instance of the other's class, replaces the reference. Anything else, such as a plain
		// string, is written into the referenced object.
		if (valeur instanceof WDInstance)
			objet = ((WDInstance) valeur).objet;
		else if (valeur instanceof WDObjet && (valeur.getClass().isInstance(objet) || objet.getClass().isInstance(valeur)))
			objet = (WDObjet) valeur;
		else
			objet.setValeur(valeur);
	}

	@Override
	public WDObjet get(String membre)
	{
		return objet.get(membre);
	}

	@Override
	public String getString()
	{
		return objet.getString();
	}
}
