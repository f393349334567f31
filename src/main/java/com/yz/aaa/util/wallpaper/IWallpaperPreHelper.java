/*
 * Store of per-wallpaper metadata keyed by an int id: name, author, user id and image path, plus
 * which id is current.
 */
package com.yz.aaa.util.wallpaper;

public interface IWallpaperPreHelper {

	public int getCurrentWallpaperId();

	public void setCurrentWallpaperId(int code);

	public String getName(int code);

	public void setName(int code, String name);

	public String getAuthor(int code);

	public void setAuthor(int code, String author);

	public String getUserId(int code);

	public void setUserId(int code, String userId);

	public void setImagePath(int code, String path);

	public String getImagePath(int code);
}
