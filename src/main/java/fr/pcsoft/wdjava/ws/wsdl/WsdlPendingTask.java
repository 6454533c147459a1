/*
 * Callback run once the whole document is read, to complete an element.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/** Elément du WSDL à compléter une fois tout le document lu. */
public interface WsdlPendingTask
{
	void resolve();
}
