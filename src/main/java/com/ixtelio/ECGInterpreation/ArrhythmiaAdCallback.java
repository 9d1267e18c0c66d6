/*
 * Opens detail page 13 after its ad closes. It is attached for menu_arrhythmiaandecg, while
 * menu_Arrhythmias opens page 10 without any ad.
 */
package com.ixtelio.ECGInterpreation;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class ArrhythmiaAdCallback extends FullScreenContentCallback {
    private final NavigationItemListener listener;

    public ArrhythmiaAdCallback(NavigationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DetailFragment detailFragment;
        detailFragment = new DetailFragment(13);
        listener.activity.showFragment(detailFragment, listener.titles[13]);
        listener.drawerLayout.close();
        // Once nulled, the field stays empty until loadInterstitialAd's callback stores a loaded
        // ad.
        listener.activity.interstitialAd = null;
        listener.activity.loadInterstitialAd();
    }
}
