package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

//this class provides a utility that combines Binder.attachInterface(android.os.IInterface, java.lang.String)
// and IInterface.asBinder() operations

public class zab extends Binder implements IInterface {

    /**
     * Attaching this object under the descriptor lets an in-process caller get this object back
     * directly.
     */
    public zab(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Handled by subclasses
    public boolean A3(int code, Parcel data, Parcel reply, int flags) {
        // Throwing null raises a NullPointerException, so a transaction that reaches here without
        // an override fails.
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above IBinder.LAST_CALL_TRANSACTION go to the base Binder first
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // For application codes, the caller must have written the same descriptor first, or
            // enforceInterface throws.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // System codes the base Binder did not handle also end up here.
        return A3(code, data, reply, flags);
    }
}
