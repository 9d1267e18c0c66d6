/*
 * Opens detail page 3 under titles[3] when the interstitial shown for the waves item is dismissed,
 * then closes the drawer and asks for another ad.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class EcgWavesAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public EcgWavesAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(3);
        listener.activity.showFragment(detailFragment, listener.titles[3]);
        listener.drawerLayout.close();
        // The reload runs asynchronously; meanwhile the null field routes taps to the direct
        // branch.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
