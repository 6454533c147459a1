/*
 * Builds an in-memory WSDL model from XML DOM trees, starting at loadDefinitions, which parses one
 * document and hands its root element to readDefinitions. readDefinitions dispatches each child to
 * a reader for types, messages, port types, bindings, services or imports. Imports and schema
 * imports parse further documents into the same root, guarded by loadedDocuments and the static
 * schemasByUri map against reading a location twice. A reference to a message, binding or port
 * type not yet read creates a placeholder flagged undefined, and reading the real definition later
 * clears the flag. Complex types are queued in pendingTasks and resolved only after the whole tree
 * has been read.
 */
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
	private static final String schemaLocationAttr;
	private static final String importTag3;
	public static final String namespaceAttr;
	private static final String complexContentTag;
	private static final String typesTag;
	private static final String attributeTag;
	private static final String soap12Namespace;
	private static final String complexTypeTag;
	private static final String wsdlServiceTag;
	private static final String simpleTypeTag;
	private static final String elementTag;
	private static final String headerTag;
	public static final String maxOccursAttr;
	private static final String definitionsTag;
	private static final String faultTag;
	private static final String soap11Namespace;
	private static final String elementGroupTag;
	private static final String portTag;
	public static final String defaultAttr;
	private static final String styleAttr;
	private static final String operationTag;
	private static final String portTypeTag;
	private static final String serviceTag;
	public static final String minOccursAttr;
	private static final String nameAttr;
	private static final String wsdlPortTypeTag;
	private static final String locationAttr;
	private static final String outputTag;
	private static final String requiredAttr;
	private static final String elementGroupTag2;
	private static final String messageTag;
	private static final String wsdlNamespace;
	private static final String addressTag;
	private static final String faultLocalName;
	public static final String unboundedValue;
	private static final String importTag;
	private static final String xsdNamespace;
	private static final String bindingTag;
	private static final String importTag2;
	private static final String documentationAttr;
	public static final String typeAttr;
	public static final String styleNameAttr;
	private static final String sessionOpTag;
	public static final String versionAttr;
	private static final String documentStyleAttr;
	private static final String schemaUri;
	private static final String partTag;
	private static final String inputTag;
	private static final String secondaryDerivationTag;
	private static final String choiceTag;
	private static final String baseAttr;
	private static final String primaryDerivationTag;
	private static final String schemaTag;
	/**
	 * Indexed by position: 0 logs a failed reflective instantiation, 1 is the error for a wrong
	 * root element or a part with neither type nor element, 2 and 3 prefix XML parse errors, 4 and
	 * 5 are duplicate output and input assertions, 6 is compared with the required attribute, 7 is
	 * the version error and 8 is the null-root assertion.
	 */
	private static final String[] messageTable;
	
	/**
	 * Matched against the children of the definitions element and of operations; each pairs the
	 * WSDL namespace field with a local name, so a prefix-only match is not enough.
	 */
	private static final QualifiedName definitionsQName;
	private static final QualifiedName typesQName;
	private static final QualifiedName messageQName;
	private static final QualifiedName portTypeQName;
	private static final QualifiedName bindingQName;
	private static final QualifiedName wsdlServiceQName;
	private static final QualifiedName importQName;
	private static final QualifiedName partQName;
	private static final QualifiedName operationQName;
	private static final QualifiedName inputQName;
	private static final QualifiedName outputQName;
	private static final QualifiedName faultQName;
	private static final QualifiedName portQName;
	/**
	 * isSchemaNode accepts any of these three names, so a schema element is recognised under three
	 * different namespace URIs.
	 */
	private static final QualifiedName schemaQName;
	private static final QualifiedName schemaQName2;
	private static final QualifiedName schemaQName3;
	public static final QualifiedName serviceQName;
	/**
	 * SOAP 1.1 and 1.2 variants share their local names, so every reader that handles one of them
	 * also checks the other.
	 */
	private static final QualifiedName soap11BindingQName;
	private static final QualifiedName soap12BindingQName;
	private static final QualifiedName soap11OperationQName;
	private static final QualifiedName soap12OperationQName;
	private static final QualifiedName soap11HeaderQName;
	private static final QualifiedName soap12HeaderQName;
	private static final QualifiedName soap11FaultQName;
	private static final QualifiedName soap12FaultQName;
	
	public static final QualifiedName wsdlNsQName;
	public static final QualifiedName wsdlMessageQName;
	
	/**
	 * Static, so it is shared by every parser instance; loadDefinitions clears it at the start of
	 * each load. readSchema registers a schema here before reading its children, so a schema that
	 * imports itself, directly or through others, is not parsed again.
	 */
	private static Map<String,WsdlMessage> schemasByUri=new HashMap<String,WsdlMessage>();
	/**
	 * Created lazily by the first readComplexType call; entries wait here until loadDefinitions
	 * resolves them after the full parse.
	 */
	private LinkedList<WsdlPendingTask> pendingTasks=null;
	// documents already read, so that two documents importing each other are read once
	private final Set<String> loadedDocuments=new HashSet<String>();
	
	static {
		// Strings must be assigned before the QualifiedName constants below, because static
		// initialisers run in textual order and those constructors read these fields.
		soapNamespace=decodeString(toCharBuffer(""));
		schemaLocationAttr=decodeString(toCharBuffer(""));
		importTag3=decodeString(toCharBuffer(""));
		namespaceAttr=decodeString(toCharBuffer(""));
		complexContentTag=decodeString(toCharBuffer(""));
		typesTag=decodeString(toCharBuffer(""));
		attributeTag=decodeString(toCharBuffer(""));
		soap12Namespace=decodeString(toCharBuffer(""));
		complexTypeTag=decodeString(toCharBuffer(""));
		wsdlServiceTag=decodeString(toCharBuffer(""));
		simpleTypeTag=decodeString(toCharBuffer(""));
		elementTag=decodeString(toCharBuffer(""));
		headerTag=decodeString(toCharBuffer(""));
		maxOccursAttr=decodeString(toCharBuffer(""));
		definitionsTag=decodeString(toCharBuffer(""));
		faultTag=decodeString(toCharBuffer(""));
		soap11Namespace=decodeString(toCharBuffer(""));
		elementGroupTag=decodeString(toCharBuffer(""));
		portTag=decodeString(toCharBuffer(""));
		defaultAttr=decodeString(toCharBuffer(""));
		styleAttr=decodeString(toCharBuffer(""));
		operationTag=decodeString(toCharBuffer(""));
		portTypeTag=decodeString(toCharBuffer(""));
		serviceTag=decodeString(toCharBuffer(""));
		minOccursAttr=decodeString(toCharBuffer(""));
		nameAttr=decodeString(toCharBuffer(""));
		wsdlPortTypeTag=decodeString(toCharBuffer(""));
		locationAttr=decodeString(toCharBuffer(""));
		outputTag=decodeString(toCharBuffer(""));
		requiredAttr=decodeString(toCharBuffer(""));
		elementGroupTag2=decodeString(toCharBuffer(""));
		messageTag=decodeString(toCharBuffer(""));
		wsdlNamespace=decodeString(toCharBuffer(""));
		addressTag=decodeString(toCharBuffer(""));
		faultLocalName=decodeString(toCharBuffer(""));
		unboundedValue=decodeString(toCharBuffer(""));
		importTag=decodeString(toCharBuffer(""));
		xsdNamespace=decodeString(toCharBuffer(""));
		bindingTag=decodeString(toCharBuffer(""));
		importTag2=decodeString(toCharBuffer(""));
		documentationAttr=decodeString(toCharBuffer(""));
		typeAttr=decodeString(toCharBuffer(""));
		styleNameAttr=decodeString(toCharBuffer(""));
		sessionOpTag=decodeString(toCharBuffer(""));
		versionAttr=decodeString(toCharBuffer(""));
		documentStyleAttr=decodeString(toCharBuffer(""));
		schemaUri=decodeString(toCharBuffer(""));
		partTag=decodeString(toCharBuffer(""));
		inputTag=decodeString(toCharBuffer(""));
		secondaryDerivationTag=decodeString(toCharBuffer(""));
		choiceTag=decodeString(toCharBuffer(""));
		baseAttr=decodeString(toCharBuffer(""));
		primaryDerivationTag=decodeString(toCharBuffer(""));
		schemaTag=decodeString(toCharBuffer(""));
		// Nine entries; indexes 0 to 8 are used by the readers and loadDefinitions.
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
		// Built after every tag field above has been assigned.
		definitionsQName=new QualifiedName(wsdlNamespace,definitionsTag);
		typesQName=new QualifiedName(wsdlNamespace,typesTag);
		messageQName=new QualifiedName(wsdlNamespace,messageTag);
		portTypeQName=new QualifiedName(wsdlNamespace,wsdlPortTypeTag);
		bindingQName=new QualifiedName(wsdlNamespace,bindingTag);
		wsdlServiceQName=new QualifiedName(wsdlNamespace,wsdlServiceTag);
		importQName=new QualifiedName(wsdlNamespace,importTag);
		partQName=new QualifiedName(wsdlNamespace, partTag);
		operationQName=new QualifiedName(wsdlNamespace,operationTag);
		inputQName=new QualifiedName(wsdlNamespace,inputTag);
		outputQName=new QualifiedName(wsdlNamespace,outputTag);
		faultQName=new QualifiedName(wsdlNamespace,faultTag);
		portQName=new QualifiedName(wsdlNamespace, portTag);
		// The three schema names differ only in namespace; their namespaces are decoded inline
		// because no field holds them.
		schemaQName=new QualifiedName(decodeString(toCharBuffer("")), schemaTag);
		schemaQName2=new QualifiedName(decodeString(toCharBuffer("")), schemaTag);
		schemaQName3=new QualifiedName(decodeString(toCharBuffer("")), schemaTag);
		serviceQName=new QualifiedName(wsdlNamespace,sessionOpTag);
		soap11BindingQName=new QualifiedName(soap11Namespace, bindingTag);
		soap12BindingQName=new QualifiedName(soap12Namespace, bindingTag);
		soap11OperationQName=new QualifiedName(soap11Namespace, operationTag);		
		soap12OperationQName=new QualifiedName(soap12Namespace, operationTag);		
		soap11HeaderQName=new QualifiedName(soap11Namespace, headerTag);
		soap12HeaderQName=new QualifiedName(soap12Namespace, headerTag);
		soap11FaultQName=new QualifiedName(soap11Namespace,faultLocalName);
		soap12FaultQName=new QualifiedName(soap12Namespace,faultLocalName);
		wsdlNsQName=new QualifiedName(xsdNamespace,schemaUri);
		wsdlMessageQName=new QualifiedName(xsdNamespace,sessionOpTag);
	}
	/**
	 * Entry point: checks the project against the Froyo version number and raises error 7 when it
	 * is not compatible, then resets shared state, parses the document at path and fills a new
	 * WsdlRoot. Pending complex types are resolved only after readDefinitions returns, so a type
	 * can refer to one declared later in the same document or in an imported one.
	 */
	public final WsdlRoot loadDefinitions(final String path) throws WsException {
		if (!WDProjet.getInstance().isVersionCompatible(AndroidVersion.FROYO.getNumero())) {
			WDErreurManager.raiseError(MessageCatalog.getMessage(messageTable[7]));
		}
		final WsdlRoot root=new WsdlRoot();
		// Without this, schemas loaded by an earlier call would still be in the map and their
		// locations would be skipped on import.
		schemasByUri.clear();
		loadedDocuments.clear();
		// Recording the root path first means an imported document that imports the root back is
		// not read a second time.
		loadedDocuments.add(path);
		root.setPath(path);
		readDefinitions(root, parseXmlDocument(path).getDocumentElement());
		// resolve the complex types collected during parsing
		if (pendingTasks != null) {
			// Tasks are resolved in the order readComplexType queued them; the list is cleared
			// afterwards so a later load starts empty.
			for (final WsdlPendingTask task : pendingTasks) {
				task.resolve();
			}
			pendingTasks.clear();
		}
		return root;
	}
	/**
	 * Derivation children are matched in the namespace of e itself, so the schema's own namespace
	 * decides the match. A primary derivation fills the content's primary input and a secondary
	 * one the secondary input; other children are ignored.
	 */
	private final WsdlPortTypeContent readComplexContent(final WsdlPortType complexType, final Element e) throws WsException {
		final WsdlPortTypeContent content=complexType.getContent();
		final QualifiedName primaryDerivationQName=new QualifiedName(e.getNamespaceURI(), primaryDerivationTag);
		final QualifiedName secondaryDerivationQName=new QualifiedName(e.getNamespaceURI(), secondaryDerivationTag);
		for (Element child=XmlUtils.getFirstChild(e,Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(child);
			if (qn.equals(primaryDerivationQName))  readDerivation(complexType.getMessage(), content.getPrimaryInput(), child);
			else if (qn.equals(secondaryDerivationQName))  readDerivation(complexType.getMessage(), content.getSecondaryInput(), child);
		}
		return content;
	}
	/**
	 * Creates an input, output or fault of a binding operation by reflection and names it from the
	 * name attribute. If instantiation fails the error is logged and null is returned, which
	 * readBindingOperation stores as it is. SOAP header children add their referenced message,
	 * with a placeholder flagged undefined when the message has not been read yet; readMessage
	 * clears that flag if the message appears later.
	 */
	private final <T extends WsdlSoapElement> T createBindingOperationElement(final WsdlBindingOperation operation, final Element e,final Class<T> objectClass) throws WsException {
		final String name=XmlUtils.getAttribute(nameAttr,null,e);
		final T objectInstance;
		try {
			objectInstance=objectClass.newInstance();
		} catch (final Exception e1) {
			DebugLog.logError(messageTable[0],e1);
			return null;
		}
		objectInstance.setName(name);
		for (Element child=XmlUtils.getFirstChild(e,Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(child);
			if (soap11HeaderQName.equals(qn) || soap12HeaderQName.equals(qn)) {
				final QualifiedName messageName = XmlUtils.getQNameAttribute(child, messageTag, null, null);
				// A header without a message attribute contributes nothing.
				if (messageName == null) {
					continue;
				}
				// Placeholders go into the operation's own definitions, reached through its
				// binding, while the lookup searches the whole root.
				final WsdlDefinitions definitions = operation.getBinding().getDefinitions();
				WsdlBindingEntry message=definitions.getRoot().findMessage(messageName);
				if (message==null) {
					// unknown message reference: register a placeholder
					message=definitions.addMessage(messageName);
					message.setUndefined(true);
				}
				objectInstance.addHeader(message);
			}
		}
		return objectInstance;
	}
	/**
	 * Abstract counterpart of createBindingOperationElement: instantiates by reflection, names the
	 * element, and links its message attribute to a known message or a new undefined placeholder.
	 * Returns null after logging if the class cannot be instantiated; without a message attribute
	 * the element keeps no message.
	 */
	private final <T extends WsdlPartBase> T createAbstractOperationElement(final WsdlDefinitions definitions, final Element e, final Class<T> objectClass) throws WsException{
		final String name=XmlUtils.getAttribute(nameAttr, null, e);
		final T objectInstance;
		try {
			objectInstance=objectClass.newInstance();
		} catch (final Exception e1) {
			DebugLog.logError(messageTable[0],e1);
			return null;
		}
		objectInstance.setName(name);
		final QualifiedName messageName=XmlUtils.getQNameAttribute(e, messageTag, null, null);
		if(messageName!=null){
			WsdlBindingEntry message=definitions.getRoot().findMessage(messageName);
			if (message==null) {
				message=definitions.addMessage(messageName);
				message.setUndefined(true);
			}
			objectInstance.setMessage(message);
		}
		return objectInstance;
	}
	/**
	 * Maps each attribute's qualified name to its value read as a qualified name, with the
	 * schema's namespace passed as the default. The result stays null only if the node has no
	 * attribute map; an element without attributes yields an empty map.
	 */
	protected static final Map<QualifiedName,QualifiedName> readAttributeMap(final Element e, final WsdlMessage schema) {
		final NamedNodeMap attributes=e.getAttributes();
		Map<QualifiedName,QualifiedName> result=null;
		if (attributes!=null) {
			final int attrCount=attributes.getLength();
			result=new HashMap<QualifiedName,QualifiedName>(attrCount);
			for (int i=0;i<attrCount;i++) {
				final Node attribute=attributes.item(i);
				final QualifiedName name = XmlUtils.getQualifiedName(attribute);
				final QualifiedName value=XmlUtils.getQNameAttribute(e, attribute.getLocalName(), schema.getNamespace(), attribute.getNamespaceURI());
				result.put(name, value);
			}
		}
		return result;
	}
	/**
	 * XML failures are turned into a WsException whose text is message 2, separator 3 and the
	 * parser's message, keeping the parser's error code.
	 */
	private static final Document parseXmlDocument(final String url) throws WsException {
		try {
			return XmlUtils.parse(XmlUtils.createDocumentBuilder(),url);
		}
		catch (final XmlError xmlError) {
			throw (new WsException(MessageCatalog.getMessage(messageTable[2])+messageTable[3]+xmlError.getMessage(),xmlError.getErrorCode()));
		}
	}
	/**
	 * Stores the base attribute as the input's reference, then adds attribute children to the
	 * input's attribute group and element-group children as header parts; other children are
	 * skipped.
	 */
	private final void readDerivation(final WsdlMessage schema, final WsdlInput input, final Element e) throws WsException {
		input.setReference(XmlUtils.getQNameAttribute(e, baseAttr, null, null));
		final QualifiedName attributeQName=new QualifiedName(e.getNamespaceURI(), attributeTag);
		final QualifiedName elementGroupQName=new QualifiedName(e.getNamespaceURI(), elementGroupTag);
		for (Element child=XmlUtils.getFirstChild(e,Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class)) {
			final QualifiedName qn=XmlUtils.getQualifiedName(child);
			if (qn.equals(attributeQName)) {
				readAttribute(schema, input, child);
			} else if (qn.equals(elementGroupQName)) {
				readElementGroup(schema, input, child);
			}
		}
	}
	/**
	 * Element children are read with local set to false and added to holder in document order;
	 * other children are skipped.
	 */
	private final void readElementGroup(final WsdlMessage schema, final WsdlHeaderHolder holder, final Element e) throws WsException {
		final QualifiedName elementQName=new QualifiedName(e.getNamespaceURI(), elementTag);
		for (Element child=XmlUtils.getFirstChild(e,Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(child);
			if (qn.equals(elementQName)) {
				holder.addHeaderPart(readElement(schema, child, false));
			}
		}
	}
	/**
	 * Throws message 1 unless the element is a WSDL definitions element. Children are handled in
	 * document order and unknown ones are ignored; forward references between them are covered by
	 * the undefined placeholders rather than by ordering.
	 */
	private final void readDefinitions(final WsdlRoot root, final Element e) throws WsException{
		if (!definitionsQName.equals(XmlUtils.getQualifiedName(e)))  throw new WsException(MessageCatalog.getMessage(messageTable[1]));
		final WsdlDefinitions definitions=root.getDefinitions();
		definitions.setDocumentation(XmlUtils.getAttribute(documentationAttr, null, e));
		for (Element child=XmlUtils.getFirstChild(e,Element.class);child!=null;child=XmlUtils.getNextSibling(child,Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(child);
			if(typesQName.equals(qn))                readTypes(definitions, child);
			else if(messageQName.equals(qn))         readMessage(definitions, child);
			else if(portTypeQName.equals(qn))        readPortType(definitions, child);
			else if(bindingQName.equals(qn))         readBinding(definitions, child);
			else if(wsdlServiceQName.equals(qn))     readService(definitions, child);
			else if(importQName.equals(qn))          readImport(definitions, child);
		}
	}
	/**
	 * Adds a service under its name attribute and reads each port child.
	 */
	private final void readService(final WsdlDefinitions definitions, final Element e) throws WsException {
		final WsdlServiceEntry service=definitions.addService(XmlUtils.getAttribute(nameAttr, null, e));
		for (Element child=XmlUtils.getFirstChild(e,Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(child);
			if (portQName.equals(qn))  readPort(service, child);
		}
	}
	/**
	 * Collects the input, output, faults and SOAP operation attributes, stores them on the binding
	 * operation, then links it to the matching abstract operation of the binding's port type. If
	 * no match exists, an abstract operation is created with input and output named like the
	 * binding's and the port type is flagged undefined.
	 */
	private final void readBindingOperation(final WsdlBindingDef binding, final Element e) throws WsException {
		final String opName=XmlUtils.getAttribute(nameAttr, null, e);
		final WsdlBindingOperation operation=binding.addOperation(opName);
		WsdlOperationInput opInput=null;
		WsdlOperationOutput opOutput=null;
		LinkedList<WsdlOperationFault> opFaults = null;
		for (Element child=XmlUtils.getFirstChild(e,Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(child);
			if (inputQName.equals(qn)){
				// A second input trips assertion 5; if execution continues, the later input
				// replaces the earlier one.
				DebugLog.assertTrue(opInput==null, messageTable[5]);
				opInput=createBindingOperationElement(operation, child, WsdlOperationInput.class);
			}
			else if (outputQName.equals(qn)) {
				DebugLog.assertTrue(opOutput==null, messageTable[4]);
				opOutput=createBindingOperationElement(operation, child, WsdlOperationOutput.class);
			}
			else if (faultQName.equals(qn)) {
				if (opFaults == null)  opFaults = new LinkedList<WsdlOperationFault>();
				opFaults.add(createBindingOperationElement(operation, child, WsdlOperationFault.class));
			}
			else if (soap11OperationQName.equals(qn) ||
					soap12OperationQName.equals(qn)) {
				operation.setNamespace(XmlUtils.getAttribute(namespaceAttr, null, child));
				operation.setStyleName(XmlUtils.getAttribute(styleNameAttr, null, child));
			}
		}
		operation.setInput(opInput);
		operation.setOutput(opOutput);
		if (opFaults!=null && opFaults.size()>0)  operation.setFaults(opFaults);

		final WsdlPortOperation portType = binding.getPortType();
		if (portType != null) {
			WsdlOperationEntry portTypeOperation = portType.findOperation(opName,opInput,opOutput);
			if (portTypeOperation == null) {
				// retry while ignoring unnamed input and/or output
				if (opInput != null && opInput.getName().equals("")
						&& opOutput != null && opOutput.getName().equals("")) {
					portTypeOperation = portType.findOperation(opName,null,null);
				}
				else if (opInput != null && opInput.getName().equals(""))  portTypeOperation = portType.findOperation(opName,null,opOutput);
				else if (opOutput != null && opOutput.getName().equals(""))  portTypeOperation = portType.findOperation(opName,opInput,null);
			}
			if (portTypeOperation == null) {
				portTypeOperation = portType.addOperation(opName);
				portTypeOperation.setInput(opInput!=null? new WsdlSoapInput(opInput.getName()) : null);
				portTypeOperation.setOutput(opOutput!=null? new WsdlSoapOutput(opOutput.getName()) : null);
				portType.setUndefined(true);
			}

			operation.setPortTypeOperation(portTypeOperation);
		}
	}
	/**
	 * The operation type follows the order of input and output: input then output gives ONE_WAY
	 * then REQUEST_RESPONSE, output then input gives NOTIFICATION then SOLICIT_RESPONSE, input
	 * alone stays ONE_WAY, output alone stays NOTIFICATION, and neither stays NONE.
	 */
	private final void readAbstractOperation(final WsdlPortOperation portType, final Element e) throws WsException {
		OperationType operationType=OperationType.NONE;
		LinkedList<WsdlSoapFault> faults=null;
		WsdlSoapOutput output=null;
		WsdlSoapInput input=null;
		for (Element child=XmlUtils.getFirstChild(e,Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(child);
			if (inputQName.equals(qn)) {
				DebugLog.assertTrue(input==null, messageTable[5]);
				input=createAbstractOperationElement(portType.getDefinitions(), child, WsdlSoapInput.class);
				if (operationType==OperationType.NOTIFICATION)  operationType=OperationType.SOLICIT_RESPONSE;
				else  operationType=OperationType.ONE_WAY;
			}
			else if (outputQName.equals(qn)) {
				DebugLog.assertTrue(output==null, messageTable[4]);
				output=createAbstractOperationElement(portType.getDefinitions(), child, WsdlSoapOutput.class);
				if (operationType==OperationType.ONE_WAY)  operationType=OperationType.REQUEST_RESPONSE;
				else  operationType=OperationType.NOTIFICATION;
			}
			else if (faultQName.equals(qn)) {
				if (faults==null)  faults=new LinkedList<WsdlSoapFault>();
				faults.add(createAbstractOperationElement(portType.getDefinitions(), child, WsdlSoapFault.class));
			}
		}
		// The lookup runs after the children are read, so an operation that a binding created
		// earlier with the same name, input and output is reused and its undefined flag cleared.
		// Without a name attribute the operation is added under the empty name.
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
	/**
	 * Adds the complex type to the schema, with local marking an inline definition inside an
	 * element. It reads complex content and both element-group variants, then queues the type for
	 * resolution once loading has finished.
	 */
	private final WsdlPortType readComplexType( final WsdlMessage schema, final Element e,final boolean local) throws WsException {
		final WsdlPortType complexType=schema.addPortType(XmlUtils.getAttribute(nameAttr, null, e), local);
		final QualifiedName complexContentQName=new QualifiedName(e.getNamespaceURI(), complexContentTag);
		final QualifiedName elementGroupQName=new QualifiedName(e.getNamespaceURI(), elementGroupTag);
		final QualifiedName elementGroupQName2=new QualifiedName(e.getNamespaceURI(), elementGroupTag2);
		for (Element child=XmlUtils.getFirstChild(e,Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(child);
			if(qn.equals(complexContentQName))            readComplexContent(complexType, child);
			else if(qn.equals(elementGroupQName) || qn.equals(elementGroupQName2))  readElementGroup(schema, complexType, child);
		}
		if (pendingTasks==null)  pendingTasks=new LinkedList<WsdlPendingTask>();
		pendingTasks.add(complexType);
		return complexType;
	}
	/**
	 * Merges the attribute element's own attributes, as read by readAttributeMap, into the input's
	 * attribute group.
	 */
	private final void readAttribute(final WsdlMessage schema, final WsdlInput input, final Element e) throws WsException {
		final Map<QualifiedName,QualifiedName> attributes=readAttributeMap(e, schema);
		input.getAttributeGroup().addAttributes(attributes);
	}
	/**
	 * Looks the message up across the whole root so that a placeholder created by an earlier
	 * reference is filled in rather than duplicated; finding it clears its undefined flag.
	 */
	private final void readMessage(WsdlDefinitions wsdlDefinitions, final Element e) throws WsException{
		final String messageName=XmlUtils.getAttribute(nameAttr, null, e);
		WsdlBindingEntry message=null;
		if(messageName!=null){
			message=wsdlDefinitions.getRoot().findMessage(messageName);
			if (message==null)  message=wsdlDefinitions.addMessage(messageName);
			else  message.setUndefined(false);
		}
		else  message=wsdlDefinitions.addMessage("");
		for(Element child=XmlUtils.getFirstChild(e,Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class)){
			final QualifiedName qn = XmlUtils.getQualifiedName(child);
			if(partQName.equals(qn))  readPart(message, child);
		}
	}
	/**
	 * Finds or creates the binding by name as readMessage does, links the port type named by its
	 * type attribute (creating an undefined placeholder if needed), then reads operations and the
	 * SOAP binding element.
	 */
	private final void readBinding(final WsdlDefinitions wsdlDefinitions, final Element e) throws WsException{
		final String bindingName=XmlUtils.getAttribute(nameAttr,null,e);
		WsdlBindingDef binding=null;
		if (bindingName!=null) {
			binding=wsdlDefinitions.getRoot().findBinding(bindingName);
			if (binding==null)  binding=wsdlDefinitions.addBinding(bindingName);
			else  binding.setUndefined(false);
		}
		else  binding=wsdlDefinitions.addBinding("");
		WsdlPortOperation portType=null;
		final QualifiedName portTypeName= XmlUtils.getQNameAttribute(e, typeAttr,null,null);
		if (portTypeName!=null) {
			portType=wsdlDefinitions.getRoot().findPortType(portTypeName);
			if (portType==null) {
				portType=wsdlDefinitions.addPortType(portTypeName);
				portType.setUndefined(true);
			}
			binding.setPortType(portType);
		}
		
		for (Element child=XmlUtils.getFirstChild(e,Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class)) {
			final QualifiedName qn = XmlUtils.getQualifiedName(child);
			if (operationQName.equals(qn)) {
				readBindingOperation(binding, child);
			} else if ((soap12BindingQName.equals(qn)
					|| soap11BindingQName.equals(qn))) {
				SoapVersion soapVer;
				// The version is chosen by comparing the namespace case-insensitively with the
				// SOAP 1.2 one; anything else, including the SOAP 1.1 namespace, gives version
				// 1.1.
				if (qn.getNamespaceURI().equalsIgnoreCase(soap12Namespace))  soapVer = SoapVersion.VERSION_12;
				else /* default */  soapVer = SoapVersion.VERSION_11;
				
				final String styleName=XmlUtils.getAttribute(styleNameAttr, null, child);
				binding.setSoapVersion(soapVer);
				binding.setStyleName(styleName);
			}
		}
	}
	/**
	 * Finds or creates the port type by name, clearing the undefined flag on a placeholder, and
	 * reads each operation child as an abstract operation.
	 */
	private final void readPortType(final WsdlDefinitions wsdlDefinitions, final Element e) throws WsException{
		final String portTypeName = XmlUtils.getAttribute(nameAttr, null, e);
		WsdlPortOperation portType=null;
		if (portTypeName != null) {
			portType=wsdlDefinitions.getRoot().findPortType(portTypeName);
			if (portType==null)  portType=wsdlDefinitions.addPortType(portTypeName);
			else  portType.setUndefined(false);
		}
		else  portType=wsdlDefinitions.addPortType("");
		for (Element child=XmlUtils.getFirstChild(e,Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class)){
			final QualifiedName qn = XmlUtils.getQualifiedName(child);
			if (operationQName.equals(qn))  readAbstractOperation(portType, child);
		}
	}
	/**
	 * Adds the port, links its binding attribute to a known binding or a new undefined placeholder
	 * in the service's definitions, and takes the location from an address child.
	 */
	private final void readPort(final WsdlServiceEntry service, final Element e) throws WsException{
		final WsdlPortEntry port=service.addPort(XmlUtils.getAttribute(nameAttr, null, e));
		final QualifiedName bindingName=XmlUtils.getQNameAttribute(e,bindingTag,null,null);
		if (bindingName!=null) {
			WsdlBindingDef binding=service.getRoot().findBinding(bindingName);
			if (binding==null) {
				binding=service.getDefinitions().addBinding(bindingName);
				binding.setUndefined(true);
			}
			port.setBinding(binding);
		}
		// Address children are matched by local name only, whatever their namespace; if several
		// are present the last one sets the location.
		for (Element child=XmlUtils.getFirstChild(e, Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class))  if (child.getLocalName().equals(addressTag))  port.setLocation(XmlUtils.getAttribute(locationAttr, null, child));
	}
	/**
	 * The type attribute wins over the element attribute; a part with neither aborts the load with
	 * message 1.
	 */
	private final void readPart(final WsdlBindingEntry message, final Element e) throws WsException{
		final WsdlBindingOpEntry part=message.addPart(XmlUtils.getAttribute(nameAttr, null, e));
		QualifiedName typeName= XmlUtils.getQNameAttribute(e,typeAttr,null,null);
		if (typeName==null) {
			typeName=XmlUtils.getQNameAttribute(e,elementTag,null,null);
			if (typeName==null) {
				throw new WsException(MessageCatalog.getMessage(messageTable[1]));
			}
		}
		part.setType(typeName);
	}
	/**
	 * Imports are read in place into the same root: a definitions document goes through
	 * readDefinitions and a schema document through readSchema with its location as key. A root
	 * element of any other kind is parsed and ignored.
	 */
	private final void readImport(final WsdlDefinitions wsdlDefinitions, final Element e) throws WsException {
		final String location=XmlUtils.getAttribute(locationAttr, null, e);
		// The add is evaluated last, so a null or empty location is never recorded. If A imports B
		// and B imports A, the second import of A is skipped because loadDefinitions already
		// recorded A.
		if (location!=null && !location.equals("") && loadedDocuments.add(location)) {
			final WsdlRoot root=wsdlDefinitions.getRoot();
			DebugLog.assertTrue(root!=null,messageTable[8]);
			if (root!=null) {
				final Element documentElement=parseXmlDocument(location).getDocumentElement();
				if (definitionsQName.equals(XmlUtils.getQualifiedName(documentElement)))  readDefinitions(root, documentElement);
				else if (isSchemaNode(documentElement))  readSchema(root.getDefinitions().getTypes(), documentElement, location);
			}
		}
	}
	/**
	 * Adds a schema keyed by uri and registers it in schemasByUri before walking the children, so
	 * imports that lead back here stop. Top-level complex and simple types are read with local
	 * false and top-level elements with local true.
	 */
	private final void readSchema(final WsdlTypes types, final Element schemaElement, final String uri) throws WsException {
		final WsdlMessage schema=types.addSchema(uri);
		schema.setDocumentation(XmlUtils.getAttribute(documentationAttr, null, schemaElement));
		schema.setVersion(XmlUtils.getAttribute(versionAttr, null, schemaElement));
		schemasByUri.put(uri, schema);
		// Built in the schema element's own namespace, so a schema is matched whichever of the
		// accepted namespaces it uses.
		final QualifiedName importQName=new QualifiedName(schemaElement.getNamespaceURI(), importTag);
		final QualifiedName importQName2=new QualifiedName(schemaElement.getNamespaceURI(), importTag2);
		final QualifiedName importQName3=new QualifiedName(schemaElement.getNamespaceURI(), importTag3);
		final QualifiedName complexTypeQName=new QualifiedName(schemaElement.getNamespaceURI(), complexTypeTag);
		final QualifiedName simpleTypeQName=new QualifiedName(schemaElement.getNamespaceURI(), simpleTypeTag);
		final QualifiedName elementQName=new QualifiedName(schemaElement.getNamespaceURI(), elementTag);
		for (Element child=XmlUtils.getFirstChild(schemaElement,Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class)){
			final QualifiedName qn=XmlUtils.getQualifiedName(child);
			if (qn.equals(importQName) || qn.equals(importQName2) || qn.equals(importQName3)) {
				String loc=XmlUtils.getAttribute(schemaLocationAttr, null, child);
				// a bare file name is resolved against the directory of the root document
				if (loc!=null && loc.indexOf('/')==-1 && loc.indexOf('\\')==-1)  loc=FilePathUtils.getPathPart(types.getRoot().getPath(), 3) + loc;
				// Already-registered locations are not parsed again; a document whose root is not
				// a schema is parsed and then ignored.
				if (loc!=null && schemasByUri.get(loc)==null) {
					final Document document=parseXmlDocument(loc);
					// Imported schemas are added to the root's types, not to the types passed in,
					// so nested imports collect in one place.
					if (isSchemaNode(document.getDocumentElement()))  readSchema(types.getRoot().getDefinitions().getTypes(), document.getDocumentElement(), loc);
				}
			}
			else if (qn.equals(complexTypeQName))  readComplexType(schema, child, false);
			else if(qn.equals(simpleTypeQName))  readSimpleType(schema, child, false);
			else if(qn.equals(elementQName))  readElement(schema, child, true);
		}
	}
	private final boolean isSchemaNode(final Node e){
		final QualifiedName qn=XmlUtils.getQualifiedName(e);
		return qn.equals(schemaQName) || qn.equals(schemaQName2) || qn.equals(schemaQName3);
	}
	/**
	 * Each schema in the types section is keyed by the root document's path; non-schema children
	 * are ignored.
	 */
	private final void readTypes(final WsdlDefinitions wsdlDefinitions, final Element e) throws WsException{
		final WsdlTypes types=wsdlDefinitions.getTypes();
		for (Element child=XmlUtils.getFirstChild(e,Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class)){
			if (isSchemaNode(child))  readSchema(types, child, wsdlDefinitions.getRoot().getPath());
		}
	}
	/**
	 * Adds a simple type to the schema and reads its type attribute as a qualified name, using the
	 * element's namespace as default.
	 */
	private final WsdlOutputPart readSimpleType(final WsdlMessage schema,final Element e, final boolean local) throws WsException {
		final WsdlOutputPart simpleType=schema.addOutputPart(XmlUtils.getAttribute(nameAttr, null, e),local);
		simpleType.setTypeName(XmlUtils.getQNameAttribute(e, typeAttr, e.getNamespaceURI(), null));
		return simpleType;
	}
	/**
	 * Adds the element as a header part and reads its type, required flag, occurrence bounds and
	 * attributes. required is true only when the attribute equals message 6, ignoring case. With
	 * minOccurs="0" and no maxOccurs, the bounds become 0 and 1; a maxOccurs equal to the
	 * unbounded value gives -1.
	 */
	private final WsdlHeaderPart readElement(final WsdlMessage schema,final Element e, final boolean local) throws WsException {
		final WsdlHeaderPart part=schema.addHeaderPart(XmlUtils.getAttribute(nameAttr, null, e),local);
		part.setTypeName(XmlUtils.getQNameAttribute(e, typeAttr, e.getNamespaceURI(), null));
		final String required=XmlUtils.getAttribute(requiredAttr, null, e);
		part.setRequired(required!=null && required.equalsIgnoreCase(messageTable[6]));
		
		// occurrence bounds default to 1, the unbounded value gives -1
		int value=1;
		String s=XmlUtils.getAttribute(minOccursAttr,null,e);
		// Unlike the usual schema rule, the unbounded value is accepted for the minimum too and
		// also maps to -1.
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
			final QualifiedName complexTypeQName=new QualifiedName(e.getNamespaceURI(), complexTypeTag);
			final QualifiedName simpleTypeQName=new QualifiedName(e.getNamespaceURI(), simpleTypeTag);
			for (Element child=XmlUtils.getFirstChild(e,Element.class);child!=null;child=XmlUtils.getNextSibling(child, Element.class)){
				final QualifiedName qn = XmlUtils.getQualifiedName(child);
				WsdlInputPart typeDefinition=null;
				if (qn.equals(complexTypeQName))  typeDefinition=readComplexType(schema, child, true);
				else if (qn.equals(simpleTypeQName))  typeDefinition=readSimpleType(schema, child, true);
				// Only the first complex or simple child becomes the type definition; it is read
				// with local true so it stays tied to this element.
				if (typeDefinition!=null) {
					part.setTypeDefinition(typeDefinition);
					break;
				}
			}
		}
		// The map holds every attribute of the element, including those already read above such as
		// name, type and the occurrence bounds.
		part.setAttributes(readAttributeMap(e, schema));
		return part;
	}
	
	// decodes an obfuscated string constant
	private static String decodeString(final char[] chars){
		final int len=chars.length;
		for (int j=0;len>j;j++) {
			int c=chars[j];
			switch(j%5) {
				case 0 : 	c=c^59;break;
				case 1 :  c=c^29;break;
				case 2 :	c=c^38;break;
				case 3:		c=c^124;break;
				default: 	c=c^52;break;
			}
			chars[j]=(char) c;
		}
		return new String(chars).intern();
	}
	/**
	 * A one-character input gets an extra XOR with 0x34, so with the 59 applied at index 0 in
	 * decodeString its character is XORed with 0x0F in total. Longer inputs pass through
	 * unchanged.
	 */
	private static char[] toCharBuffer(final String v) {
		final char[] r=v.toCharArray();
		final int len=r.length;
		if (len==1) {
			r[0]=(char)(r[0]^0x34);
		}
		return r;
	}
}
