/*
 * Constants passed to WDObjet.getProp and setProp to name the property being read or written.
 */
package fr.pcsoft.wdjava.core;

/** Propriétés des champs lues et écrites par ..Propriété. */
public enum EWDPropriete
{
	PROP_VALEUR, PROP_LIBELLE, PROP_VISIBLE, PROP_ENFONCE, PROP_LIGNE, PROP_COLONNE, PROP_LARGEUR, PROP_HAUTEUR, PROP_OPACITE, PROP_COULEUR
}
