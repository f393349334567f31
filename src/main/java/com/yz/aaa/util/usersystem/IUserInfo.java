package com.yz.aaa.util.usersystem;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 跨进程读写当前用户（UserInfoStub / UserInfoProxy）
 */
public interface IUserInfo extends IInterface {

	LDUserInfo getUserInfo() throws RemoteException;

	void setUserInfo(LDUserInfo userInfo) throws RemoteException;
}
