/*
 * Abstract operation of a port type; its input and output names let
 * WsdlPortOperation.findOperation tell operations of the same name apart.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.LinkedList;

/** Opération abstraite d'un type de port. */
public class WsdlOperationEntry extends WsdlElement
{
	/**
	 * NONE until setOperationType is called.
	 */
	private OperationType operationType = OperationType.NONE;
	private String style;
	/**
	 * Null when the operation has no input; findOperation then matches it only when no input is
	 * searched.
	 */
	private WsdlSoapInput input;
	private WsdlSoapOutput output;
	private LinkedList<WsdlSoapFault> faults;

	public void setOperationType(OperationType operationType)
	{
		this.operationType = operationType;
	}

	public void setStyle(String style)
	{
		this.style = style;
	}

	public WsdlSoapInput getInput()
	{
		return input;
	}

	public void setInput(WsdlSoapInput input)
	{
		this.input = input;
	}

	public WsdlSoapOutput getOutput()
	{
		return output;
	}

	public void setOutput(WsdlSoapOutput output)
	{
		this.output = output;
	}

	public void setFaults(LinkedList<WsdlSoapFault> faults)
	{
		this.faults = faults;
	}
}
