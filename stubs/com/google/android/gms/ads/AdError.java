// Stand-in for the Google Mobile Ads SDK's error (see MobileAds); its message is in b.
package com.google.android.gms.ads;

public class AdError {
    public final int a;
    public final String b;

    public AdError(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
