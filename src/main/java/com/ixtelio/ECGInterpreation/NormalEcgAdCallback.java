/*
 * Opens detail page 5 with titles[5] once the interstitial for its drawer item is dismissed, then
 * closes the drawer and swaps in a newly requested ad.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class NormalEcgAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public NormalEcgAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(5);
        listener.activity.showFragment(detailFragment, listener.titles[5]);
        listener.drawerLayout.close();
        // Clearing the field makes the listener skip ads until a new one loads.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
