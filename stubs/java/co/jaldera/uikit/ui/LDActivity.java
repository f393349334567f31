// Stand-in for the maker's UI kit: a fragment activity that shows one page at a time.
package co.jaldera.uikit.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

public class LDActivity extends FragmentActivity {
	public void switchToFragment(Fragment fragment, boolean addToBackStack, int enterAnim, int exitAnim) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
				.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim).replace(android.R.id.content, fragment);
		if (addToBackStack) transaction.addToBackStack(null);
		transaction.commit();
	}
}
