/*
 * Message pattern of an abstract operation; NONE is the default of WsdlOperationEntry.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/** Sens des messages d'une opération abstraite du WSDL. */
public enum OperationType
{
	NONE, ONE_WAY, REQUEST_RESPONSE, NOTIFICATION, SOLICIT_RESPONSE
}
