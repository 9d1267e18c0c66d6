// Stand-in for the Google Mobile Ads SDK's full-screen callback (see MobileAds): a() is told when
// the ad is dismissed, c() when it is shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void a() {
    }

    public void c() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
