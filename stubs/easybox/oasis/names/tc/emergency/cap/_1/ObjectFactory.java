/*
 * Stand-in for the easybox library's CAP 1.2 binding.
 */
package easybox.oasis.names.tc.emergency.cap._1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public EJaxbAlert createEJaxbAlert() {
		return new EJaxbAlert();
	}
}
