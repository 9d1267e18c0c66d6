/*
 * Once the interstitial shown for the leads item is dismissed, shows detail page 1 titled
 * titles[1], closes the drawer and starts loading the next ad.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class EcgLeadsAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public EcgLeadsAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(1);
        listener.activity.showFragment(detailFragment, listener.titles[1]);
        listener.drawerLayout.close();
        // Nulling before reloading means a failed load leaves the field null, and taps then go to
        // the direct branch.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
