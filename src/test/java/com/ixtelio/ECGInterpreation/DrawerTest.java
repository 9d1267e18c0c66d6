/*
 * Checks MainActivity's navigation drawer. Each topic item opens a DetailFragment whose WebView
 * loads the entry at the same index in the introduction string array. When an interstitial is
 * loaded, the page waits until the stub's posted show-and-close has run, and a new ad replaces the
 * shown one; the Arrhythmias item never shows one. The store items start view, chooser and share
 * intents. The helpers keep one activity and its drawer, tap items through the menu and run the
 * resulting fragment transactions, so page() sees what the tap committed.
 */
package com.ixtelio.ECGInterpreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.ui.detail.DetailFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends HostedTest {
    /** The topic items in drawer order: item n opens page n. */
    private static final int[] TOPICS = {R.id.menu_introduction, R.id.menu_Ecgleads, R.id.menu_ecgpaper,
            R.id.menu_Ecgwaves, R.id.menu_hearrtrate, R.id.menu_normalecg, R.id.menu_Ecgsignalprocessing,
            R.id.menu_Ecgrules, R.id.menu_commentonecg, R.id.menu_Approachtointerpreation, R.id.menu_Arrhythmias,
            R.id.menu_miandecg, R.id.menu_eiandecg, R.id.menu_arrhythmiaandecg, R.id.menu_bundlebranchblock,
            R.id.menu_Thyroiddisorderandecg, R.id.menu_Emergencyecg};

    private MainActivity activity;
    private DrawerLayout drawer;

    /**
     * Called again after recreate, which gives a new activity instance whose views must be found
     * afresh.
     */
    private void start(ActivityController<MainActivity> controller) {
        activity = controller.get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /** Opens the drawer and taps the item; the fragment transactions that this commits are run. */
    private void select(int itemId) {
        // Without animation, so the drawer is open at once when the item is tapped.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // Without this, page() would still return the fragment that was there before the tap.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private Fragment page() {
        // The fragment in the main container: the home list at first, a DetailFragment once a
        // topic opens.
        return activity.getSupportFragmentManager().findFragmentById(R.id.m_mainlay);
    }

    private void assertPage(int n) {
        DetailFragment detail = (DetailFragment) page();
        // Compares the URL the WebView loaded last with entry n of the introduction array.
        assertEquals(activity.getResources().getStringArray(R.array.introduction)[n],
                shadowOf(detail.webView).getLastLoadedUrl());
    }

    @Test
    public void topicOpensItsPageAtOnceBeforeAnyAdLoads() {
        // Built without setup(), and interstitialAd is expected to be null here, so the topic must
        // open without any ad.
        start(Robolectric.buildActivity(MainActivity.class).create().start().resume());
        assertNull(activity.interstitialAd);
        select(R.id.menu_ecgpaper);
        // menu_ecgpaper is at index 2 of TOPICS.
        assertPage(2);
        settle(drawer);
        // The drawer only finishes closing once settle steps its animation.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void activityRecreatesWithPageOpen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        start(controller);
        select(R.id.menu_ecgpaper);
        start(controller.recreate());
        // The open page is expected to be back in the container after the activity is rebuilt.
        assertNotNull(page());
    }

    @Test
    public void topicWithAdLoadedShowsAdThenItsOwnPage() {
        start(Robolectric.buildActivity(MainActivity.class).setup());
        // Every topic in drawer order, each round starting with the ad that the previous round
        // loaded; Arrhythmias is skipped here and has its own test.
        for (int n = 0; n < TOPICS.length; n++) {
            if (TOPICS[n] == R.id.menu_Arrhythmias) {
                continue;
            }
            InterstitialAd shown = activity.interstitialAd;
            assertNotNull(shown);
            Fragment before = page();
            select(TOPICS[n]);
            // Right after the tap the container still holds the previous fragment, because the
            // page waits for the ad's posted show and dismissal.
            assertSame("page " + n + " opened before the ad closed", before, page());
            // Runs the show and dismissal, then the page's transaction and the next load, so page
            // n is open and a different ad is loaded.
            idle();
            assertPage(n);
            assertNotSame(shown, activity.interstitialAd);
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void arrhythmiasNeverShowsAnAd() {
        start(Robolectric.buildActivity(MainActivity.class).setup());
        InterstitialAd loaded = activity.interstitialAd;
        select(R.id.menu_Arrhythmias);
        // Arrhythmias is index 10; keeping the same ad shows that none was shown or replaced.
        assertPage(10);
        assertSame(loaded, activity.interstitialAd);
    }

    @Test
    public void failedLoadClearsAdSoTopicsOpenAtOnce() {
        start(Robolectric.buildActivity(MainActivity.class).setup());
        MobileAds.setNoFill(true);
        // Forces a load while no fill is on, so its failure clears the activity's ad.
        activity.loadInterstitialAd();
        idle();
        assertNull(activity.interstitialAd);
        select(R.id.menu_Emergencyecg);
        // menu_Emergencyecg is the last topic, index 16.
        assertPage(16);
    }

    @Test
    public void moreAppsRateUsAndShareStartStoreIntents() {
        start(Robolectric.buildActivity(MainActivity.class).setup());
        String store = "https://play.google.com/store/apps/details?id=com.ixtelio.ECGInterpreation";

        select(R.id.menu_MoreApps);
        // Each call takes the next started intent, so each item's intent is read in the order the
        // items were tapped.
        Intent moreApps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals("/store/apps/developer", moreApps.getData().getPath());

        select(R.id.menu_rateus);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(store), rate.getData());

        select(R.id.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share With", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The share intent travels wrapped inside the chooser.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("ECG Interpretation", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
