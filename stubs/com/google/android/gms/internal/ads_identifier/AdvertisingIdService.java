// Stand-in for the device's advertising-ID service (Google Play services, not rebuilt here): a
// zab Binder that answers 1 with an id it makes once, 2 with the limit-ad-tracking flag and 6
// with its other flag, both off.
package com.google.android.gms.internal.ads_identifier;

import android.os.Parcel;

import com.google.android.gms.internal.base.zab;

import java.util.UUID;

public class AdvertisingIdService extends zab {
    /**
     * Random for each instance, unlike the device's advertising ID, which stays the same until it
     * is reset.
     */
    private final String id = UUID.randomUUID().toString();

    public AdvertisingIdService() {
        super(zza.DESCRIPTOR);
    }

    @Override
    public boolean A3(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            reply.writeNoException();
            reply.writeString(id);
        } else if (code == 2) {
            data.readInt();
            reply.writeNoException();
            reply.writeInt(0);
        } else if (code == 6) {
            reply.writeNoException();
            reply.writeInt(0);
        } else {
            return false;
        }
        return true;
    }
}
