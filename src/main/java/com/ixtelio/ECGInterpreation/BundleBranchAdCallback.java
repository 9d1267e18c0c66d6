/*
 * Runs on dismissal of the interstitial shown for the bundle branch block item and shows detail
 * page 14 through the listener's activity, using titles[14] as the page path.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class BundleBranchAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public BundleBranchAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(14);
        listener.activity.showFragment(detailFragment, listener.titles[14]);
        listener.drawerLayout.close();
        // Clearing first keeps the ad that was just shown from being offered again; the
        // asynchronous load refills the field later.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
