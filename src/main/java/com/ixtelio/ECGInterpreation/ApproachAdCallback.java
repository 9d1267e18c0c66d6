/*
 * Opens detail page 9 with titles[9] as its path once the interstitial shown for its drawer item
 * is dismissed, then closes the drawer and asks for a fresh ad.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class ApproachAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public ApproachAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(9);
        listener.activity.showFragment(detailFragment, listener.titles[9]);
        listener.drawerLayout.close();
        // Dropping the used ad sends later drawer taps to the direct branch until a new load
        // succeeds.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
