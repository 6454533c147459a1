package fr.pcsoft.wdjava.ws.soap;

/** Type des valeurs xsd:date (clé de la table des marshals). */
public class DateValue
{
}
