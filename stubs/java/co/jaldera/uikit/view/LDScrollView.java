// Stand-in for the maker's UI kit: a ScrollView that takes a scroll delegate.
package co.jaldera.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class LDScrollView extends ScrollView {
	public LDScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDelegate(Object delegate) {
	}
}
