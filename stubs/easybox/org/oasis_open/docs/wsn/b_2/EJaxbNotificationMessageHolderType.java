/*
 * Stand-in for the easybox library's WS-BaseNotification binding: one notification message.
 */
package easybox.org.oasis_open.docs.wsn.b_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class EJaxbNotificationMessageHolderType {

	@XmlElement(name = "Message", required = true)
	protected Message message;

	public Message getMessage() {
		return message;
	}

	/**
	 * The payload, kept as a DOM element.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Message {

		@XmlAnyElement
		protected Object any;

		public Object getAny() {
			return any;
		}
	}
}
