/*
 * After the interstitial for the rules item is dismissed, opens detail page 7 using titles[7] as
 * its path, closes the drawer, and replaces the used ad.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class EcgRulesAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public EcgRulesAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(7);
        listener.activity.showFragment(detailFragment, listener.titles[7]);
        listener.drawerLayout.close();
        // Until the new ad arrives, drawer taps skip the ad and open their page at once.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
