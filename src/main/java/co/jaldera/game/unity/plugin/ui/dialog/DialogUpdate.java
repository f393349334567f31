/*
 * Update prompt dialog showing the version and description from UpdateInfo. Its layout, strings
 * and view ids are looked up by name through LDContextHelper. Download dismisses the dialog and
 * calls the delegate, while cancel fires the dialog's cancel listener.
 */
package co.jaldera.game.unity.plugin.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.game.unity.plugin.model.UpdateInfo;

public class DialogUpdate extends Dialog {
	public interface DownloadDialogDelegate {
		void onDownload();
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
		// The title resource is used as a format string with versionName as its argument.
		setTitle(getContext().getString(LDContextHelper.getString("plugin_update_title"), info.versionName));
		((TextView) findViewById(LDContextHelper.getId("update_txt_content"))).setText(info.description);
		findViewById(LDContextHelper.getId("update_btn_download")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// dismiss() does not fire the cancel listener, so download skips the no-update
				// path; the delegate must be set before the button can be tapped.
				dismiss();
				delegate.onDownload();
			}
		});
		findViewById(LDContextHelper.getId("update_btn_cancel")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// cancel() runs any OnCancelListener, which CheckUpdateCallback uses to continue
				// to login.
				cancel();
			}
		});
	}
}
