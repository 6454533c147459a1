package fr.pcsoft.wdjava.ws.wsdl;

/** Erreur d'une opération liée. */
public class WsdlOperationFault extends WsdlSoapElement
{
}
