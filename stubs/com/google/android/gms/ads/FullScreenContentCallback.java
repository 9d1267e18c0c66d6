// Stand-in for the Google Mobile Ads SDK's full-screen callback (see MobileAds).
package com.google.android.gms.ads;

/**
 * The SDK's callback also has click and impression hooks.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
