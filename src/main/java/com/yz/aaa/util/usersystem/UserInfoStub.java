/*
 * Server-side base for the IUserInfo binder interface: subclasses implement getUserInfo and
 * setUserInfo, and onTransact decodes incoming Parcels into those calls and encodes their results.
 * asInterface gives same-process callers the local object itself and wraps a remote IBinder in
 * UserInfoProxy otherwise. The descriptor string and the transaction codes must stay identical to
 * the ones UserInfoProxy writes.
 */
package com.yz.aaa.util.usersystem;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class UserInfoStub extends Binder
        implements IUserInfo {

    public UserInfoStub() {
        // Attaching the descriptor is what lets queryLocalInterface in asInterface find this
        // object for same-process callers.
        this.attachInterface(this, "com.yz.aaa.util.usersystem.UserInfoAidl");
    }

    /**
     * Cast an IBinder object into an IUserInfo interface, generating a
     * proxy if needed.
     */
    public static IUserInfo asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // Non-null only when obj is a local Binder attached under this descriptor; in that case
        // calls go directly to it with no marshalling.
        IInterface iin = obj.queryLocalInterface("com.yz.aaa.util.usersystem.UserInfoAidl");
        if (iin != null && iin instanceof IUserInfo)
            return (IUserInfo) iin;
        return new UserInfoProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                // Answers the framework's descriptor query with the interface name.
                reply.writeString("com.yz.aaa.util.usersystem.UserInfoAidl");
                return true;
            }
            // getUserInfo
            case IBinder.FIRST_CALL_TRANSACTION: {
                // Checks the token written by the proxy and throws SecurityException if it does
                // not match.
                data.enforceInterface("com.yz.aaa.util.usersystem.UserInfoAidl");
                LDUserInfo _result = this.getUserInfo();
                // Written before the result so that the proxy's readException finds the
                // no-exception marker first.
                reply.writeNoException();
                if (_result != null) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            // setUserInfo
            case IBinder.FIRST_CALL_TRANSACTION + 1: {
                data.enforceInterface("com.yz.aaa.util.usersystem.UserInfoAidl");
                LDUserInfo _arg0;
                if (0 != data.readInt()) {
                    _arg0 = LDUserInfo.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                this.setUserInfo(_arg0);
                reply.writeNoException();
                return true;
            }
        }
        // Codes not handled here fall back to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
