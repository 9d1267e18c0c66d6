// Stand-in for the ads identifier library's advertising-ID service interface (not served).
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzf extends IInterface {
    String b() throws RemoteException;

    boolean P(boolean flag) throws RemoteException;

    boolean f() throws RemoteException;
}
