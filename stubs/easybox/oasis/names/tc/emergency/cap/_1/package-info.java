/*
 * Stand-in for the easybox library's CAP 1.2 binding.
 */
@XmlSchema(namespace = "urn:oasis:names:tc:emergency:cap:1.2", elementFormDefault = XmlNsForm.QUALIFIED)
package easybox.oasis.names.tc.emergency.cap._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
