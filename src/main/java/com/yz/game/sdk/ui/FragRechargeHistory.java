/*
 * Shows the current user's header and a list of past payments, each loaded by a request built from
 * the session held in SessionStore. onAfterViewCreated starts only the user-info request, while
 * doLoadPayHistory is package-visible. Start, success and user-info failure callbacks are each
 * wrapped in a task, carrying this fragment and any result, and posted with uiPost. setupListView
 * and setupUserInfoGroup are package-visible and fill in the list and the header.
 */
package com.yz.game.sdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.foundation.utils.image.LDImageLoader;
import co.jaldera.uikit.ui.LDActivity;
import co.jaldera.uikit.view.LDScrollView;
import co.jaldera.uikit.view.NoScrollListView;

import com.yz.game.sdk.adapter.PayHistoryAdapter;
import com.yz.game.sdk.model.UserInfo;
import com.yz.game.sdk.request.PayHistoryCallback;
import com.yz.game.sdk.request.PayHistoryRequest;
import com.yz.game.sdk.request.UserInfoCallback;
import com.yz.game.sdk.request.UserInfoRequest;
import com.yz.game.sdk.store.SessionStore;
import com.yz.game.sdk.ui.base.BaseFragment;

import java.util.List;

public class FragRechargeHistory extends BaseFragment implements PayHistoryCallback, UserInfoCallback {
	private NoScrollListView historyListView;

	private PayHistoryAdapter historyAdapter;

	/**
	 * Decides what a tap on the error group does: true goes back with an animation, false retries
	 * loading the user info. It starts as false.
	 */
	boolean exitOnError;
	private LDScrollView scrollView;

	public FragRechargeHistory() {
		exitOnError = false;
	}

	public static FragRechargeHistory alloc() {
		return new FragRechargeHistory();
	}

	/**
	 * The history request is keyed only by the session id. Results come back to this fragment's
	 * PayHistoryCallback methods.
	 */
	final void doLoadPayHistory() {
		execute(PayHistoryRequest.create(SessionStore.getInstance().getSession().getSessionId()).setCallback(this));
	}

	/**
	 * The user-info request uses the session's uid and token rather than the session id.
	 */
	private void doLoadUserInfo() {
		execute(UserInfoRequest.create(SessionStore.getInstance().getSession().getUid(),
				SessionStore.getInstance().getSession().getToken()).setCallback(this));
	}

	private void initViews(View view) {
		scrollView = (LDScrollView) view.findViewById(LDContextHelper.getId("sl_history"));
		historyListView = (NoScrollListView) view.findViewById(LDContextHelper.getId("container_history"));
	}

	/**
	 * The first call creates the adapter and attaches it. Later calls reuse it with new data and
	 * ask the list for a fresh layout.
	 */
	final void setupListView(List list) {
		if (historyAdapter == null) {
			historyAdapter = new PayHistoryAdapter((LDActivity) getActivity(), list);
			historyListView.setAdapter(historyAdapter);
		} else {
			historyAdapter.setData(list);
			historyListView.requestLayout();
		}
	}

	/**
	 * Looks views up through getView(), so it must run while the fragment's view exists. The user
	 * id is formatted by TextFormatter, and the avatar URL is handed to the shared LDImageLoader.
	 */
	final void setupUserInfoGroup(UserInfo userInfo) {
		View view = getView().findViewById(LDContextHelper.getId("group_user"));
		TextView userNameText = (TextView) view.findViewById(LDContextHelper.getId("txt_userName"));
		userNameText.setText(userInfo.getUserName());
		TextView userIdText = (TextView) view.findViewById(LDContextHelper.getId("txt_userId"));
		TextFormatter.format(userIdText, userInfo.getUserId());
		ImageView imageview = (ImageView) view.findViewById(LDContextHelper.getId("img_head"));
		LDImageLoader.shareLoader().displayImage(userInfo.getAvatarUrl(), imageview);
	}

	@Override
	protected void onAfterViewCreated(View view, Bundle bundle) {
		super.onAfterViewCreated(view, bundle);
		initViews(view);
		doLoadUserInfo();
		// The title is set after the user-info request has been started.
		setTitlebarText(getString(LDContextHelper.getString("title_history")));
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
		return layoutinflater.inflate(LDContextHelper.getLayout("sdk_frag_rechargehistory"), viewgroup, false);
	}

	@Override
	public void onErrorGroupClicked() {
		super.onErrorGroupClicked();
		// The error group is dismissed before either leaving the screen or retrying the load.
		dismissErrorGroup();
		if (exitOnError)
			goBackWithAnimation();
		else
			doLoadUserInfo();
	}

	@Override
	public void onFailLoadPayHistory() {
		// Calls showErrorGroup directly instead of posting a task the way the other callbacks do.
		showErrorGroup();
	}

	@Override
	public void onFailLoadUserInfo() {
		uiPost(new LoadUserInfoFailTask(this));
	}

	@Override
	public void onStartLoadPayHistory() {
		uiPost(new LoadPayHistoryStartTask(this));
	}

	@Override
	public void onStartLoadUserInfo() {
		uiPost(new LoadUserInfoStartTask(this));
	}

	@Override
	public void onSuccessLoadPayHistory(List list) {
		uiPost(new LoadPayHistorySuccessTask(this, list));
	}

	@Override
	public void onSuccessLoadUserInfo(UserInfo userInfo) {
		uiPost(new LoadUserInfoSuccessTask(this, userInfo));
	}

	@Override
	public void release() {
		// Clears the scroll view's delegate after the base release has run.
		super.release();
		scrollView.setDelegate(null);
	}
}
