/*
 * Payment activity whose page is the SDK's recharge amount list set to the AliPay pay type.
 */
package com.yz.aaa.pay;

import android.support.v4.app.Fragment;

import com.yz.game.sdk.model.PayType;
import com.yz.game.sdk.ui.FragRechageAmountList;
import com.yz.game.sdk.ui.base.BaseActivity;

public class ActPayMain extends BaseActivity {
	@Override
	protected Fragment createPage() {
		return FragRechageAmountList.alloc(PayType.AliPay);
	}
}
