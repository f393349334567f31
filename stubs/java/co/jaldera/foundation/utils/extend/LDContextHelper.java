// Stand-in for the maker's framework: the application context and resource lookups by name.
package co.jaldera.foundation.utils.extend;

import android.content.Context;

public final class LDContextHelper {
	private static Context context;

	public static void setContext(Context value) {
		context = value.getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}

	private static int get(String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int getLayout(String name) {
		return get(name, "layout");
	}

	public static int getId(String name) {
		return get(name, "id");
	}

	public static int getString(String name) {
		return get(name, "string");
	}

	public static int getDrawable(String name) {
		return get(name, "drawable");
	}

	public static int getStyle(String name) {
		return get(name, "style");
	}

	public static int getAnim(String name) {
		return get(name, "anim");
	}

	public static int getColor(String name) {
		return get(name, "color");
	}
}
