/*
 * Smack stanza that serializes as a message element with type sys-ctrl, an optional body, and a
 * request extension in the urn:xmpp:receipts namespace. toXML and toString build identical markup,
 * and both turn escaped quotes back into literal quote characters.
 */
package com.huawei.bulgaria.xmpp;

import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class StbStanza extends Stanza
{
	public static final String ELEMENT_BODY = "body";
	public static final String ATTRIBUTE_TYPE = "type";
	public static final String TYPE_VALUE = "sys-ctrl";
	public static final String ELEMENT_REQUEST = "request";
	public static final String REQUEST_VALUE = "urn:xmpp:receipts";
	public static final String ELEMENT_MESSAGE = "message";

	private String body;

	public StbStanza(String to, String body)
	{
		this.body = body;
		setTo(to);
		// The extension renders as a request element with the receipts namespace and no content.
		DefaultExtensionElement requestExtension = new DefaultExtensionElement(
				ELEMENT_REQUEST, REQUEST_VALUE);
		addExtension(requestExtension);
	}

	@Override
	public CharSequence toXML()
	{
		XmlStringBuilder xml = new XmlStringBuilder();
		xml.halfOpenElement(ELEMENT_MESSAGE);
		// Writes the stanza's common attributes, such as the recipient set in the constructor.
		addCommonAttributes(xml);
		xml.optAttribute(ATTRIBUTE_TYPE, TYPE_VALUE);
		xml.rightAngleBracket();
		// A null body leaves out the body element entirely.
		if (body != null)
		{
			xml.element(ELEMENT_BODY, body);
		}
		xml.append(getExtensionsXML());
		xml.closeElement(ELEMENT_MESSAGE);
		// Every &quot; from escaping, in the body or attributes, is sent as a literal quote, e.g.
		// {&quot;a&quot;:1} becomes {"a":1}.
		return xml.toString().replace("&quot;", "\"");
	}

	@Override
	public String toString()
	{
		XmlStringBuilder xml = new XmlStringBuilder();
		xml.halfOpenElement(ELEMENT_MESSAGE);
		addCommonAttributes(xml);
		xml.optAttribute(ATTRIBUTE_TYPE, TYPE_VALUE);
		xml.rightAngleBracket();
		if (body != null)
		{
			xml.element(ELEMENT_BODY, body);
		}
		xml.append(getExtensionsXML());
		xml.closeElement(ELEMENT_MESSAGE);
		// Same output as toXML, so a logged stanza shows exactly what is sent.
		return xml.toString().replace("&quot;", "\"");
	}
}
