/*
 * Opens detail page 11 with titles[11] once the interstitial shown for its drawer item is
 * dismissed, then closes the drawer and replaces the activity's ad.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class MiAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public MiAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(11);
        listener.activity.showFragment(detailFragment, listener.titles[11]);
        listener.drawerLayout.close();
        // Taps open pages directly until the asynchronous load stores a new ad.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
