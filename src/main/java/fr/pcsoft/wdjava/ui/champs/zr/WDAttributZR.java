/*
 * Records which control, and which of its properties, displays this attribute in a repeated-zone
 * row. All value reads and writes go through the zone, which is set when the attribute is added to
 * it.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Attribut d'une zone répétée : une valeur par ligne, affichée par une propriété d'un champ de la ligne
 * (champ associé). Lu dans un traitement, il vaut sa valeur dans la ligne en cours de la zone répétée.
 */
public class WDAttributZR extends WDObjet
{
	private WDChamp champAssocie;
	/**
	 * Defaults to the control's value when no property is given.
	 */
	private EWDPropriete propriete = EWDPropriete.PROP_VALEUR;
	WDZoneRepetee zr;

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setNom(String nom)
	{
	}

	public void setChampAssocie(WDChamp champ)
	{
		champAssocie = champ;
	}

	WDChamp getChampAssocie()
	{
		return champAssocie;
	}

	public void setProprieteAssocie(EWDPropriete propriete)
	{
		this.propriete = propriete;
	}

	EWDPropriete getProprieteAssocie()
	{
		return propriete;
	}

	/** Liaison à une rubrique : la zone répétée est remplie par programmation, la liaison n'est pas suivie. */
	public void setLiaisonFichier(String fichier, String rubrique) {}

	private WDObjet getValeur()
	{
		// Before the attribute is added to a zone, reads give NULL instead of failing.
		return zr == null ? NULL : zr.getValeurAttribut(this);
	}

	@Override
	public String getString()
	{
		return getValeur().getString();
	}

	@Override
	public double getDouble()
	{
		return getValeur().getDouble();
	}

	@Override
	public boolean isNumerique()
	{
		return getValeur().isNumerique();
	}

	@Override
	public boolean isReel()
	{
		return getValeur().isReel();
	}

	@Override
	public void setValeur(Object valeur)
	{
		// Writing requires the attribute to belong to a zone, because zr is used without a check.
		zr.setValeurAttribut(this, valeur);
	}
}
