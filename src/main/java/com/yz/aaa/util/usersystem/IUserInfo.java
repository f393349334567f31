/*
 * Declares a binder interface for reading and replacing the stored user info across processes.
 */
package com.yz.aaa.util.usersystem;

import android.os.IInterface;
import android.os.RemoteException;

public interface IUserInfo extends IInterface {
	LDUserInfo getUserInfo() throws RemoteException;

	void setUserInfo(LDUserInfo userInfo) throws RemoteException;
}
