// Stand-in for the Google Mobile Ads SDK (not served; ads are never rebuilt here): it loads and
// shows nothing real, and posts every callback on the main looper as the real SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class MobileAds {

    private static boolean noFill;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The only adapter is this stand-in itself.
        InitializationStatus status = () -> Collections.singletonMap(MobileAds.class.getName(),
                new AdapterStatus("Stand-in ads SDK: nothing real is loaded", 0));
        post(() -> listener.onInitializationComplete(status));
    }

    /** Makes every later load fail with "no fill" (true) or succeed again (false); for tests. */
    public static void setNoFill(boolean value) {
        noFill = value;
    }

    /** Posts the load's outcome: a new ad to onLoaded, or a "no fill" error to onFailed. */
    public static <T> void deliver(Supplier<T> ad, Consumer<T> onLoaded,
                                   Consumer<LoadAdError> onFailed) {
        boolean fail = noFill;
        post(() -> {
            if (fail) {
                onFailed.accept(new LoadAdError("No fill."));
            } else {
                onLoaded.accept(ad.get());
            }
        });
    }

    /** Posts a show that is closed at once: the callback then set on the ad is told both. */
    public static void showAndClose(Supplier<FullScreenContentCallback> callback) {
        post(() -> {
            FullScreenContentCallback current = callback.get();
            if (current != null) {
                current.onAdShowedFullScreenContent();
                current.onAdDismissedFullScreenContent();
            }
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
