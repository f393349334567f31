// Stand-in for the locker engine's string check.
package cn.kentson.ldengine.locker.util;

public final class Util {
	public static boolean isLegalString(String s) {
		return s != null && s.trim().length() > 0;
	}
}
