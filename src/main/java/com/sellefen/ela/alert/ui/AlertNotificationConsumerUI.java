/*
 * Receives WS-Notification Notify messages and keeps each one in a list. It prints each as pretty
 * XML and, for a DOM payload, reads it as a CAP alert whose note text is parsed again as XML to
 * pull out initiator, responder and message. The summary is printed and, when the ui flag is set,
 * shown in a warning dialog. The static block registers the notify, CAP and alert-note object
 * factories with the shared JAXB context, so the conversions in notify can bind those types.
 */
package com.sellefen.ela.alert.ui;

import com.sellefen.easycommons.research.util.dom.DOMUtil;
import com.sellefen.easycommons.research.util.jaxb.SOAJAXBContext;
import com.sellefen.easycommons.xml.XMLPrettyPrinter;

import easybox.note.protocol.alerting.common.petalslink.com._1.EJaxbAlertNoteDefinitionType;
import easybox.oasis.names.tc.emergency.cap._1.EJaxbAlert;
import easybox.org.oasis_open.docs.wsn.b_2.EJaxbNotify;
import easybox.org.oasis_open.docs.wsn.b_2.ObjectFactory;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilderFactory;

import org.ow2.petals.notifier.NotificationConsumerDecorator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Prints the received ELA alerts and, if asked, shows them in a dialog.
 */
public class AlertNotificationConsumerUI implements NotificationConsumerDecorator {

	static {
		try {
			SOAJAXBContext.getInstance().addOtherObjectFactory(ObjectFactory.class,
						easybox.oasis.names.tc.emergency.cap._1.ObjectFactory.class,
						easybox.note.protocol.alerting.common.petalslink.com._1.ObjectFactory.class);
		} catch (Exception e) {
		}
	}
	
	/**
	 * Fixed at construction; only decides whether the dialog is shown, not what is printed.
	 */
	private boolean ui = false;
	
	/**
	 * All the notifications received so far.
	 */
	private List<EJaxbNotify> notifies = new ArrayList<EJaxbNotify>();

	/**
	 * 
	 * @param ui true to show each alert in a dialog
	 */
	public AlertNotificationConsumerUI(boolean ui) {
		super();
		this.ui = ui;
	}

	public void notify(EJaxbNotify notify) {
		try {
			// Stored before any parsing, so a notification whose payload later fails to parse is
			// still kept.
			this.notifies.add(notify);
			
			String msg = "ELA ALERT RECEIVED:\n" 
					+ XMLPrettyPrinter.prettyPrint(SOAJAXBContext.getInstance().unmarshallAnyElement(notify));

			System.out.println(msg);
			System.out.println("ELA ALERT UI: " + ui);
			
			// Only the first notification message is read; an empty list throws here and ends in
			// the catch below with no summary.
			Object payload = notify.getNotificationMessage().get(0).getMessage().getAny();
			
			System.out.println("ELA ALERT PAYLOAD: " + payload.getClass());
			
			String m = "ELA ALERT RECEIVED:\n";
			
			// Any other payload type skips alert parsing, so m keeps only its header line.
			if (payload instanceof Element) {
				Document doc = DOMUtil.getInstance().getDocumentBuilderFactory().newDocumentBuilder().newDocument();
	    		// adoptNode moves the payload out of its owner document into the new one, making
	    		// it the root element that the next call binds.
	    		doc.appendChild(doc.adoptNode((Element) payload));
	    		EJaxbAlert alert = SOAJAXBContext.getInstance().marshallAnyType(doc, EJaxbAlert.class);
	    		
	    		m += "MsgType = " + alert.getMsgType() + "\n";
	    		
	    		// the note comes from the received alert, so DTDs and external entities are refused
	    		DocumentBuilderFactory noteFactory = DocumentBuilderFactory.newInstance();
	    		noteFactory.setNamespaceAware(true);
	    		noteFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	    		noteFactory.setXIncludeAware(false);
	    		noteFactory.setExpandEntityReferences(false);
	    		// The note is a string holding XML, turned into bytes with the platform default
	    		// charset; a null note throws and is caught below.
	    		Document docNote = noteFactory.newDocumentBuilder().parse(new ByteArrayInputStream(alert.getNote().getBytes()));
	    		EJaxbAlertNoteDefinitionType note = SOAJAXBContext.getInstance().marshallAnyType(docNote, EJaxbAlertNoteDefinitionType.class);
	    				
	    		if (note != null) {
	    			// A missing initiator or responder identifier throws here, so no partial
	    			// summary is printed or shown.
	    			m += "initiator = " + note.getInitiatorIdentifier().getEndpointName() + "\n";
					m += "responder = " + note.getResponderIdentifier().getEndpointName() + "\n";
					m += "message = " + note.getMessage() + "\n";
	    		}
			} 
			
			System.out.println("m = " + m);
			
			if (ui) {
				// The dialog is modal, so the thread delivering this notification waits until the
				// user closes it.
				JOptionPane.showMessageDialog(null, m, "ELA Alert", JOptionPane.WARNING_MESSAGE);
			}
		} catch (Exception e) {
			// Every failure is only printed; notify never throws to the notifier.
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * @return the notifications received so far
	 */
	public List<EJaxbNotify> getNotifications() {
		// Returns the live internal list, so callers see later notifications.
		return notifies;
	}

}
