/*
 * Shows the signed-in account's profile above a four-entry menu grid and sends each menu tap to
 * the matching screen. Once the view exists, onAfterViewCreated builds the grid and then starts a
 * user-info request with the session's uid and token. This fragment is that request's callback,
 * and each of its three callback methods passes a task object to uiPost instead of changing views
 * itself. Tapping the error group dismisses it and reruns the same request. Menu taps are matched
 * by comparing item titles with the resource strings that built the items.
 */
package com.yz.game.sdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.foundation.utils.image.LDImageLoader;
import co.jaldera.uikit.ui.LDActivity;

import com.yz.game.sdk.adapter.UserInfoAdapter;
import com.yz.game.sdk.model.MenuItem;
import com.yz.game.sdk.model.UserInfo;
import com.yz.game.sdk.request.UserInfoCallback;
import com.yz.game.sdk.request.UserInfoRequest;
import com.yz.game.sdk.store.ItemStore;
import com.yz.game.sdk.store.SessionStore;
import com.yz.game.sdk.ui.base.BaseFragment;

import java.util.LinkedList;

public class FragUserInfo extends BaseFragment implements AdapterView.OnItemClickListener, UserInfoCallback {

    /**
     * Returns a new instance on each call, with no arguments set on it.
     */
    public static FragUserInfo alloc() {
        return new FragUserInfo();
    }

    /**
     * Set only by setupGridView; onItemClick reads menu items through it and ignores taps while it
     * is still null.
     */
    private UserInfoAdapter adapter;

    /**
     * Shows the loading group first, then builds the request from the current session account, so
     * SessionStore must already hold an account when this runs; results come back through the
     * UserInfoCallback methods below.
     */
    private void doLoadUserInfo() {
        this.showLoadingGroup(this.getString(LDContextHelper.getString("event_loading_data")));
        UserInfoRequest request = UserInfoRequest.create(SessionStore.getInstance().getAccount().getUid(), SessionStore.getInstance().getAccount().getToken());
        this.execute(request.setCallback(this));
    }

    /**
     * Builds the menu in a fixed order (modify password, protect, history, accounts), each title
     * from a string resource and each icon from a drawable resource, then binds the list to the
     * grid with this fragment as its click listener.
     */
    private void setupGridView(View rootView) {
        ItemStore.getInstance();
        LinkedList<MenuItem> items = new LinkedList<MenuItem>();
        MenuItem item = null;

        // 修改密码
        item = new MenuItem();
        item.setTitle(LDContextHelper.getContext().getString(LDContextHelper.getString("item_modifyPwd")));
        item.setIcon(LDContextHelper.getDrawable("sdk_icon_modify"));
        items.add(item);
        // 密保设置
        item = new MenuItem();
        item.setTitle(LDContextHelper.getContext().getString(LDContextHelper.getString("item_protect")));
        item.setIcon(LDContextHelper.getDrawable("sdk_icon_protect"));
        items.add(item);
        // 充值历史
        item = new MenuItem();
        item.setTitle(LDContextHelper.getContext().getString(LDContextHelper.getString("item_history")));
        item.setIcon(LDContextHelper.getDrawable("sdk_icon_history"));
        items.add(item);
        // 账户历史
        item = new MenuItem();
        item.setTitle(LDContextHelper.getContext().getString(LDContextHelper.getString("item_accounts")));
        item.setIcon(LDContextHelper.getDrawable("sdk_icon_accounts"));
        items.add(item);

        // The adapter is built with the hosting activity, so this must run while the fragment is
        // attached.
        this.adapter = new UserInfoAdapter(this.getActivity(), items);
        GridView container = (GridView) (rootView.findViewById(LDContextHelper.getId("container_userInfo")));
        container.setAdapter(adapter);
        container.setOnItemClickListener(this);
    }

    /**
     * Fills the user header from a loaded UserInfo: the head image is loaded by URL through the
     * shared image loader, the name is set directly, and the id goes through TextHelper. It finds
     * views through getView(), so the fragment's view must exist when it is called.
     */
    final void setupUserInfoGroup(UserInfo info) {
        View group = this.getView().findViewById(LDContextHelper.getId("group_user"));
        ImageView headImage = (ImageView) (group.findViewById(LDContextHelper.getId("img_head")));
        LDImageLoader.shareLoader().displayImage(info.getHeadUrl(), headImage);

        ((TextView) (group.findViewById(LDContextHelper.getId("txt_userName")))).setText(info.getUserName());
        TextHelper.setUserId((TextView) (group.findViewById(LDContextHelper.getId("txt_userId"))), info.getUserId());
    }

    @Override
    protected void onAfterViewCreated(View view, Bundle savedInstanceState) {
        super.onAfterViewCreated(view, savedInstanceState);

        // setup menu grid
        this.setupGridView(view);

        // Loading starts on every view creation, so each time the view is recreated a new request
        // is sent.
        this.doLoadUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id is looked up by name at runtime through LDContextHelper; inflating with
        // attachToRoot false leaves attaching the view to the fragment machinery.
        int layoutId = LDContextHelper.getLayout("sdk_frag_userinfo");
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onErrorGroupClicked() {
        super.onErrorGroupClicked();

        // retry load
        this.dismissErrorGroup();
        // The retry reuses doLoadUserInfo, so it shows the loading group again and reads the
        // session uid and token again.
        this.doLoadUserInfo();
    }

    @Override
    public void onFailLoadUserInfo() {
        // The callback methods only post task objects; each task gets this fragment and makes the
        // view changes itself.
        this.uiPost(new TaskFailLoadUserInfo(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards against taps that arrive before setupGridView has created the adapter.
        if (null == this.adapter) return;

        String itemText = null;
        MenuItem menuItem = null;

        menuItem = this.adapter.getMenuItem(position);
        // The title is compared case-insensitively with the same resource strings used in
        // setupGridView, not by position, so titles must stay distinct; a tap on the item built
        // from item_history reaches the history branch wherever it sits in the grid.
        itemText = menuItem.getTitle();
        // 修改密码
        if (itemText.equalsIgnoreCase(this.getString(LDContextHelper.getString("item_modifyPwd")))) {
            ((LDActivity) this.getActivity()).switchToFragment(
                    FragModifyPwd.alloc(), true,
                    LDContextHelper.getAnim("sdk_slide_in_bottom"),
                    LDContextHelper.getAnim("sdk_slide_out_top"));
        }
        // 充值历史
        else if (itemText.equalsIgnoreCase(this.getString(LDContextHelper.getString("item_history")))) {
            ((LDActivity) this.getActivity()).switchToFragment(
                    FragRechargeHistory.alloc(), true,
                    LDContextHelper.getAnim("sdk_slide_in_bottom"),
                    LDContextHelper.getAnim("sdk_slide_out_top"));
        }
        // 密保设置
        else if (itemText.equalsIgnoreCase(this.getString(LDContextHelper.getString("item_protect")))) {
            // The protect entry opens through PageLauncher. The other three entries switch
            // fragments with the bottom slide-in and top slide-out animations.
            PageLauncher.showProtect((LDActivity) this.getActivity());
        }
        // 账户历史
        else if (itemText.equalsIgnoreCase(this.getString(LDContextHelper.getString("item_accounts")))) {
            ((LDActivity) this.getActivity()).switchToFragment(
                    FragAccountHistory.alloc(), true,
                    LDContextHelper.getAnim("sdk_slide_in_bottom"),
                    LDContextHelper.getAnim("sdk_slide_out_top"));
        }
    }

    @Override
    public void onStartLoadUserInfo() {
        this.uiPost(new TaskStartLoadUserInfo(this));
    }

    @Override
    public void onSuccessLoadUserInfo(UserInfo info) {
        // The loaded UserInfo is passed into the posted task and held there until the task runs.
        this.uiPost(new TaskSuccessLoadUserInfo(this, info));
    }

    @Override
    public void release() {
        super.release();
    }

}
