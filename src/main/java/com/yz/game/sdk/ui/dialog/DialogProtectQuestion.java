/*
 * Dialog that lists every ProtectQuestion enum value in declaration order and passes the tapped
 * one to a delegate. The list is built once in the constructor. A tap closes the dialog first and
 * then tells the delegate, which defaults to ProtectQuestionDelegate.NO_OP.
 */
package com.yz.game.sdk.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.adapter.QuestionAdapter;
import com.yz.game.sdk.model.ProtectQuestion;
import com.yz.game.sdk.store.QuestionStore;
import com.yz.game.sdk.ui.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

public class DialogProtectQuestion extends Dialog implements AdapterView.OnItemClickListener {

	private final BaseActivity activity;
	private QuestionAdapter questionAdapter;
	private ProtectQuestionDelegate delegate = ProtectQuestionDelegate.NO_OP;

	public DialogProtectQuestion(BaseActivity activity) {
		super(activity, LDContextHelper.getStyle("DialogPanel"));

		this.activity = activity;
		this.setContentView(LDContextHelper.getLayout("sdk_dialog_protect_question"));

		this.initViews();
	}

	private void initViews() {
		QuestionStore.getInstance();

        // Arrays.asList wraps the values() array as a fixed-size list, so adapter positions follow
        // the enum's declaration order.
        List<ProtectQuestion> questions = Arrays.asList(ProtectQuestion.values());
        this.questionAdapter = new QuestionAdapter(activity, questions);

		ListView container = (ListView) (this.findViewById(LDContextHelper.getId("container_question")));
		container.setAdapter(questionAdapter);
		container.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The dialog is dismissed before the adapter check, so even a tap that cannot be resolved
		// closes it.
		this.dismiss();

		if (null == this.questionAdapter) {
			return;
		}

		ProtectQuestion question = this.questionAdapter.getQuestion(position);

		this.delegate.onPickedQuestion(question);
	}

	/**
	 * A null argument restores NO_OP; returns this for chaining.
	 */
	public DialogProtectQuestion setDelegate(ProtectQuestionDelegate delegate) {
		if (null == delegate) {
			this.delegate = ProtectQuestionDelegate.NO_OP;
		} else {
			this.delegate = delegate;
		}

		return this;
	}

}
