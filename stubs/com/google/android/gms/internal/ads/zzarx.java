// Stand-in for an internal parcel helper of the Google Mobile Ads SDK (see MobileAds): b() hands
// a reply parcel back to the pool once it has been read.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class zzarx {

    public static void b(Parcel parcel) {
        parcel.recycle();
    }
}
