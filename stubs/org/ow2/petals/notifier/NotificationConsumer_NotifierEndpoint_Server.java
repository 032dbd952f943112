/*
 * Stand-in for the Petals notifier library's consumer endpoint: serves the address over the JDK's
 * HTTP server and hands the Notify of each POSTed SOAP envelope to the decorator.
 */
package org.ow2.petals.notifier;

import com.sellefen.easycommons.research.util.jaxb.SOAJAXBContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import easybox.org.oasis_open.docs.wsn.b_2.EJaxbNotify;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class NotificationConsumer_NotifierEndpoint_Server {

	private final NotificationConsumerDecorator decorator;

	private final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

	public NotificationConsumer_NotifierEndpoint_Server(final NotificationConsumerDecorator decorator,
			final String address) throws IOException, ParserConfigurationException {
		this.decorator = decorator;
		factory.setNamespaceAware(true);
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

		URI uri = URI.create(address);
		HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		server.createContext(uri.getPath(), this::handle);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	private void handle(final HttpExchange exchange) throws IOException {
		int status = 202;
		try (InputStream body = exchange.getRequestBody()) {
			Document envelope = factory.newDocumentBuilder().parse(body);
			Node notify = envelope.getElementsByTagNameNS("http://docs.oasis-open.org/wsn/b-2", "Notify").item(0);
			if (notify == null || !"Body".equals(notify.getParentNode().getLocalName())) {
				throw new IllegalArgumentException("the request holds no SOAP Notify");
			}
			Document document = factory.newDocumentBuilder().newDocument();
			document.appendChild(document.importNode(notify, true));
			decorator.notify(SOAJAXBContext.getInstance().marshallAnyType(document, EJaxbNotify.class));
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
		}
		exchange.sendResponseHeaders(status, -1);
		exchange.close();
	}
}
