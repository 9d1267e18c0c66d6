/*
 * Runs when the interstitial from its drawer item is dismissed, showing detail page 12 with
 * titles[12] and then closing the drawer and refreshing the activity's ad.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class EiAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public EiAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(12);
        listener.activity.showFragment(detailFragment, listener.titles[12]);
        listener.drawerLayout.close();
        // Clearing the field keeps the listener from showing this same ad again.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
