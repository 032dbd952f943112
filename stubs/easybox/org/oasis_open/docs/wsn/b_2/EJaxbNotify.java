/*
 * Stand-in for the easybox library's WS-BaseNotification binding: a Notify and its messages.
 */
package easybox.org.oasis_open.docs.wsn.b_2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "Notify")
@XmlAccessorType(XmlAccessType.FIELD)
public class EJaxbNotify {

	@XmlElement(name = "NotificationMessage")
	protected List<EJaxbNotificationMessageHolderType> notificationMessage = new ArrayList<EJaxbNotificationMessageHolderType>();

	public List<EJaxbNotificationMessageHolderType> getNotificationMessage() {
		return notificationMessage;
	}
}
