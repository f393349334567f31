package co.jaldera.game.unity.plugin.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.game.unity.plugin.model.UpdateInfo;

public class DialogUpdate extends Dialog implements View.OnClickListener {

	public interface DownloadDialogDelegate {
		public void onDownload();
	}

	private final UpdateInfo info;
	private DownloadDialogDelegate delegate;

	public DialogUpdate(Activity activity, UpdateInfo info) {
		super(activity);
		this.info = info;
	}

	public void setDownloadDialogDelegate(DownloadDialogDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LDContextHelper.getLayout("plugin_dialog_update"));
		setTitle(getContext().getString(LDContextHelper.getString("plugin_update_title"), info.getVersionName()));
		((TextView) findViewById(LDContextHelper.getId("update_txt_content"))).setText(info.getDescription());
		findViewById(LDContextHelper.getId("update_btn_download")).setOnClickListener(this);
		findViewById(LDContextHelper.getId("update_btn_cancel")).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v.getId() == LDContextHelper.getId("update_btn_download") && delegate != null) delegate.onDownload();
	}
}
