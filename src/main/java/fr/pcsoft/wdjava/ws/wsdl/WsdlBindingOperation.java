/*
 * Binding-side operation, created only through WsdlBindingDef.addOperation, which fixes its owning
 * binding; namespace, style, input, output, faults and the linked abstract operation are set
 * afterwards by separate setters.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.LinkedList;

/** Opération liée : action SOAP, style, entrée, sortie, erreurs et opération abstraite. */
public class WsdlBindingOperation extends WsdlElement
{
	private final WsdlBindingDef binding;
	private String namespace, styleName;
	private WsdlOperationInput input;
	private WsdlOperationOutput output;
	/**
	 * Null until setFaults, which keeps the list it is given.
	 */
	private LinkedList<WsdlOperationFault> faults;
	private WsdlOperationEntry portTypeOperation;

	WsdlBindingOperation(WsdlBindingDef binding)
	{
		this.binding = binding;
	}

	public WsdlBindingDef getBinding()
	{
		return binding;
	}

	public void setNamespace(String namespace)
	{
		this.namespace = namespace;
	}

	public void setStyleName(String styleName)
	{
		this.styleName = styleName;
	}

	public void setInput(WsdlOperationInput input)
	{
		this.input = input;
	}

	public void setOutput(WsdlOperationOutput output)
	{
		this.output = output;
	}

	public void setFaults(LinkedList<WsdlOperationFault> faults)
	{
		this.faults = faults;
	}

	public void setPortTypeOperation(WsdlOperationEntry portTypeOperation)
	{
		this.portTypeOperation = portTypeOperation;
	}
}
