/*
 * Opens detail page 8 with titles[8] after the interstitial for its drawer item closes, then shuts
 * the drawer and clears and reloads the shared ad.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class CommentAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public CommentAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(8);
        listener.activity.showFragment(detailFragment, listener.titles[8]);
        listener.drawerLayout.close();
        // With the field null, the listener opens pages straight away instead of showing an ad.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
