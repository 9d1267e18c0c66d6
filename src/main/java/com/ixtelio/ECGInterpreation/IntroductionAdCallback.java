/*
 * Handles dismissal of the interstitial shown for the introduction item: it opens detail page 0
 * with the first title, the same title MainActivity uses for its initial home page.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class IntroductionAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public IntroductionAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(0);
        listener.activity.showFragment(detailFragment, listener.titles[0]);
        listener.drawerLayout.close();
        // The field is cleared before reloading so that a failed load leaves no ad for the
        // listener to show.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
