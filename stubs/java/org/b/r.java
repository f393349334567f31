// Stand-in for the engine's obfuscated XML element type (JDK DOM underneath).
package org.b;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class r {
	private final Element element;

	public r(Element element) {
		this.element = element;
	}

	public String getValue(String name) {
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName())) {
				return n.getTextContent().trim();
			}
		}
		return element.getAttribute(name);
	}
}
