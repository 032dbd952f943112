/*
 * Stand-in for the easybox library's CAP 1.2 binding: the alert fields that are read.
 */
package easybox.oasis.names.tc.emergency.cap._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "alert")
@XmlAccessorType(XmlAccessType.FIELD)
public class EJaxbAlert {

	protected String msgType;

	protected String note;

	public String getMsgType() {
		return msgType;
	}

	public String getNote() {
		return note;
	}
}
