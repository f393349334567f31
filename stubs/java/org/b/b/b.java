// Stand-in for the engine's obfuscated XML reader: parses a stream with the JDK's DOM parser.
package org.b.b;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.b.r;

public class b {
	private r root;

	public b a(InputStream in) throws Exception {
		root = new r(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
		return this;
	}

	public r b() {
		return root;
	}
}
