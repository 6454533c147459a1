/*
 * Named keys under which a Rubrique node of the query tree stores option values.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** Options d'un élément de l'arbre d'une requête (tri, rang dans le SELECT, forme d'un LIKE). */
public enum EWDOptionRequete
{
	TRI, INDEX_RUB, LIKE_CARACT_ECHAP, LIKE_CASE_SENSITIVE, LIKE_COMMENCE_PAR, LIKE_CONTIENT, LIKE_FINI_PAR, NOT_LIKE
}
