/*
 * Builds the iterator behind a FOR EACH over XML child nodes. The children named nomFils are
 * fetched once when the loop is created. Each testParcours then wraps the next element in a new
 * WDXMLNoeud and assigns it into the caller's loop variable through setValeur.
 */
package fr.pcsoft.wdjava.core.parcours;

import java.util.Iterator;

import org.w3c.dom.Element;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

/** POUR TOUT variable DE parent : ici les noeuds XML fils d'un nom donné. */
public class WDParcoursFactory
{
	public static IWDParcours pourTout(WDObjet parent, final WDObjet variable, Object position, Object compteur, WDObjet nomFils, int options, int type)
	{
		// Any other parent type is rejected with a WDException that names its class.
		if (!(parent instanceof WDXMLNoeud))
			throw new WDException("Parcours impossible sur " + parent.getClass().getSimpleName());
		final Iterator<Element> fils = ((WDXMLNoeud) parent).getFils(nomFils.getString()).iterator();
		return new IWDParcours()
		{
			@Override
			public boolean testParcours()
			{
				// Returns false once the children are exhausted, and the variable keeps the last
				// node assigned.
				if (!fils.hasNext())
					return false;
				variable.setValeur(new WDXMLNoeud(fils.next()));
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return variable;
			}

			@Override
			public void finParcours()
			{
			}
		};
	}
}
