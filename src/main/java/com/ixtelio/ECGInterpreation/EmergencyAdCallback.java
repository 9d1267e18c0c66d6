/*
 * Shows detail page 16 with titles[16] once its interstitial is dismissed. This is the highest
 * index used, so titles needs at least 17 entries.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class EmergencyAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public EmergencyAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(16);
        listener.activity.showFragment(detailFragment, listener.titles[16]);
        listener.drawerLayout.close();
        // Drop the used ad, then request a new one that the load callback stores when it arrives.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
