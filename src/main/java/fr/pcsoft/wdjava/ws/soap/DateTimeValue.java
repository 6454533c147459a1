package fr.pcsoft.wdjava.ws.soap;

/** Type des valeurs xsd:dateTime (clé de la table des marshals). */
public class DateTimeValue
{
}
