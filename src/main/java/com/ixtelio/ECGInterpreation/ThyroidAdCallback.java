/*
 * After the interstitial for the thyroid item is dismissed, shows detail page 15 with titles[15],
 * closes the drawer, and replaces the ad the activity holds.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class ThyroidAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public ThyroidAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(15);
        listener.activity.showFragment(detailFragment, listener.titles[15]);
        listener.drawerLayout.close();
        // The used ad is dropped so it is not shown twice, and the next one is fetched
        // asynchronously.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
