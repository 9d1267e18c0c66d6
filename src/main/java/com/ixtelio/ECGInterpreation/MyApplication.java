package com.ixtelio.ECGInterpreation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.util.TextHelper;
import app.intro.AppOpenAdContentCallback;
import app.intro.AppOpenAdNoOpCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Date;
import java.util.Map;

//this class is being used to load and show the App Open ad when the app comes to the foreground
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first so onActivityStarted can record the current activity.
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {  //Ads initialization start
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {  //Ads initialization completion Loop
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass,status.getDescription(),status.getLatency()));   //Log each adapter's name, description and latency
                }
            }
        });
        // Adds this object as an observer of the whole process, so onMoveToForeground runs on each
        // process-level ON_START, not per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Must exist before any activity starts, since onActivityStarted reads isShowingAd from
        // it.
        appOpenAdManager = new AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)    // Calls the function to Start the App Open Ad from the AppOpenAdManager Object
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) { }

    @Override
    public void onActivityStarted(Activity activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager.isShowingAd) {
            // The ad's own full-screen activity also triggers this callback; skipping it keeps
            // currentActivity on an app screen.
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) { }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }

    public interface ForegroundListener {
    }

    public class AppOpenAdManager {
        public Context context;
        public AppOpenAd appOpenAd = null;
        public boolean loadingAd = false;
        public boolean isShowingAd = false;
        public long loadTime = 0;

        public final void loadAd(Context context) {
            // The context is stored even when the call returns early below.
            this.context = context;
            // Prevents a second request while one is in flight and keeps a still-fresh ad instead
            // of reloading.
            if (loadingAd || isAdAvailable()) {
                return;
            }
            // Set before the request starts so a call arriving during loading returns at the
            // guard.
            loadingAd = true;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            Context adContext = this.context;
            String adUnitId = adContext.getResources().getString(R.string.appopen);
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Cleared on failure so the next foreground event can retry; appOpenAd is left
                    // unchanged.
                    loadingAd = false;
                    Log.d("AppOpenAdManager", TextHelper.newBuilder("onAdFailedToLoad: ").append(loadAdError.getMessage()).toString());
                }

                @Override    // Called when the ad has loaded
                public void onAdLoaded(AppOpenAd appOpenAd) {
                    AppOpenAdManager.this.appOpenAd = appOpenAd;
                    loadingAd = false;
                    // Starts the age count that isAdAvailable checks against the four-hour limit.
                    loadTime = (new Date()).getTime();
                    Log.d("AppOpenAdManager", "onAdLoaded.");
                }
            };
            // These checks throw before any load starts if an argument is null.
            Preconditions.checkNotNull(adContext, "Context cannot be null.");
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            Preconditions.checkNotNull(request, "AdRequest cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            AppOpenAd.load(adContext, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }

        // Utility method to check if ad is already loaded and not expired.
        public final boolean isAdAvailable() {
            // 4 * 3600000 = 14,400,000 ms, which fits in an int before being compared with the
            // long difference.
            boolean dateCondition = (new Date()).getTime() - this.loadTime < (4 * 3600000); // Subtract Loading Time from Current Time and check if it's less than 4 hours, Load Time is Set at loadCallback
            // An ad older than four hours counts as unavailable even when it is not null; while
            // appOpenAd is null this is always false.
            return appOpenAd != null && dateCondition;
        }

        /** Shows the ad if one isn't already showing. */     // this FUnction is Called at onMoveToForeground
        public void showAdIfAvailable(final Activity activity) {
            // A new callback is built on each call and is only used when the ad is actually shown.
            final AppOpenAdNoOpCallback foregroundListener = new AppOpenAdNoOpCallback(AppOpenAdManager.this);

            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, load the ad.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // Nothing is shown this time; a loaded ad can only be shown on a later foreground
                // event.
                loadAd(activity);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");
            appOpenAd.setFullScreenContentCallback(new AppOpenAdContentCallback(AppOpenAdManager.this,
                    foregroundListener,
                    activity // Current Activity
                    ));

            // Set before show() so that the ad's activity start leaves currentActivity unchanged,
            // and repeat foreground events return early.
            isShowingAd = true;
            appOpenAd.show(activity);

        }
    }
}
