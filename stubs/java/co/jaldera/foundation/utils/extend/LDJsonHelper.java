// Stand-in for the maker's framework: reads the servers' JSON answers.
package co.jaldera.foundation.utils.extend;

import org.json.JSONObject;

public final class LDJsonHelper {
	public static String formatSpecialJson(String text) {
		if (text == null) return "";
		int start = text.indexOf('{'), end = text.lastIndexOf('}');
		return start >= 0 && end > start ? text.substring(start, end + 1) : text.trim();
	}

	public static int getCode(String json) {
		try {
			return new JSONObject(json).getInt("code");
		} catch (Exception e) {
			return -1;
		}
	}
}
