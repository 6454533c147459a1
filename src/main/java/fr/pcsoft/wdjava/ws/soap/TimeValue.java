package fr.pcsoft.wdjava.ws.soap;

/** Type des valeurs xsd:time (clé de la table des marshals). */
public class TimeValue
{
}
