/*
 * Base fragment that gives subclasses a main-thread task queue and a full-size loading or error
 * overlay. Tasks go through one Handler on the main looper, and each posted task runs only if the
 * fragment still has a view. onDestroyView drops every pending task. The overlay is a single
 * TextView, created on first use and shared by both states; errorShown records which state it
 * shows, so each dismiss method hides only its own state.
 */
package com.yz.game.sdk.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.jaldera.foundation.action.LDAction;
import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.foundation.utils.extend.LDToastHelper;

public class BaseFragment extends Fragment {
	/**
	 * Bound to the main looper, so posted tasks touch views on the UI thread whichever thread
	 * posts them.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Nulled in onDestroyView, so a recreated view gets a new overlay rather than one attached to
	 * the old view tree.
	 */
	private TextView stateGroup;
	/**
	 * True while the overlay shows an error; clicks reach onErrorGroupClicked only then, and
	 * dismissLoadingGroup leaves the overlay up.
	 */
	private boolean errorShown;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onAfterViewCreated(view, savedInstanceState);
	}

	/**
	 * Empty hook that runs right after onViewCreated.
	 */
	protected void onAfterViewCreated(View view, Bundle savedInstanceState) {
	}

	@Override
	public void onDestroyView() {
		// Queued tasks are cleared before the view goes, so none runs against a destroyed view.
		release();
		stateGroup = null;
		super.onDestroyView();
	}

	public void release() {
		handler.removeCallbacksAndMessages(null);
	}

	public void execute(LDAction action) {
		action.execute();
	}

	public void uiPost(Runnable task) {
		uiPostDelayed(task, 0);
	}

	public void uiPostDelayed(final Runnable task, long delayMillis) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Checked when the task runs, not when it is posted, so a task that falls due
				// after the view is gone is skipped.
				if (getView() != null) task.run();
			}
		}, delayMillis);
	}

	public void showToast(int resId) {
		LDToastHelper.show(resId);
	}

	public void showToast(String text) {
		LDToastHelper.show(text);
	}

	public void setTitlebarText(String text) {
		getActivity().setTitle(text);
	}

	public void showLoadingGroup(String text) {
		showStateGroup(text, false);
	}

	public void dismissLoadingGroup() {
		// Does nothing while the error is shown, so a load that finishes late cannot hide an
		// error.
		if (stateGroup != null && !errorShown) stateGroup.setVisibility(View.GONE);
	}

	public void showErrorGroup() {
		showStateGroup(getString(LDContextHelper.getString("event_load_fail")), true);
	}

	public void dismissErrorGroup() {
		if (stateGroup != null && errorShown) stateGroup.setVisibility(View.GONE);
		errorShown = false;
	}

	public void onErrorGroupClicked() {
	}

	/**
	 * Pops one back-stack entry if there is one; with an empty back stack the whole activity
	 * finishes.
	 */
	public void goBackWithAnimation() {
		FragmentManager manager = getFragmentManager();
		if (manager.getBackStackEntryCount() > 0) manager.popBackStack();
		else getActivity().finish();
	}

	private void showStateGroup(String text, boolean error) {
		if (stateGroup == null) {
			stateGroup = new TextView(getActivity());
			stateGroup.setId(LDContextHelper.getId("group_state"));
			stateGroup.setBackgroundColor(Color.WHITE);
			stateGroup.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (errorShown) onErrorGroupClicked();
				}
			});
			((ViewGroup) getView()).addView(stateGroup, -1, -1);
		}
		errorShown = error;
		stateGroup.setText(text);
		stateGroup.setVisibility(View.VISIBLE);
	}
}
