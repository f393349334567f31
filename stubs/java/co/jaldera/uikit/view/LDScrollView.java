// Stand-in for the maker's UI kit: a ScrollView that reports its scrolling to a delegate.
package co.jaldera.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class LDScrollView extends ScrollView {

	public interface Delegate {
		void onScrollChanged(LDScrollView view, int x, int y, int oldX, int oldY);
	}

	private Delegate delegate;

	public LDScrollView(Context context) {
		super(context);
	}

	public LDScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDelegate(Delegate delegate) {
		this.delegate = delegate;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldX, int oldY) {
		super.onScrollChanged(x, y, oldX, oldY);
		if (delegate != null) {
			delegate.onScrollChanged(this, x, y, oldX, oldY);
		}
	}
}
