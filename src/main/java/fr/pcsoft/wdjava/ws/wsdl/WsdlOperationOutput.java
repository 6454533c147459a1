package fr.pcsoft.wdjava.ws.wsdl;

/** Sortie d'une opération liée. */
public class WsdlOperationOutput extends WsdlSoapElement
{
}
