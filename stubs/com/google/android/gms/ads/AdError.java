// Stand-in for the Google Mobile Ads SDK's error (see MobileAds); its message is in b.
package com.google.android.gms.ads;

public class AdError {
    public final String b;

    public AdError(String message) {
        this.b = message;
    }
}
