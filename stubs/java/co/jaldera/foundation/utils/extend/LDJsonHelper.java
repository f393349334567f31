// Stand-in for the maker's framework: reads the servers' JSON answers.
package co.jaldera.foundation.utils.extend;

import org.json.JSONObject;

public final class LDJsonHelper {

	/** The answer's JSON object, cut from the first '{' to the last '}' (drops a BOM, padding or a wrapper). */
	public static String formatSpecialJson(String text) {
		if (text == null) {
			return "";
		}
		int start = text.indexOf('{');
		int end = text.lastIndexOf('}');
		return start >= 0 && end > start ? text.substring(start, end + 1) : text.trim();
	}

	/** The "code" field, or -1 when the text is not a JSON object with a numeric code. */
	public static int getCode(String json) {
		try {
			return new JSONObject(json).getInt("code");
		} catch (Exception e) {
			return -1;
		}
	}
}
