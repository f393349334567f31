/*
 * Entry dialog that offers quick play as a visitor or a switch to the account login dialog. show()
 * decides whether the dialog stays up. If the user is already logged in it does nothing more. If
 * the stored "yazhai" preference is "yk" it starts a visitor login at once. If account history
 * exists it hands over to DialogLogin with an automatic login. Each button tap first sends a stat
 * event tagged with the uuid read in show().
 */
package com.yz.game.sdk.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.account.AccountManager;
import com.yz.game.sdk.net.StatTask;
import com.yz.game.sdk.request.VisitorLoginRequest;
import com.yz.game.sdk.service.YZPlatformSDK;
import com.yz.game.sdk.ui.base.BaseAsyncDialog;

public class DialogLogin_new extends BaseAsyncDialog implements View.OnClickListener {

    private final Activity activity;
    /**
     * The private "VisitorLogin" preferences file, holding the "uuid" and "yazhai" entries that
     * show() reads.
     */
    SharedPreferences preferences;
    private View quickplayButton;
    private View userButton;
    /**
     * Reread from the "uuid" preference on every show(), with an empty default.
     */
    private String uuid="";

    public DialogLogin_new(Activity activity) {
        super(activity, android.R.style.Theme_Panel);
        this.activity = activity;
        this.preferences=activity.getSharedPreferences("VisitorLogin", Context.MODE_PRIVATE);
        this.setContentView(LDContextHelper.getLayout("yz_dialog_new_login"));
        this.initViews();
        this.setOnKeyListener(new LoginKeyListener(this));
    }

    /**
     * Builds a request that takes no arguments; its result goes to VisitorLoginCallback with this
     * dialog.
     */
    private void doVisitorsLogin() {
        VisitorLoginRequest request = VisitorLoginRequest.create();
        this.execute(request.setCallback(new VisitorLoginCallback(this)));
    }


    /**
     * 是否有历史账户
     */
    private boolean hasHistoryAccount() {
        // Checks the history for null before asking it, so a missing history counts as having no
        // account.
        return null != AccountManager.getInstance().getAccountHistory() && AccountManager.getInstance().getAccountHistory().hasAccount();
    }

    /**
     * 初始化界面控件
     */
    private void initViews() {

        this.quickplayButton = findViewById(LDContextHelper
                .getId("yz_quickplay"));
        this.quickplayButton.setOnClickListener(this);

        this.userButton = findViewById(LDContextHelper
                .getId("yz_user"));
        this.userButton.setOnClickListener(this);
    }

    private void quickplayButtonClicked() {
        this.doVisitorsLogin();

    }

    private void yz_userButtonClicked() {
        new DialogLogin(activity).show();
        this.dismiss();

    }

    @Override
    public void onClick(View v) {
        if (v == this.quickplayButton) {
            // Quick play sends stat code "1" and the user button sends "4"; in both cases the stat
            // task is built before the action itself runs.
            StatTask.allocTask(uuid, "1").build(new QuickPlayStatCallback(this));
            this.doVisitorsLogin();
        } else if (v == this.userButton) {
            StatTask.allocTask(uuid, "4").build(new UserLoginStatCallback(this));
            this.yz_userButtonClicked();
        }

    }

    @Override
    public void show() {
        super.show();
        uuid=preferences.getString("uuid", "");
        // When a session is already logged in, the dialog stays on screen and no login starts.
        if (YZPlatformSDK.alloc().isLogin()) {
            return;
        }
        // The visitor marker is checked before account history, so it wins when both are present.
        if(preferences.getString("yazhai", "").equals("yk")){
            this.doVisitorsLogin();
            return;
        }
        // Only when the history holds an account. login() runs on the new dialog before this one closes.
        if (this.hasHistoryAccount()) {
            DialogLogin login = new DialogLogin(activity);
            login.show();
            login.login();
            this.dismiss();
        }
    }

}
