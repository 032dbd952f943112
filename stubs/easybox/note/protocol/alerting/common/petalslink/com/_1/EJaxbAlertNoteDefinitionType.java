/*
 * Stand-in for the easybox library's alert note binding: who raised the alert, who answers it, and what it says.
 */
package easybox.note.protocol.alerting.common.petalslink.com._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class EJaxbAlertNoteDefinitionType {

	protected Identifier initiatorIdentifier;

	protected Identifier responderIdentifier;

	protected String message;

	public Identifier getInitiatorIdentifier() {
		return initiatorIdentifier;
	}

	public Identifier getResponderIdentifier() {
		return responderIdentifier;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * An endpoint taking part in the alert.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Identifier {

		protected String endpointName;

		public String getEndpointName() {
			return endpointName;
		}
	}
}
