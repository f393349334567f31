/*
 * Holds a user name plus logged-out and message flags. It stores them as the current user in a
 * private preferences file and can travel through a Parcel. getCurrent and setCurrent are the read
 * and write path for the stored user. setLoggedOut writes back only when this object names the
 * stored user.
 */
package com.yz.aaa.util.usersystem;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.yz.aaa.MyApplication;

public class LDUserInfo implements Parcelable {
	private final String userName;
	private boolean loggedOut;
	/**
	 * Defaults to true, both for new objects and when the stored preference is absent.
	 */
	private boolean messageEnabled = true;

	public LDUserInfo(String userName) {
		this.userName = userName;
	}

	private static SharedPreferences prefs() {
		return MyApplication.instance.getSharedPreferences("ld_user", Context.MODE_PRIVATE);
	}

	public static LDUserInfo getCurrent() {
		String userName = prefs().getString("userName", null);
		// With no stored name there is no current user, even if the flag keys exist.
		if (userName == null) return null;
		LDUserInfo user = new LDUserInfo(userName);
		user.loggedOut = prefs().getBoolean("loggedOut", false);
		user.messageEnabled = prefs().getBoolean("messageEnabled", true);
		return user;
	}

	public static void setCurrent(LDUserInfo user) {
		// Overwrites all three keys in one edit, so the stored user becomes exactly this object.
		prefs().edit().putString("userName", user.userName).putBoolean("loggedOut", user.loggedOut)
				.putBoolean("messageEnabled", user.messageEnabled).apply();
	}

	public void setLoggedOut(boolean loggedOut) {
		this.loggedOut = loggedOut;
		// If a different user is stored, only this object changes and nothing is persisted.
		if (userName.equals(prefs().getString("userName", null))) setCurrent(this);
	}

	public boolean isLoggedOut() {
		return loggedOut;
	}

	public boolean isMessageEnabled() {
		return messageEnabled;
	}

	public String getUserName() {
		return userName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the read order in createFromParcel. The booleans travel as 1 or
		// 0.
		dest.writeString(userName);
		dest.writeInt(loggedOut ? 1 : 0);
		dest.writeInt(messageEnabled ? 1 : 0);
	}

	public static final Parcelable.Creator<LDUserInfo> CREATOR = new Parcelable.Creator<LDUserInfo>() {
		@Override
		public LDUserInfo createFromParcel(Parcel source) {
			LDUserInfo user = new LDUserInfo(source.readString());
			user.loggedOut = source.readInt() != 0;
			user.messageEnabled = source.readInt() != 0;
			return user;
		}

		@Override
		public LDUserInfo[] newArray(int size) {
			return new LDUserInfo[size];
		}
	};
}
