/*
 * Shows detail page 2 with titles[2] once its interstitial closes; the listener supplies the
 * activity, titles and drawer that this callback works through.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class EcgPaperAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public EcgPaperAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(2);
        listener.activity.showFragment(detailFragment, listener.titles[2]);
        listener.drawerLayout.close();
        // The shown ad is discarded here, and loadInterstitialAd stores the next one only if it
        // loads.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
