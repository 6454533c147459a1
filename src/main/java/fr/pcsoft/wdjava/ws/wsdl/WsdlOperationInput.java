package fr.pcsoft.wdjava.ws.wsdl;

/** Entrée d'une opération liée. */
public class WsdlOperationInput extends WsdlSoapElement
{
}
