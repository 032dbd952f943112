/*
 * Stand-in for the easybox library's WS-BaseNotification binding.
 */
package easybox.org.oasis_open.docs.wsn.b_2;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public EJaxbNotify createEJaxbNotify() {
		return new EJaxbNotify();
	}
}
