// Stand-in for the locker engine's manifest reader: author, name, icon and uuid from the root of manifest.xml.
package cn.kentson.ldengine.manifest;

import org.b.r;

public class Manifest implements IManifest {
	private final String author;
	private final String name;
	private final String iconPath;
	private final String uuid;

	public Manifest(r root) {
		author = root.getValue("author");
		name = root.getValue("name");
		iconPath = root.getValue("icon");
		uuid = root.getValue("uuid");
	}

	@Override
	public String getAuthor() {
		return author;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getIconPath() {
		return iconPath;
	}

	@Override
	public String getUUID() {
		return uuid;
	}
}
