/*
 * Stand-in for the easybox library's alert note binding.
 */
package easybox.note.protocol.alerting.common.petalslink.com._1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public EJaxbAlertNoteDefinitionType createEJaxbAlertNoteDefinitionType() {
		return new EJaxbAlertNoteDefinitionType();
	}
}
