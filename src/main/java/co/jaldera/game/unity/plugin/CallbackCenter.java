/*
 * Bridges calls from the Unity game to Android and to the payment, login and notice services, and
 * sends results back through delegate objects and Unity messages. Most entry points post a
 * Runnable or send a Handler message so the work runs on the current activity's main looper; the
 * Handler used by post() is created once, on first use. startPay stores the order id and callback
 * info in static fields before posting, and payWithSmsPay and payAfterSmsFailed later read that
 * order id, so they act on whichever order was started most recently. The upload-head receiver
 * must be registered and unregistered in pairs through registUploadHeadReceiver and
 * unregistUploadHeadReceiver.
 */
package co.jaldera.game.unity.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;

import co.jaldera.foundation.utils.extend.LDDeviceInfoHelper;
import co.jaldera.game.unity.plugin.delegate.EditHeadEventDelegate;
import co.jaldera.game.unity.plugin.model.UnityCallbackType;
import co.jaldera.game.unity.plugin.model.UpdateInfo;
import co.jaldera.game.unity.plugin.receiver.UploadHeadEventReceiver;
import co.jaldera.game.unity.plugin.sdk.GameSdkManager;
import co.jaldera.game.unity.plugin.task.CheckUpdateTask;
import co.jaldera.game.unity.plugin.ui.dialog.DialogUpdate;
import co.jaldera.game.unity.plugin.util.cropview.ChannelReader;
import co.jaldera.game.unity.plugin.util.unity.UnityMessenger;

import com.unity3d.player.UnityPlayer;
import com.yz.core.transaction.exception.YZTransactionRequestInvalidException;
import com.yz.core.transaction.model.PaymentMode;
import com.yz.core.transaction.model.YZPayEntity;
import com.yz.core.transaction.model.YZProduct;
import com.yz.core.transaction.model.YZTransactionRequest;
import com.yz.core.transaction.service.YZTransactionManager;
import com.yz.game.plugin.open.delegate.LDLoginEventDelegate;
import com.yz.game.plugin.open.delegate.LDPaymentEventDelegate;
import com.yz.game.sdk.pay.GlobalObjectHolder;
import com.yz.game.sdk.pay.paymethod.WxPayPaymentStrategy;
import com.yz.game.sdk.store.GameParamsInfoStore;

public class CallbackCenter {
	/**
	 * Created by getHandler on first use and reused after that, so every post() lands on the main
	 * looper of the activity that was current at the first call.
	 */
	private static Handler handler;
	/**
	 * Non-null only while registered; the register and unregister methods check it, so repeated
	 * calls to either one do nothing.
	 */
	private static UploadHeadEventReceiver uploadHeadReceiver;
	static String extraInfo;
	/**
	 * Written by startPay and read by both SMS payment paths, so if two orders are started before
	 * the first is paid, the first order's payment uses the second order's id.
	 */
	static String payOrderId;
	
	public  static void  GameLog (int nStep, String strInfo)
	{
		// The UUID is fetched again on every call and passed along with the step and message.
		String uuid = GameSdkManager.getInstance().getUUID();
		System.out.println("nStep--->"+nStep);
		GameSdkManager.getInstance().GameLog(nStep, strInfo,uuid);
	}
	public static void GameStat(String Propname, String Proptype)
	{
		GameSdkManager.getInstance().TaskGame(Propname, Proptype);
	}
	public static void Notice(String categoryid, String strurl)
	{
		// Posted to the main-looper handler so the notice is shown on the UI thread; only the URL
		// is passed on.
		post(new NoticeRunnable(strurl));
	}
	public static void UpDateGame(String url)
	{
		Uri uri = Uri.parse(url);
		Intent updateIntent = new Intent(Intent.ACTION_VIEW, uri);
		// Runs on the calling thread and opens the URL in whatever app handles ACTION_VIEW for it.
		getActivity().startActivity(updateIntent);
	}
	/**
	 * 切换账号
	 */
	public static void changeAccount() {
		// Tells the Unity object named "Camera" that the account should change.
		UnityMessenger.send("Camera",UnityCallbackType.ChangeAccount);
	}

	/**
	 * 检查游戏是否需要更新
	 * 
	 * @param target
	 */
	static void checkIsNeedToUpdateGame(String target, boolean isDefaultLogin) {
		System.out.println("target-->"+target);
		// The check runs asynchronously; the callback gets target and isDefaultLogin so it can
		// continue the flow once the result arrives.
		CheckUpdateTask.create().setCallback(new CheckUpdateCallback(target, isDefaultLogin)).execute();
	}

	/**
	 * 复制字符串
	 * 
	 * @param text
	 */
	public static void copyString(String text) {
		// The copy is done when the handler processes message 0 on the main looper.
		new CopyStringHandler(getActivity().getMainLooper(), text).sendEmptyMessage(0);
	}

	private static EditHeadEventDelegate generateEditHeadEventDelegate(String headPath) {
		return new EditHeadCallback(headPath);
	}

	static LDLoginEventDelegate generateLoginEventDelegate(String gameName) {
		return new LoginEventCallback(gameName);
	}

	static LDPaymentEventDelegate generatePaymentEventDelegate(String gameName, String orderDesc, String callbackInfo) {
		return new PaymentEventCallback(gameName, orderDesc, callbackInfo);
	}

	static DialogUpdate generateUpdateDialog(UpdateInfo versionInfo) {
		DialogUpdate dialog = new DialogUpdate(UnityPlayer.currentActivity, versionInfo);
		// The download delegate gets the same version info as the dialog, so both refer to one
		// update.
		dialog.setDownloadDialogDelegate(new UpdateDownloadDelegate(versionInfo));
		return dialog;
	}

	static Activity getActivity() {
		return UnityPlayer.currentActivity;
	}

	public static String getApplicationName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			// The package manager and the package name both come from the current activity, which
			// must be non-null here.
			packageManager = getActivity().getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(getActivity().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			applicationInfo = null;
		}
		return (String) packageManager.getApplicationLabel(applicationInfo);
	}

	public static String getChannelId() {
		return ChannelReader.getChannelId();
	}

	public static String getDeviceName() {
		return LDDeviceInfoHelper.defaultHelper().getMobileType();
	}

	private static Handler getHandler() {
		if (handler == null) {
			// Uses the main looper of the activity that is current at the first call; a later
			// activity change does not replace this handler.
			handler = new Handler(getActivity().getMainLooper());
		}
		return handler;
	}

	public static void onFinish() {
		GameSdkManager.getInstance().onFinish(UnityPlayer.currentActivity , new FinishCallback());
	}

	public static void onGame(int nExtent) {
		GameSdkManager.getInstance().onGame(getActivity(),nExtent);
	}

	public static void openShare(String titleStr, String listTitle, String subTitle, String goldUrl) {
		new ShareHandler(UnityPlayer.currentActivity.getMainLooper(), titleStr, listTitle, subTitle, goldUrl).sendEmptyMessage(0);
	}

	public static void openWebView(String categoryId, String title, String url) {
		post(new OpenWebViewRunnable(title, url));
	}

	public static void payAfterSmsFailed(Float amount, LDPaymentEventDelegate delegate) {
		// The SDK UUID is used as the game name when the WxPay strategy is built.
		String gameName = GameSdkManager.getInstance().getUUID();
		YZPayEntity payEntity = YZPayEntity.builder(PaymentMode.WxPay).setAmount(amount).build();
		WxPayPaymentStrategy payStrategy = WxPayPaymentStrategy.alloc(getActivity(),gameName, payEntity);
		boolean isWxPaySupported = payStrategy.isWxPaySupported();
		// When WxPay is supported, the order id, amount, entity and delegates are stored in
		// GlobalObjectHolder before excute() so the payment flow can find them later; otherwise
		// payment falls back to GameSdkManager.pay with the same amount, order id and delegate.
		if (isWxPaySupported) {
			GlobalObjectHolder.setCoopOrderId(payOrderId);
			GlobalObjectHolder.setPreferRechargeAmount(amount);
			GlobalObjectHolder.setPayEntity(payEntity);
			GlobalObjectHolder.setPaymentEventDelegate(new WxPaymentEventDelegate(delegate));
			GlobalObjectHolder.setInternalPaymentCallbackListener(new WxInternalPaymentListener());
			payStrategy.excute();
		} else {
			GameSdkManager.getInstance().pay(getActivity(),amount, payOrderId,  delegate);
		}
	}

	/**
	 * 使用短信支付
	 * 
	 * @param price
	 */
	protected static void payWithSmsPay(float price, LDPaymentEventDelegate delegate) {
		String gameName = GameSdkManager.getInstance().getUUID();
		YZPayEntity paymentEntity = YZPayEntity.builder(PaymentMode.SMS).setAmount(price).build();
		YZProduct product = GameParamsInfoStore.shareStore().getGameParamsInfo().toProduct();
		// The request combines the game name, the order id stored by startPay, the product built
		// from the stored game params, and the SMS payment entity.
		YZTransactionRequest request = YZTransactionRequest.alloc().init(gameName, payOrderId, product, paymentEntity);
		try {
			YZTransactionManager.shareManager().submitRequestWithCompletionHandler(request, new SmsPayCompletionHandler(delegate,price));
		} catch (YZTransactionRequestInvalidException e) {
			e.printStackTrace();
			// An invalid request is reported to the delegate as a failure with the exception
			// message, so the caller still gets a callback.
			delegate.onPaymentFail(payOrderId, e.getMessage());
		}
	}

	static void post(Runnable r) {
		getHandler().post(r);
	}

	static void registUploadHeadReceiver() {
		// Registers at most once, and only while an activity exists to register against.
		if (uploadHeadReceiver == null && UnityPlayer.currentActivity != null) {
			uploadHeadReceiver = UploadHeadEventReceiver.getInstance();
			uploadHeadReceiver.setListener(new UploadHeadListener());
			uploadHeadReceiver.register(UnityPlayer.currentActivity);
		}
	}

	/**
	 * 启动编辑头像
	 * 
	 * @param path
	 */
	public static void startEditHead(String path) {
		post(new StartEditHeadRunnable( path));
	}

	/**
	 * 登陆入口
	 * 
	 * @param gameName
	 */
	public static void startLogin(String gameName, boolean isDefaultLogin) {
		System.out.println("startLoginByCocos");
		post(new StartLoginRunnable(gameName, isDefaultLogin));
	}

	/**
	 * 启动支付
	 */

	public static void startPay(String payMode, String gameName, String orderId,
			String amount, String orderDesc, String callbackInfo) {
		System.out.println("startpay-->amout=="+amount);
		// Both fields are set before posting, so the runnable and the later payment paths see this
		// order's id and callback info.
		payOrderId = orderId;
		extraInfo = callbackInfo;
		post(new StartPayRunnable(amount, payMode, gameName,orderId,orderDesc));
	}

	/**
	 * 分享
	 * 
	 * @param shareUrl
	 */
	public static void startShare(String shareUrl) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// The share subject is the app's label, the body is the URL, and the chooser uses the
		// current activity's title.
		intent.putExtra(Intent.EXTRA_SUBJECT, getApplicationName());
		intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getActivity().startActivity(Intent.createChooser(intent, getActivity().getTitle()));
	}

	public static void startShowInfo(String gameName) {
		post(new ShowInfoRunnable());
	}

	static void unregistUploadHeadReceiver() {
		if (uploadHeadReceiver != null && UnityPlayer.currentActivity != null) {
			// Cleared after unregistering so a later registUploadHeadReceiver call can register
			// again.
			uploadHeadReceiver.unregister(UnityPlayer.currentActivity);
			uploadHeadReceiver = null;
		}
	}
}
