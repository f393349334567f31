/*
 * Shows a layout over the keyguard whose unlock button finishes the activity, and starts an
 * asynchronous resource load from a file path passed in the launching intent.
 */
package com.yz.aaa.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import co.jaldera.extension.LDResLoader;
import co.jaldera.extension.OnReplaceSenceListener;

import com.yz.aaa.R;

public class ActLockScreen extends Activity implements OnReplaceSenceListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lets this window appear over the lock screen rather than behind it.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		setContentView(R.layout.act_lock_screen);
		findViewById(R.id.btn_unlock).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The path is read from the "unlockResFilePath" extra. This activity receives the replace
		// start and end callbacks, and both are empty.
		new LDResLoader().loadResDirAysc(getIntent().getStringExtra("unlockResFilePath"), true, this);
	}

	@Override
	public void onReplaceStart() {
	}

	@Override
	public void onReplaceEnd() {
	}
}
