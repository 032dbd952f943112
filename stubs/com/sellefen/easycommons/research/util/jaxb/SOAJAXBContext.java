/*
 * Stand-in for the easycommons library's SOAJAXBContext: one JAXB context over the object factories
 * it is given. Its names are the library's own, the other way round from JAXB's: unmarshallAnyElement
 * writes an object out to a document, marshallAnyType reads a document into an object.
 */
package com.sellefen.easycommons.research.util.jaxb;

import com.sellefen.easycommons.research.util.dom.DOMUtil;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.w3c.dom.Document;

public final class SOAJAXBContext {

	private static final SOAJAXBContext INSTANCE = new SOAJAXBContext();

	private final Set<Class<?>> objectFactories = new LinkedHashSet<Class<?>>();

	private JAXBContext context;

	public static SOAJAXBContext getInstance() {
		return INSTANCE;
	}

	public synchronized void addOtherObjectFactory(final Class<?>... factories) throws JAXBException {
		objectFactories.addAll(Arrays.asList(factories));
		context = JAXBContext.newInstance(objectFactories.toArray(new Class<?>[0]));
	}

	public Document unmarshallAnyElement(final Object jaxbElement) throws Exception {
		Document document = DOMUtil.getInstance().getDocumentBuilderFactory().newDocumentBuilder().newDocument();
		context.createMarshaller().marshal(jaxbElement, document);
		return document;
	}

	public <T> T marshallAnyType(final Document document, final Class<T> type) throws JAXBException {
		return context.createUnmarshaller().unmarshal(document, type).getValue();
	}
}
