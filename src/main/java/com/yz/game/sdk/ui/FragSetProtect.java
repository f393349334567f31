/*
 * Lets the user either set a security question with an answer or verify the answer to an existing
 * one, using requests keyed by the session id in SessionStore. initViews wires the controls and
 * immediately calls doGetProtect, which shows a waiting hint, makes the controls unclickable and
 * asks for the current status through a ProtectStatusListener. selectedIndex starts at -1, and
 * onSubmitButtonClicked sends a request only when it is 0 or 1. Set-protection results come back
 * to this fragment as UI tasks posted with a delay, while verification results go to a
 * VerifyAnswerListener.
 */
package com.yz.game.sdk.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.model.ProtectQuestion;
import com.yz.game.sdk.request.GetProtectRequest;
import com.yz.game.sdk.request.SetProtectCallback;
import com.yz.game.sdk.request.SetProtectionRequest;
import com.yz.game.sdk.request.VerifyAnswerRequest;
import com.yz.game.sdk.store.SessionStore;
import com.yz.game.sdk.ui.base.BaseActivity;
import com.yz.game.sdk.ui.base.BaseFragment;
import com.yz.game.sdk.ui.dialog.DialogProtectQuestion;
import com.yz.game.sdk.ui.dialog.ProtectQuestionDelegate;

public class FragSetProtect extends BaseFragment implements View.OnClickListener, SetProtectCallback, ProtectQuestionDelegate {
	TextView answerInput;

	TextView hintText;

	View questionGroup;

	TextView questionText;

	// 0: a new question is set, 1: the existing answer is verified
	int selectedIndex;

	View submitButton;

	public FragSetProtect() {
		// -1 means neither mode applies yet, so a submit made at this value only shows the
		// unknown-error toast.
		selectedIndex = -1;
	}

	public static FragSetProtect alloc() {
		return new FragSetProtect();
	}

	/**
	 * The question group, answer field and submit button are made unclickable while the status
	 * loads. With an empty session id, only an error toast is shown and no request is sent.
	 */
	private void doGetProtect() {
		hintText.setText("\u6B63\u5728\u83B7\u53D6\u60A8\u7684\u5BC6\u4FDD\u60C5\u51B5,\u8BF7\u7A0D\u540E...");
		questionGroup.setClickable(false);
		answerInput.setClickable(false);
		submitButton.setClickable(false);
		String sessionId = SessionStore.getInstance().getSession().getSessionId();
		if (TextUtils.isEmpty(sessionId)) {
			String errorText = getString(LDContextHelper.getString("event_unknown_error"));
			showToast(errorText);
		} else {
			execute(GetProtectRequest.create(sessionId).setCallback(new ProtectStatusListener(this)));
		}
	}

	/**
	 * Sends the question text and answer as shown. Start, success and failure come back through
	 * this fragment's SetProtectCallback methods.
	 */
	private void doSetProtection(String question, String answer) {
		execute(SetProtectionRequest.create(SessionStore.getInstance().getSession().getSessionId(), question, answer)
				.setCallback(this));
	}

	private void doVerifyAnswer(String sessionId, String answer) {
		execute(VerifyAnswerRequest.create(sessionId, answer).setCallback(new VerifyAnswerListener(this)));
	}

	private String getCurrentAnswer() {
		return answerInput.getText().toString();
	}

	private String getCurrentQuestion() {
		return questionText.getText().toString();
	}

	private void initViews(View view) {
		submitButton = view.findViewById(LDContextHelper.getId("btn_submit"));
		submitButton.setOnClickListener(this);
		questionGroup = view.findViewById(LDContextHelper.getId("group_question"));
		questionGroup.setOnClickListener(this);
		questionText = (TextView) view.findViewById(LDContextHelper.getId("txt_question"));
		hintText = (TextView) view.findViewById(LDContextHelper.getId("protect_txt_hint"));
		answerInput = (TextView) view.findViewById(LDContextHelper.getId("et_answer"));
		// Editor actions on the answer field go to an AnswerEditorActionListener holding this
		// fragment.
		answerInput.setOnEditorActionListener(new AnswerEditorActionListener(this));
		doGetProtect();
	}

	private void onQuestionGroupClicked() {
		DialogProtectQuestion dialogprotectquestion = new DialogProtectQuestion((BaseActivity) getActivity());
		dialogprotectquestion.setDelegate(this).show();
	}

	/**
	 * An empty answer is rejected first in either mode. In mode 0, the question text is compared
	 * case-insensitively with the placeholder resource hint_select_protect_question, so a question
	 * never picked from the dialog gives the not-selected toast. In mode 1, an empty session id
	 * gives the unknown-error toast instead of a verify request.
	 */
	final void onSubmitButtonClicked() {
		String question = getCurrentQuestion();
		String answer = getCurrentAnswer();
		if (TextUtils.isEmpty(answer))
			onAnswerEmpty();
		else if (selectedIndex == 0) {
			int hintId = LDContextHelper.getString("hint_select_protect_question");
			String hint = getString(hintId);
			if (question.equalsIgnoreCase(hint))
				onQuestionNotSelected();
			else
				doSetProtection(question, answer);
		} else if (1 == selectedIndex) {
			String sessionId = SessionStore.getInstance().getSession().getSessionId();
			if (TextUtils.isEmpty(sessionId)) {
				int textId = LDContextHelper.getString("event_unknown_error");
				String text = getString(textId);
				showToast(text);
			} else {
				doVerifyAnswer(sessionId, answer);
			}
		} else {
			String toastText = getString(LDContextHelper.getString("event_unknown_error"));
			showToast(toastText);
		}
	}

	/**
	 * Replacing the text is what counts as a selection, because onSubmitButtonClicked checks it
	 * against the placeholder. The colour also changes from the placeholder's.
	 */
	private void updateSelectedQuestion(ProtectQuestion protectquestion) {
		questionText.setText(protectquestion.getQuestion());
		questionText.setTextColor(getResources().getColor(LDContextHelper.getColor("F")));
	}

	@Override
	protected void onAfterViewCreated(View view, Bundle bundle) {
		super.onAfterViewCreated(view, bundle);
		initViews(view);
	}

	public void onAnswerEmpty() {
		showToast(LDContextHelper.getString("hint_input_answer"));
	}

	@Override
	public void onClick(View view) {
		if (view == submitButton)
			onSubmitButtonClicked();
		else if (view == questionGroup)
			onQuestionGroupClicked();
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
		return layoutinflater.inflate(LDContextHelper.getLayout("sdk_frag_set_protect"), viewgroup, false);
	}

	@Override
	public void onFailSetProtection(String message) {
		// Failure and success are posted 500 ms late, while onStartSetProtection posts its task at
		// once.
		uiPostDelayed(new SetProtectionFailTask(this, message), 500L);
	}

	@Override
	public void onPickedQuestion(ProtectQuestion protectquestion) {
		updateSelectedQuestion(protectquestion);
	}

	public void onQuestionNotSelected() {
		showToast(LDContextHelper.getString("hint_select_protect_question"));
	}

	@Override
	public void onStartSetProtection() {
		uiPost(new SetProtectionStartTask(this));
	}

	@Override
	public void onSuccessSetProtection() {
		uiPostDelayed(new SetProtectionSuccessTask(this), 500L);
	}
}
