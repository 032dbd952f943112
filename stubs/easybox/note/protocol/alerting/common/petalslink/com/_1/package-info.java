/*
 * Stand-in for the easybox library's alert note binding.
 */
@XmlSchema(namespace = "http://com.petalslink.common.alerting.protocol.note/1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package easybox.note.protocol.alerting.common.petalslink.com._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
