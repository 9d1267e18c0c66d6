/*
 * Reacts to full-screen app-open ad events by updating the shared manager's public fields and
 * triggering the next load. On dismissal or a failed show it drops the manager's ad reference,
 * clears isShowingAd, logs, and then asks the manager to load a new ad using the stored activity,
 * so an ad can be ready for the next show. A successful show only logs. The manager owns the
 * state; this callback only writes its appOpenAd and isShowingAd fields and calls loadAd.
 */
package app.intro;

import android.app.Activity;
import android.util.Log;

import app.util.TextHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixtelio.ECGInterpreation.MyApplication;

import java.util.Objects;

/**
 * FullScreenContentCallback for AppOpenAds.
 */
public class AppOpenAdContentCallback extends FullScreenContentCallback {
    /**
     * Passed to loadAd after each dismissal or failed show.
     */
    public final Activity activity;
    /**
     * Must be a non-null AppOpenAdNoOpCallback. Both handlers cast it to that type before
     * reloading, so any other implementation or a null value throws before loadAd runs.
     */
    public final MyApplication.ForegroundListener callback;
    public final MyApplication.AppOpenAdManager manager;

    public AppOpenAdContentCallback(
            MyApplication.AppOpenAdManager manager, MyApplication.ForegroundListener callback, Activity activity) {
        super();

        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // The dismissed ad reference and the showing flag are cleared before a new load is
        // requested.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        Objects.requireNonNull((AppOpenAdNoOpCallback) callback);
        // Requests the replacement ad only after the reset above.
        manager.loadAd(activity);
    }

    /**
     * Called when fullscreen content failed to show.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Same reset as on dismissal, so a failed show does not leave isShowingAd set.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        // Includes the ad error's message so failed shows can be told apart in the log.
        Log.d(
                "AppOpenAdManager",
                TextHelper.newBuilder("onAdFailedToShowFullScreenContent: ")
                        .append(adError.getMessage())
                        .toString());
        Objects.requireNonNull((AppOpenAdNoOpCallback) callback);
        manager.loadAd(activity);
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Only logs; isShowingAd is not changed here.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
