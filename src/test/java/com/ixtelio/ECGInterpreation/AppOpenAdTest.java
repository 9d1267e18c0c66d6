/*
 * Checks how MyApplication's app-open ad manager reacts as the app moves between background and
 * foreground, driving the real process lifecycle through HostedTest's launch, background,
 * foreground and idle helpers. Each test starts after firstForeground has launched the app and let
 * the first load finish. The tests then read and change the manager's appOpenAd, loadTime,
 * loadingAd and isShowingAd fields directly, so those fields must stay visible to this package.
 */
package com.ixtelio.ECGInterpreation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixtelio.List_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app-open ad, driven through the process lifecycle as the app registers it. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest extends HostedTest {
    /**
     * 4 × 3,600,000 ms = 14,400,000 ms; subtracting it from loadTime makes the loaded ad at least
     * four hours old, which the tests expect to count as expired.
     */
    private static final long FOUR_HOURS = 4 * 3600000L;

    private MyApplication app;
    private MyApplication.AppOpenAdManager manager;
    private Activity main;

    @Before
    public void firstForeground() throws Exception {
        // launch() idles the main looper, so the first load's posted result has already arrived
        // when the manager is read.
        app = (MyApplication) RuntimeEnvironment.getApplication();
        main = launch();
        manager = app.appOpenAdManager;
    }

    @Test
    public void firstForegroundLoadsWithoutShowing() {
        assertNotNull(manager.appOpenAd);
        assertFalse(manager.loadingAd);
        assertFalse(manager.isShowingAd);
        assertSame(main, app.currentActivity);
    }

    @Test
    public void laterForegroundShowsThenDismissalResetsAndReloads() {
        AppOpenAd loaded = manager.appOpenAd;
        // Waiting out the delayed ON_STOP is what makes the next foreground count as a return to
        // the app, not as its first start.
        background();
        foreground();
        assertTrue(manager.isShowingAd);
        // An activity that starts while the ad shows does not become the current one.
        ActivityController<List_Activity> other = Robolectric.buildActivity(List_Activity.class).create().start();
        assertSame(main, app.currentActivity);
        // Idling runs the stub's posted show-and-close; its dismissal should clear isShowingAd and
        // start a new load, which the same idle also completes.
        other.stop().destroy();
        idle();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
    }

    @Test
    public void adFourHoursOldIsNotShownButReplaced() {
        AppOpenAd stale = manager.appOpenAd;
        // Ages the ad without changing any clock.
        manager.loadTime -= FOUR_HOURS;
        background();
        foreground();
        assertFalse(manager.isShowingAd);
        // The expired ad is not shown; instead a load is under way, and idle delivers its new ad.
        assertTrue(manager.loadingAd);
        idle();
        assertNotSame(stale, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void failedLoadIsRetriedOnNextForeground() {
        manager.loadTime -= FOUR_HOURS;
        // Every load from here on fails until this is set back; endRun also resets it.
        MobileAds.setNoFill(true);
        background();
        foreground();
        idle();
        // After the failure, loadingAd is false again, so the next return to the foreground can
        // start another load.
        assertFalse(manager.loadingAd);
        assertFalse(manager.isAdAvailable());
        MobileAds.setNoFill(false);
        background();
        foreground();
        idle();
        assertTrue(manager.isAdAvailable());
    }
}
