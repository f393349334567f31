// Stand-in for the locker engine's wallpaper manifest (manifest.xml of a wallpaper package).
package cn.kentson.ldengine.manifest;

public interface IManifest {
	String getAuthor();

	String getName();

	String getIconPath();

	String getUUID();
}
