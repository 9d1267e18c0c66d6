/*
 * After the interstitial for the heart rate item closes, opens detail page 4 titled titles[4]
 * through the listener's activity, then closes the drawer and reloads the ad.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class HeartRateAdCallback extends FullScreenContentCallback {

    private final NavigationItemListener listener;

    public HeartRateAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(4);
        listener.activity.showFragment(detailFragment, listener.titles[4]);
        listener.drawerLayout.close();
        // A null field makes the next drawer tap open its page directly rather than show an ad.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
