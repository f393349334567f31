/*
 * Lists security questions one per row. Each row shows the question text, because
 * ProtectQuestion.toString returns it.
 */
package com.yz.game.sdk.adapter;

import android.widget.ArrayAdapter;

import com.yz.game.sdk.model.ProtectQuestion;
import com.yz.game.sdk.ui.base.BaseActivity;

import java.util.List;

public class QuestionAdapter extends ArrayAdapter<ProtectQuestion> {
	public QuestionAdapter(BaseActivity activity, List<ProtectQuestion> questions) {
		super(activity, android.R.layout.simple_list_item_1, questions);
	}

	public ProtectQuestion getQuestion(int position) {
		return getItem(position);
	}
}
