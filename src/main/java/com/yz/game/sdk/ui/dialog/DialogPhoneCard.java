/*
 * Dialog with three phone-card buttons that reports the picked PayType to a delegate and then
 * closes. The delegate starts as PhoneCardDelegate.NO_OP, and setDelegate turns null back into it,
 * so onClick never needs a null check.
 */
package com.yz.game.sdk.ui.dialog;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.uikit.ui.LDActivity;

import com.yz.game.sdk.model.PayType;

public class DialogPhoneCard extends Dialog implements View.OnClickListener {
    private View chinaMobileButton;
    private View chinaUnicomButton;
    private View chinaTelecomButton;
    private PhoneCardDelegate delegate = PhoneCardDelegate.NO_OP;

    public DialogPhoneCard(LDActivity activity) {
        super(activity, LDContextHelper.getStyle("DialogPanel"));

        this.setContentView(LDContextHelper.getLayout("sdk_dialog_phonecardtype"));
        this.initviews();
    }

    private final void initviews() {

        this.chinaMobileButton = this.findViewById(LDContextHelper.getId("layout_chinamobile"));
        this.chinaUnicomButton = this.findViewById(LDContextHelper.getId("layout_cinanuion"));
        this.chinaTelecomButton = this.findViewById(LDContextHelper.getId("layout_chinatelecom"));

        this.chinaMobileButton.setOnClickListener(this);
        this.chinaUnicomButton.setOnClickListener(this);
        this.chinaTelecomButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Log.i("jdoe", "view");
        // Each button is matched to one PayType by comparing it with the stored view reference.
        if (view == this.chinaMobileButton) {
            this.delegate.onPickPhoneCard(PayType.ChinaMobile);
        } else if (view == this.chinaUnicomButton) {
            this.delegate.onPickPhoneCard(PayType.ChinaUnicom);
        } else if (view == this.chinaTelecomButton) {
            this.delegate.onPickPhoneCard(PayType.ChinaTelecom);
        }
        // The dialog is dismissed after every click, once the delegate has been told.
        this.dismiss();
    }

    /**
     * Returns this so calls can be chained, for example new
     * DialogPhoneCard(activity).setDelegate(d).show().
     */
    public DialogPhoneCard setDelegate(PhoneCardDelegate delegate) {
        if (null == delegate) {
            this.delegate = PhoneCardDelegate.NO_OP;
        } else {
            this.delegate = delegate;
        }

        return this;
    }

}
