package fr.pcsoft.wdjava.ws.wsdl;

/** Erreur d'une opération abstraite. */
public class WsdlSoapFault extends WsdlPartBase
{
}
