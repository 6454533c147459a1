package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.StringUtils;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.compat.AndroidVersion;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageCatalog;
import fr.pcsoft.wdjava.file.FilePathUtils;
import fr.pcsoft.wdjava.ws.WsException;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.ws.wsdl.model.WsdlHeaderHolder;
import fr.pcsoft.wdjava.ws.wsdl.model.WsdlHeaderPart;
import fr.pcsoft.wdjava.ws.wsdl.model.WsdlInput;
import fr.pcsoft.wdjava.ws.wsdl.model.WsdlInputPart;
import fr.pcsoft.wdjava.ws.wsdl.model.WsdlMessage;
import fr.pcsoft.wdjava.ws.wsdl.model.WsdlOutputPart;
import fr.pcsoft.wdjava.ws.wsdl.model.WsdlPortType;
import fr.pcsoft.wdjava.ws.wsdl.model.WsdlPortTypeContent;
import fr.pcsoft.wdjava.xml.QualifiedName;
import fr.pcsoft.wdjava.xml.XmlError;
import fr.pcsoft.wdjava.xml.XmlUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class WsdlParser {
	private static final String soapNamespace;
	private static final String targetNamespaceAttr;
	private static final String importTag;
	public static final String namespaceAttr;
	private static final String bindingTag;
	private static final String wsdlNamespace;
	private static final String operationTag;
	private static final String soap12Namespace;
	private static final String inputTag;
	private static final String typesTag;
	private static final String outputTag;
	private static final String faultTag;
	private static final String schemaTag;
	public static final String maxOccursAttr;
	private static final String elementTag;
	private static final String partTag;
	private static final String soapEnvelopeNs;
	private static final String headerTag;
	private static final String portTag;
	public static final String defaultAttr;
	private static final String styleAttr;
	private static final String messageTag;
	private static final String portTypeTag;
	private static final String serviceTag;
	public static final String minOccursAttr;
	private static final String nameAttr;
	private static final String typeAttr;
	private static final String bodyTag;
	private static final String outputName;
	private static final String requiredAttr;
	private static final String headerFaultTag;
	private static final String messageRefAttr;
	private static final String wsdlNs;
	private static final String localNameTag;
	private static final String faultLocalName;
	public static final String unboundedValue;
	private static final String importNs;
	private static final String xsdNamespace;
	private static final String elementRefAttr;
	private static final String importLocationAttr;
	private static final String documentationTag;
	public static final String soapActionAttr;
	public static final String styleNameAttr;
	private static final String sessionOpTag;
	public static final String versionAttr;
	private static final String documentStyleAttr;
	private static final String schemaUri;
	private static final String bindingAttr;
	private static final String allTag;
	private static final String sequenceTag;
	private static final String choiceTag;
	private static final String useAttr;
	private static final String encodingStyleAttr;
	private static final String targetNamespaceAttrValue;
	private static final String[] messageTable;
	
	private static final QualifiedName definitionsName;
	private static final QualifiedName typesQName;
	private static final QualifiedName messageQName;
	private static final QualifiedName portTypeQName;
	private static final QualifiedName bindingQName;
	private static final QualifiedName operationQName;
	private static final QualifiedName importQName;
	private static final QualifiedName portQName;
	private static final QualifiedName partQName;
	private static final QualifiedName inputQName;
	private static final QualifiedName outputQName;
	private static final QualifiedName faultQName;
	private static final QualifiedName soapBodyQName;
	private static final QualifiedName soapEnvQName;
	private static final QualifiedName soapEnvQName12;
	private static final QualifiedName soapEnvQName11;
	public static final QualifiedName serviceQName;
	private static final QualifiedName soap11BindingQName;
	private static final QualifiedName soap12BindingQName;
	private static final QualifiedName soap11PortQName;
	private static final QualifiedName soap12PortQName;
	private static final QualifiedName soap11HeaderQName;
	private static final QualifiedName soap12HeaderQName;
	private static final QualifiedName soap11FaultQName;
	private static final QualifiedName soap12FaultQName;
	
	public static final QualifiedName wsdlNsQName;
	public static final QualifiedName wsdlMessageQName;
	
	private static Map<String,WsdlMessage> portsByName=new HashMap<String,WsdlMessage>();
	private LinkedList<WsdlPendingTask> pendingTasks=null;
	// documents already read, so that two documents importing each other are read once
	private final Set<String> loadedDocuments=new HashSet<String>();
	
	static {
		soapNamespace=decodeString(toCharBuffer(""));
		targetNamespaceAttr=decodeString(toCharBuffer(""));
		importTag=decodeString(toCharBuffer(""));
		namespaceAttr=decodeString(toCharBuffer(""));
		bindingTag=decodeString(toCharBuffer(""));
		wsdlNamespace=decodeString(toCharBuffer(""));
		operationTag=decodeString(toCharBuffer(""));
		soap12Namespace=decodeString(toCharBuffer(""));
		inputTag=decodeString(toCharBuffer(""));
		typesTag=decodeString(toCharBuffer(""));
		outputTag=decodeString(toCharBuffer(""));
		faultTag=decodeString(toCharBuffer(""));
		schemaTag=decodeString(toCharBuffer(""));
		maxOccursAttr=decodeString(toCharBuffer(""));
		elementTag=decodeString(toCharBuffer(""));
		partTag=decodeString(toCharBuffer(""));
		soapEnvelopeNs=decodeString(toCharBuffer(""));
		headerTag=decodeString(toCharBuffer(""));
		portTag=decodeString(toCharBuffer(""));
		defaultAttr=decodeString(toCharBuffer(""));
		styleAttr=decodeString(toCharBuffer(""));
		messageTag=decodeString(toCharBuffer(""));
		portTypeTag=decodeString(toCharBuffer(""));
		serviceTag=decodeString(toCharBuffer(""));
		minOccursAttr=decodeString(toCharBuffer(""));
		nameAttr=decodeString(toCharBuffer(""));
		typeAttr=decodeString(toCharBuffer(""));
		bodyTag=decodeString(toCharBuffer(""));
		outputName=decodeString(toCharBuffer(""));
		requiredAttr=decodeString(toCharBuffer(""));
		headerFaultTag=decodeString(toCharBuffer(""));
		messageRefAttr=decodeString(toCharBuffer(""));
		wsdlNs=decodeString(toCharBuffer(""));
		localNameTag=decodeString(toCharBuffer(""));
		faultLocalName=decodeString(toCharBuffer(""));
		unboundedValue=decodeString(toCharBuffer(""));
		importNs=decodeString(toCharBuffer(""));
		xsdNamespace=decodeString(toCharBuffer(""));
		elementRefAttr=decodeString(toCharBuffer(""));
		importLocationAttr=decodeString(toCharBuffer(""));
		documentationTag=decodeString(toCharBuffer(""));
		soapActionAttr=decodeString(toCharBuffer(""));
		styleNameAttr=decodeString(toCharBuffer(""));
		sessionOpTag=decodeString(toCharBuffer(""));
		versionAttr=decodeString(toCharBuffer(""));
		documentStyleAttr=decodeString(toCharBuffer(""));
		schemaUri=decodeString(toCharBuffer(""));
		bindingAttr=decodeString(toCharBuffer(""));
		allTag=decodeString(toCharBuffer(""));
		sequenceTag=decodeString(toCharBuffer(""));
		choiceTag=decodeString(toCharBuffer(""));
		useAttr=decodeString(toCharBuffer(""));
		encodingStyleAttr=decodeString(toCharBuffer(""));
		targetNamespaceAttrValue=decodeString(toCharBuffer(""));
		messageTable=new String[]{
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
		};
		definitionsName=new QualifiedName(wsdlNs,elementTag);
		typesQName=new QualifiedName(wsdlNs,wsdlNamespace);
		messageQName=new QualifiedName(wsdlNs,messageRefAttr);
		portTypeQName=new QualifiedName(wsdlNs,typeAttr);
		bindingQName=new QualifiedName(wsdlNs,elementRefAttr);
		operationQName=new QualifiedName(wsdlNs,typesTag);
		importQName=new QualifiedName(wsdlNs,importNs);
		portQName=new QualifiedName(wsdlNs, bindingAttr);
		partQName=new QualifiedName(wsdlNs,messageTag);
		inputQName=new QualifiedName(wsdlNs,allTag);
		outputQName=new QualifiedName(wsdlNs,outputName);
		faultQName=new QualifiedName(wsdlNs,partTag);
		soapBodyQName=new QualifiedName(wsdlNs, portTag);
		soapEnvQName=new QualifiedName(decodeString(toCharBuffer("")), targetNamespaceAttrValue);
		soapEnvQName12=new QualifiedName(decodeString(toCharBuffer("")), targetNamespaceAttrValue);
		soapEnvQName11=new QualifiedName(decodeString(toCharBuffer("")), targetNamespaceAttrValue);
		serviceQName=new QualifiedName(wsdlNs,sessionOpTag);
		soap11BindingQName=new QualifiedName(soapEnvelopeNs, elementRefAttr);
		soap12BindingQName=new QualifiedName(soap12Namespace, elementRefAttr);
		soap11PortQName=new QualifiedName(soapEnvelopeNs, messageTag);		
		soap12PortQName=new QualifiedName(soap12Namespace, messageTag);		
		soap11HeaderQName=new QualifiedName(soapEnvelopeNs, schemaTag);
		soap12HeaderQName=new QualifiedName(soap12Namespace, schemaTag);
		soap11FaultQName=new QualifiedName(soapEnvelopeNs,faultLocalName);
		soap12FaultQName=new QualifiedName(soap12Namespace,faultLocalName);
		wsdlNsQName=new QualifiedName(xsdNamespace,schemaUri);
		wsdlMessageQName=new QualifiedName(xsdNamespace,sessionOpTag);
	}
	public final WsdlRoot loadDefinitions(final String lpst_path) throws WsException {
		if (!WDProjet.getInstance().isVersionCompatible(AndroidVersion.FROYO.getNumero())) {
			WDErreurManager.raiseError(MessageCatalog.getMessage(messageTable[7]));
		}
		final WsdlRoot root=new WsdlRoot();
		portsByName.clear();
		loadedDocuments.clear();
		loadedDocuments.add(lpst_path);
		root.setPath(lpst_path);
		readDefinitions(root, parseXmlDocument(lpst_path).getDocumentElement());
		// resolve the complex types collected during parsing
		if (pendingTasks != null) {
			for (final WsdlPendingTask operation : pendingTasks) {
				operation.resolve();
			}
			pendingTasks.clear();
		}
		return root;
	}
	private final WsdlPortTypeContent readComplexContent(final WsdlPortType portType, final Element e) throws WsException {
		final WsdlPortTypeContent content=portType.getContent();
		final QualifiedName encodingStyleQName=new QualifiedName(e.getNamespaceURI(), encodingStyleAttr);
		final QualifiedName sequenceQName=new QualifiedName(e.getNamespaceURI(), sequenceTag);
		for (Element ee=XmlUtils.getFirstChild(e,Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(ee);
			if (qn.equals(encodingStyleQName))  readMessageHeader(portType.getMessage(), content.getPrimaryInput(), ee);
			else if (qn.equals(sequenceQName))  readMessageHeader(portType.getMessage(), content.getSecondaryInput(), ee);
		}
		return content;
	}
	private final <T extends WsdlSoapElement> T createBindingPart(final WsdlBindingOperation operation, final Element e,final Class<T> objectClass) throws WsException {
		final String name_value=XmlUtils.getAttribute(nameAttr,null,e);
		final WsdlSoapElement bp;
		try {
			bp=objectClass.newInstance();
		} catch (final Exception e1) {
			DebugLog.logError(messageTable[0],e1);
			return null;
		}
		bp.setName(name_value);
		for (Element ee=XmlUtils.getFirstChild(e,Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(ee);
			if (soap11HeaderQName.equals(qn) || soap12HeaderQName.equals(qn)) {
				final QualifiedName qn2 = XmlUtils.getQNameAttribute(ee, messageRefAttr, null, null);
				if (qn2 == null) {
					continue;
				}
				final WsdlDefinitions wsdlDefinition = operation.getBinding().getDefinitions();
				WsdlBindingEntry bindingEntry=wsdlDefinition.getRoot().findMessage(qn2);
				if (bindingEntry==null) {
					// unknown message reference: register a placeholder
					bindingEntry=wsdlDefinition.addMessage(qn2);
					bindingEntry.setUndefined(true);
				}
				bp.addHeader(bindingEntry);
			}
		}
		return (T) bp;
	}
	private final <T extends WsdlPartBase> T createPartType(final WsdlDefinitions wsdlRoot, final Element e, final Class<T> objectClass) throws WsException{
		final String name_value=XmlUtils.getAttribute(nameAttr, null, e);
		final T objectInstance;
		try {
			objectInstance=objectClass.newInstance();
		} catch (final Exception e1) {
			DebugLog.logError(messageTable[0],e1);
			return null;
		}
		objectInstance.setName(name_value);
		final QualifiedName qn=XmlUtils.getQNameAttribute(e, messageRefAttr, null, null);
		if(qn!=null){
			WsdlBindingEntry temp=wsdlRoot.getRoot().findMessage(qn);
			if (temp==null) {
				temp=wsdlRoot.addMessage(qn);
				temp.setUndefined(true);
			}
			objectInstance.setMessage(temp);
		}
		return objectInstance;
	}
	protected static final Map<QualifiedName,QualifiedName> readAttributeMap(final Element e, final WsdlMessage message) {
		final NamedNodeMap nnm=e.getAttributes();
		Map<QualifiedName,QualifiedName> result=null;
		if (nnm!=null) {
			final int attrCount=nnm.getLength();
			result=new HashMap<QualifiedName,QualifiedName>(attrCount);
			for (int i=0;i<attrCount;i++) {
				final Node attrs=nnm.item(i);
				final QualifiedName attribute = XmlUtils.getQualifiedName(attrs);
				final QualifiedName value=XmlUtils.getQNameAttribute(e, attrs.getLocalName(), message.getNamespace(), attrs.getNamespaceURI());
				result.put(attribute, value);
			}
		}
		return result;
	}
	private static final Document parseXmlDocument(final String lpst_url) throws WsException {
		try {
			return XmlUtils.parse(XmlUtils.createDocumentBuilder(),lpst_url);
		}
		catch (final XmlError xmlError) {
			throw (new WsException(MessageCatalog.getMessage(messageTable[2])+messageTable[3]+xmlError.getMessage(),xmlError.getErrorCode()));
		}
	}
	private final void readMessageHeader(final WsdlMessage message_parent, final WsdlInput input_parent, final Element e) throws WsException {
		input_parent.setReference(XmlUtils.getQNameAttribute(e, useAttr, null, null));
		final QualifiedName op_qn=new QualifiedName(e.getNamespaceURI(), operationTag);
		final QualifiedName header_qn=new QualifiedName(e.getNamespaceURI(), headerTag);
		for (Element ee=XmlUtils.getFirstChild(e,Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee, Element.class)) {
			final QualifiedName qn=XmlUtils.getQualifiedName(ee);
			if (qn.equals(op_qn)) {
				readHeaderFault(message_parent, input_parent, ee);
			} else if (qn.equals(header_qn)) {
				readHeaderParts(message_parent, (WsdlHeaderHolder)input_parent, ee);
			}
		}
	}
	private final void readHeaderParts(final WsdlMessage wsdlMessage, final WsdlHeaderHolder messageInput, final Element e) throws WsException {
		final QualifiedName faultQName=new QualifiedName(e.getNamespaceURI(), faultTag);
		for (Element ee=XmlUtils.getFirstChild(e,Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(ee);
			if (qn.equals(faultQName)) {
				final WsdlHeaderPart heaPart = readPartDefinitionHeader(wsdlMessage, ee, false);
				messageInput.addHeaderPart(heaPart);
			}
		}
	}
	private final void readDefinitions(final WsdlRoot requestRoot, final Element e) throws WsException{
		if (!definitionsName.equals(XmlUtils.getQualifiedName(e)))  throw new WsException(MessageCatalog.getMessage(messageTable[1]));
		final WsdlDefinitions wsdlDefinition=requestRoot.getDefinitions();
		wsdlDefinition.setDocumentation(XmlUtils.getAttribute(documentationTag, null, e));
		for (Element ee=XmlUtils.getFirstChild(e,Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee,Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(ee);
			if(typesQName.equals(qn))                readTypes(wsdlDefinition, ee);
			else if(messageQName.equals(qn))         readPortTypes(wsdlDefinition, ee);
			else if(portTypeQName.equals(qn))        readPorts(wsdlDefinition, ee);
			else if(bindingQName.equals(qn))         readServices(wsdlDefinition, ee);
			else if(operationQName.equals(qn))       readPortTypeOperations(wsdlDefinition, ee);
			else if(importQName.equals(qn))          readImport(wsdlDefinition, ee);
		}
	}
	private final void readPortTypeOperations(final WsdlDefinitions definitions, final Element e) throws WsException {
		final WsdlServiceEntry portOperation=definitions.addService(XmlUtils.getAttribute(nameAttr, null, e));
		for (Element pe=XmlUtils.getFirstChild(e,Element.class);pe!=null;pe=XmlUtils.getNextSibling(pe, Element.class)) {
			final QualifiedName qn2 = XmlUtils.getQualifiedName(pe);
			if (soapBodyQName.equals(qn2))  readPortOperation(portOperation, pe);
		}
	}
	private final void readOperation(final WsdlBindingDef wsdlPortType, final Element e) throws WsException {
		final String opName=XmlUtils.getAttribute(nameAttr, null, e);
		final WsdlBindingOperation operationBind=wsdlPortType.addOperation(opName);
		WsdlOperationInput opInput=null;
		WsdlOperationOutput opOutput=null;
		LinkedList<WsdlOperationFault> opFaults = null;
		for (Element ee=XmlUtils.getFirstChild(e,Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(ee);
			if (inputQName.equals(qn)){
				DebugLog.assertTrue(opInput==null, messageTable[5]);
				opInput=createBindingPart(operationBind, ee, WsdlOperationInput.class);
			}
			else if (outputQName.equals(qn)) {
				DebugLog.assertTrue(opOutput==null, messageTable[4]);
				opOutput=createBindingPart(operationBind, ee, WsdlOperationOutput.class);
			}
			else if (faultQName.equals(qn)) {
				if (opFaults == null)  opFaults = new LinkedList<WsdlOperationFault>();
				opFaults.add(createBindingPart(operationBind, ee, WsdlOperationFault.class));
			}
			else if (soap11PortQName.equals(qn) ||
					soap12PortQName.equals(qn)) {
				operationBind.setNamespace(XmlUtils.getAttribute(namespaceAttr, null, ee));
				operationBind.setStyleName(XmlUtils.getAttribute(styleNameAttr, null, ee));
			}
		}
		operationBind.setInput(opInput);
		operationBind.setOutput(opOutput);
		if (opFaults!=null && opFaults.size()>0)  operationBind.setFaults(opFaults);

		final WsdlPortOperation portOperation = wsdlPortType.getPortType();
		if (portOperation != null) {
			WsdlOperationEntry portOp = portOperation.findOperation(opName,opInput,opOutput);
			if (portOp == null) {
				// retry while ignoring unnamed input and/or output
				if (opInput != null && opInput.getName().equals("")
						&& opOutput != null && opOutput.getName().equals("")) {
					portOp = portOperation.findOperation(opName,null,null);
				}
				else if (opInput != null && opInput.getName().equals(""))  portOp = portOperation.findOperation(opName,null,opOutput);
				else if (opOutput != null && opOutput.getName().equals(""))  portOp = portOperation.findOperation(opName,opInput,null);
			}
			if (portOp == null) {
				portOp = portOperation.addOperation(opName);
				portOp.setInput(opInput!=null? new WsdlSoapInput(opInput.getName()) : null);
				portOp.setOutput(opOutput!=null? new WsdlSoapOutput(opOutput.getName()) : null);
				portOperation.setUndefined(true);
			}

			operationBind.setPortTypeOperation(portOp);
		}
	}
	private final void readAbstractOperation(final WsdlPortOperation portType, final Element e) throws WsException {
		OperationType operationType=OperationType.NONE;
		LinkedList<WsdlSoapFault> faults=null;
		WsdlSoapOutput output=null;
		WsdlSoapInput input=null;
		for (Element ee=XmlUtils.getFirstChild(e,Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(ee);
			if (inputQName.equals(qn)) {
				DebugLog.assertTrue(input==null, messageTable[5]);
				input=createPartType(portType.getDefinitions(), ee, WsdlSoapInput.class);
				if (operationType==OperationType.NOTIFICATION)  operationType=OperationType.SOLICIT_RESPONSE;
				else  operationType=OperationType.ONE_WAY;
			}
			else if (outputQName.equals(qn)) {
				DebugLog.assertTrue(output==null, messageTable[4]);
				output=createPartType(portType.getDefinitions(), ee, WsdlSoapOutput.class);
				if (operationType==OperationType.ONE_WAY)  operationType=OperationType.REQUEST_RESPONSE;
				else  operationType=OperationType.NOTIFICATION;
			}
			else if (faultQName.equals(qn)) {
				if (faults==null)  faults=new LinkedList<WsdlSoapFault>();
				faults.add(createPartType(portType.getDefinitions(), ee, WsdlSoapFault.class));
			}
		}
		final String opName=XmlUtils.getAttribute(nameAttr, null, e);
		WsdlOperationEntry operation;
		if (opName!=null) {
			operation=portType.findOperation(opName, input, output);
			if (operation==null)  operation=portType.addOperation(opName);
			else  operation.setUndefined(false);
		}
		else  operation=portType.addOperation("");
		operation.setOperationType(operationType);
		operation.setStyle(XmlUtils.getAttribute(styleAttr, null, e));
		operation.setInput(input);
		operation.setOutput(output);
		if (faults!=null && faults.size()>0)  operation.setFaults(faults);
	}
	private final WsdlPortType readOperationInput( final WsdlMessage message_parent, final Element e,final boolean asInput) throws WsException {
		final String wsdlMessageName=XmlUtils.getAttribute(nameAttr, null, e);
		final WsdlPortType portType=message_parent.addPortType(wsdlMessageName, asInput);
		final QualifiedName operationQName=new QualifiedName(e.getNamespaceURI(), bindingTag);
		final QualifiedName partQName=new QualifiedName(e.getNamespaceURI(), headerTag);
		final QualifiedName elementQName=new QualifiedName(e.getNamespaceURI(), headerFaultTag);
		for (Element ee=XmlUtils.getFirstChild(e,Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(ee);
			if(qn.equals(operationQName))            readComplexContent(portType, ee);
			else if(qn.equals(partQName) || qn.equals(elementQName))  readHeaderParts(message_parent, portType, ee);
		}
		if (pendingTasks==null)  pendingTasks=new LinkedList<WsdlPendingTask>();
		pendingTasks.add(portType);
		return portType;
	}
	private final void readHeaderFault(final WsdlMessage message_parent, final WsdlInput input_parent, final Element e) throws WsException {
		final Map<QualifiedName,QualifiedName> attributes=readAttributeMap(e, message_parent);
		input_parent.getAttributeGroup().addAttributes(attributes);
	}
	private final void readPortTypes(WsdlDefinitions wsdlDefinitions, final Element e) throws WsException{
		final String portType_name=XmlUtils.getAttribute(nameAttr, null, e);
		WsdlBindingEntry bind=null;
		if(portType_name!=null){
			bind=wsdlDefinitions.getRoot().findMessage(portType_name);
			if (bind==null)  bind=wsdlDefinitions.addMessage(portType_name);
			else  bind.setUndefined(false);
		}
		else  bind=wsdlDefinitions.addMessage("");
		for(Element ee=XmlUtils.getFirstChild(e,Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee, Element.class)){
			final QualifiedName qn = XmlUtils.getQualifiedName(ee);
			if(portQName.equals(qn))  readBindingOperation(bind, ee);
		}
	}
	private final void readServices(final WsdlDefinitions wsdlDefinitions, final Element e) throws WsException{
		final String serviceName=XmlUtils.getAttribute(nameAttr,null,e);
		WsdlBindingDef bind=null;
		if (serviceName!=null) {
			bind=wsdlDefinitions.getRoot().findBinding(serviceName);
			if (bind==null)  bind=wsdlDefinitions.addBinding(serviceName);
			else  bind.setUndefined(false);
		}
		else  bind=wsdlDefinitions.addBinding("");
		WsdlPortOperation portType=null;
		final QualifiedName refAction= XmlUtils.getQNameAttribute(e, soapActionAttr,null,null);
		if (refAction!=null) {
			portType=wsdlDefinitions.getRoot().findPortType(refAction);
			if (portType==null) {
				portType=wsdlDefinitions.addPortType(refAction);
				portType.setUndefined(true);
			}
			bind.setPortType(portType);
		}
		
		for (Element ee=XmlUtils.getFirstChild(e,Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(ee);
			if (partQName.equals(qn)) {
				readOperation(bind, ee);
			} else if ((soap12BindingQName.equals(qn)
					|| soap11BindingQName.equals(qn))) {
				SoapVersion soapVer;
				if (qn.getNamespaceURI().equalsIgnoreCase(soap12Namespace))  soapVer = SoapVersion.VERSION_12;
				else /* default */  soapVer = SoapVersion.VERSION_11;
				
				final String styleName=XmlUtils.getAttribute(styleNameAttr, null, ee);
				bind.setSoapVersion(soapVer);
				bind.setStyleName(styleName);
			}
		}
	}
	private final void readPorts(final WsdlDefinitions wsdlDefinitions, final Element e) throws WsException{
		final String portName = XmlUtils.getAttribute(nameAttr, null, e);
		WsdlPortOperation be=null;
		if (portName != null) {
			be=wsdlDefinitions.getRoot().findPortType(portName);
			if (be==null)  be=wsdlDefinitions.addPortType(portName);
			else  be.setUndefined(false);
		}
		else  be=wsdlDefinitions.addPortType("");
		for (Element ee=XmlUtils.getFirstChild(e,Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee, Element.class)){
			final QualifiedName qn = XmlUtils.getQualifiedName(ee);
			if (partQName.equals(qn))  readAbstractOperation(be, ee);
		}
	}
	private final void readPortOperation(final WsdlServiceEntry portEntry, final Element ppe) throws WsException{
		final WsdlPortEntry pe=portEntry.addPort(XmlUtils.getAttribute(nameAttr, null, ppe));
		final QualifiedName opName=XmlUtils.getQNameAttribute(ppe,elementRefAttr,null,null);
		if (opName!=null) {
			WsdlBindingDef bindedport=portEntry.getRoot().findBinding(opName);
			if (bindedport==null) {
				bindedport=portEntry.getDefinitions().addBinding(opName);
				bindedport.setUndefined(true);
			}
			pe.setBinding(bindedport);
		}
		for (Element ee=XmlUtils.getFirstChild(ppe, Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee, Element.class))  if (ee.getLocalName().equals(localNameTag))  pe.setLocation(XmlUtils.getAttribute(bodyTag, null, ee));
	}
	private final void readBindingOperation(final WsdlBindingEntry bindingEntry, final Element e) throws WsException{
		final String operation_name=XmlUtils.getAttribute(nameAttr, null, e);
		final WsdlBindingOpEntry bindedOp=bindingEntry.addPart(operation_name);
		QualifiedName refAction= XmlUtils.getQNameAttribute(e,soapActionAttr,null,null);
		if (refAction==null) {
			refAction=XmlUtils.getQNameAttribute(e,faultTag,null,null);
			if (refAction==null) {
				throw new WsException(MessageCatalog.getMessage(messageTable[1]));
			}
		}
		bindedOp.setType(refAction);
	}
	private final void readImport(final WsdlDefinitions wsdlDefinitions, final Element e) throws WsException {
		final String location=XmlUtils.getAttribute(bodyTag, null, e);
		if (location!=null && !location.equals("") && loadedDocuments.add(location)) {
			final WsdlRoot root=wsdlDefinitions.getRoot();
			DebugLog.assertTrue(root!=null,messageTable[8]);
			if (root!=null) {
				final Document subDefDocument=parseXmlDocument(location);
				final Element subDefElt=subDefDocument.getDocumentElement();
				if (definitionsName.equals(XmlUtils.getQualifiedName(subDefElt)))  readDefinitions(root, subDefElt);
				else if (isSchemaNode(subDefElt))  readImportedDocument(root.getDefinitions().getTypes(), subDefElt, location);
			}
		}
	}
	private final void readImportedDocument(final WsdlTypes types, final Element schemaElement, final String uri) throws WsException {
		final WsdlMessage message=types.addSchema(uri);
		message.setDocumentation(XmlUtils.getAttribute(documentationTag, null, schemaElement));
		message.setVersion(XmlUtils.getAttribute(versionAttr, null, schemaElement));
		portsByName.put(uri, message);
		final QualifiedName importQName=new QualifiedName(schemaElement.getNamespaceURI(), importNs);
		final QualifiedName importQName2=new QualifiedName(schemaElement.getNamespaceURI(), importLocationAttr);
		final QualifiedName schemaQName=new QualifiedName(schemaElement.getNamespaceURI(), importTag);
		final QualifiedName operationQName=new QualifiedName(schemaElement.getNamespaceURI(), inputTag);
		final QualifiedName messageQName=new QualifiedName(schemaElement.getNamespaceURI(), outputTag);
		final QualifiedName headerQName=new QualifiedName(schemaElement.getNamespaceURI(), faultTag);
		for (Element ee=XmlUtils.getFirstChild(schemaElement,Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee, Element.class)){
			final QualifiedName qn=XmlUtils.getQualifiedName(ee);
			if (qn.equals(importQName) || qn.equals(importQName2) || qn.equals(schemaQName)) {
				String loc=XmlUtils.getAttribute(targetNamespaceAttr, null, ee);
				// a bare file name is resolved against the directory of the root document
				if (loc!=null && loc.indexOf('/')==-1 && loc.indexOf('\\')==-1)  loc=FilePathUtils.getPathPart(types.getRoot().getPath(), 3) + loc;
				if (loc!=null && portsByName.get(loc)==null) {
					final Document subDefDocument=parseXmlDocument(loc);
					if (isSchemaNode(subDefDocument.getDocumentElement()))  readImportedDocument(types.getRoot().getDefinitions().getTypes(), subDefDocument.getDocumentElement(), loc);
				}
			}
			else if (qn.equals(operationQName))  readOperationInput(message, ee, false);
			else if(qn.equals(messageQName))  readPartDefinition(message, ee, false);
			else if(qn.equals(headerQName))  readPartDefinitionHeader(message, ee, true);
		}
	}
	private final boolean isSchemaNode(final Node e){
		final QualifiedName qn=XmlUtils.getQualifiedName(e);
		return qn.equals(soapEnvQName) || qn.equals(soapEnvQName12) || qn.equals(soapEnvQName11);
	}
	private final void readTypes(final WsdlDefinitions wsdlDefinitions, final Element e) throws WsException{
		final WsdlTypes types=wsdlDefinitions.getTypes();
		for (Element ee=XmlUtils.getFirstChild(e,Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee, Element.class)){
			if (isSchemaNode(ee))  readImportedDocument(types, ee, wsdlDefinitions.getRoot().getPath());
		}
	}
	private final WsdlOutputPart readPartDefinition(final WsdlMessage wsdlMessage,final Element e, final boolean toApp) throws WsException {
		final String partName=XmlUtils.getAttribute(nameAttr, null, e);
		final WsdlOutputPart part=wsdlMessage.addOutputPart(partName,toApp);
		part.setTypeName(XmlUtils.getQNameAttribute(e, soapActionAttr, e.getNamespaceURI(), null));
		return part;
	}
	private final WsdlHeaderPart readPartDefinitionHeader(final WsdlMessage wsdlMessage,final Element e, final boolean toApp) throws WsException {
		final String partName=XmlUtils.getAttribute(nameAttr, null, e);
		final WsdlHeaderPart part=wsdlMessage.addHeaderPart(partName,toApp);
		part.setTypeName(XmlUtils.getQNameAttribute(e, soapActionAttr, e.getNamespaceURI(), null));
		final String x1=XmlUtils.getAttribute(requiredAttr, null, e);
		part.setRequired(x1!=null && x1.equalsIgnoreCase(messageTable[6]));
		
		// occurrence bounds default to 1, the unbounded value gives -1
		int value=1;
		String s=XmlUtils.getAttribute(minOccursAttr,null,e);
		if (s!=null)  value=s.equals(unboundedValue)?-1:StringUtils.toInt(s);
		part.setMinOccurs(value);
		
		value=1;
		s=XmlUtils.getAttribute(maxOccursAttr,null,e);
		if (s!=null) {
			if (!s.equals(unboundedValue))  value=StringUtils.toInt(s);
			else  value=-1;
		}
		part.setMaxOccurs(value);
		
		// without a type reference, the first inline type definition is used
		if (part.getTypeName()==null) {
			final QualifiedName operationName=new QualifiedName(e.getNamespaceURI(), inputTag);
			final QualifiedName messageName=new QualifiedName(e.getNamespaceURI(), outputTag);
			for (Element ee=XmlUtils.getFirstChild(e,Element.class);ee!=null;ee=XmlUtils.getNextSibling(ee, Element.class)){
				final QualifiedName qn = XmlUtils.getQualifiedName(ee);
				WsdlInputPart input=null;
				if (qn.equals(operationName))  input=readOperationInput(wsdlMessage, ee, true);
				else if (qn.equals(messageName))  input=readPartDefinition(wsdlMessage, ee, true);
				if (input!=null) {
					part.setTypeDefinition(input);
					break;
				}
			}
		}
		part.setAttributes(readAttributeMap(e, wsdlMessage));
		return part;
	}
	
	// decodes an obfuscated string constant
	private static String decodeString(final char[] lpc_table){
		final int len=lpc_table.length;
		for (int j=0;len>j;j++) {
			int c=lpc_table[j];
			switch(j%5) {
				case 0 : 	c=c^59;break;
				case 1 :  c=c^29;break;
				case 2 :	c=c^38;break;
				case 3:		c=c^124;break;
				default: 	c=c^52;break;
			}
			lpc_table[j]=(char) c;
		}
		return new String(lpc_table).intern();
	}
	private static char[] toCharBuffer(final String v) {
		final char[] r=v.toCharArray();
		final int len=r.length;
		if (len==1) {
			r[0]=(char)(r[0]^0x34);
		}
		return r;
	}
}
