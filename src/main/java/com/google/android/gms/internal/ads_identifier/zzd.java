/*
 * Makes three calls over the IBinder given to the constructor: each method takes a parcel from
 * B(), hands it with a fixed code to m0, reads one result from the returned parcel and recycles
 * that reply.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

//Binder proxy for the advertising identifier service

public final class zzd extends zza implements zzf {
    public zzd(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final String b() throws RemoteException {
        Parcel request = B();
        Parcel reply = m0(1, request);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean P(boolean flag) throws RemoteException {
        Parcel request = B();
        request.writeInt(1);
        Parcel reply = m0(2, request);
        // Any nonzero int in the reply counts as true, zero as false.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean f() throws RemoteException {
        Parcel reply = m0(6, B());
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
