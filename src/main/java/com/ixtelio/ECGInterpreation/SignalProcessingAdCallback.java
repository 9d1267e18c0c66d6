/*
 * Runs when the interstitial shown for the signal processing item closes, opening detail page 6
 * titled titles[6], then closing the drawer and starting a fresh ad load.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class SignalProcessingAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public SignalProcessingAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(6);
        listener.activity.showFragment(detailFragment, listener.titles[6]);
        listener.drawerLayout.close();
        // The null field sends drawer taps to the direct branch until the load callback stores an
        // ad; if the load fails, the field stays null.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
