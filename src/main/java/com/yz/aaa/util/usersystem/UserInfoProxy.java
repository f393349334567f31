/*
 * Client side of the IUserInfo binder interface. Each call writes its arguments into a Parcel,
 * sends it through the remote IBinder under a fixed transaction code, and reads the reply. The
 * interface token, codes and null flags must match what UserInfoStub.onTransact decodes.
 */
package com.yz.aaa.util.usersystem;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class UserInfoProxy  implements IUserInfo {
	private IBinder remote;

    UserInfoProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final LDUserInfo getUserInfo() throws RemoteException {
    	
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        LDUserInfo _result;
        try {
            _data.writeInterfaceToken("com.yz.aaa.util.usersystem.UserInfoAidl");
            // Code FIRST_CALL_TRANSACTION selects getUserInfo on the stub side, and flags 0 make
            // this a blocking call that waits for the reply.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
            // Rethrows any exception the remote side recorded, so it must run before the result is
            // read.
            _reply.readException();
            // A leading int of 0 marks a null result; any other value means an LDUserInfo follows
            // in the reply.
            if (0 != _reply.readInt()) {
                _result = LDUserInfo.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public final void setUserInfo(LDUserInfo userInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.yz.aaa.util.usersystem.UserInfoAidl");
            if (userInfo != null) {
                // The 1/0 presence flag is the one UserInfoStub reads before it creates or nulls
                // the argument.
                _data.writeInt(1);
                userInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

}
