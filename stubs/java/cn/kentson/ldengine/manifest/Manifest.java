// Stand-in for the locker engine's manifest reader: author, name, icon and uuid from the root of manifest.xml.
package cn.kentson.ldengine.manifest;

import org.b.r;

public class Manifest implements IManifest {
	private final r root;

	public Manifest(r root) {
		this.root = root;
	}

	@Override
	public String getAuthor() {
		return root.getValue("author");
	}

	@Override
	public String getName() {
		return root.getValue("name");
	}

	@Override
	public String getIconPath() {
		return root.getValue("icon");
	}

	@Override
	public String getUUID() {
		return root.getValue("uuid");
	}
}
