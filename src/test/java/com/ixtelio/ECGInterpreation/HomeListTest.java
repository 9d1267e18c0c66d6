/*
 * Checks the home list's row buttons. A tap vibrates for 120 ms and starts WebviewActivity with
 * the row's page path and position. Even rows show the adapter's interstitial first when one is
 * loaded, and start the page only after its posted show and dismissal, with a new ad loaded after;
 * odd rows, and even rows after a failed load, start the page at once. The last test starts
 * WebviewActivity alone and checks its WebView settings, default position and banner.
 */
package com.ixtelio.ECGInterpreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.webkit.WebSettings;

import app.intro.IntroAdapter;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixtelio.ECGInterpreation.ui.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeListTest extends HostedTest {
    private MainActivity activity;
    private HomeFragment home;
    private IntroAdapter adapter;

    @Before
    public void showHomePage() {
        // setup() makes the activity visible, so the rows are laid out and the adapter's first ad
        // has loaded.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.m_mainlay);
        adapter = (IntroAdapter) home.recyclerView.getAdapter();
    }

    private void tapRow(int position) {
        // findViewByPosition returns only rows that are laid out, so the tapped position must be
        // on screen.
        home.recyclerView.getLayoutManager().findViewByPosition(position).findViewById(R.id.button1).performClick();
    }

    /** The page that the row opened, after a 120 ms vibration. */
    private void assertOpened(int position) {
        // Gives the oldest started intent not yet read, or null if none was started.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(activity.getResources().getStringArray(R.array.introduction)[position], page.getStringExtra("path"));
        // Defaulting to -1 makes a missing position extra fail the check.
        assertEquals(position, page.getIntExtra("position", -1));
        assertEquals(120, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void oddRowOpensItsPageAtOnce() {
        assertNotNull(adapter.interstitialAd);
        // Row 1 is odd, so the page opens although an ad is loaded.
        tapRow(1);
        assertOpened(1);
    }

    @Test
    public void evenRowWithAdShowsAdThenItsPage() {
        InterstitialAd shown = adapter.interstitialAd;
        assertNotNull(shown);
        tapRow(0);
        // Nothing has started yet: the page waits for the ad's show and dismissal, which idle
        // runs.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertOpened(0);
        // The dismissal should also replace the shown ad with a new one.
        assertNotNull(adapter.interstitialAd);
        assertNotSame(shown, adapter.interstitialAd);
    }

    @Test
    public void evenRowAfterFailedLoadOpensAtOnce() {
        MobileAds.setNoFill(true);
        // Forces a load while no fill is on, so its failure clears the adapter's ad.
        adapter.loadInterstitialAd();
        idle();
        assertNull(adapter.interstitialAd);
        tapRow(2);
        assertOpened(2);
    }

    @Test
    public void webviewActivityLoadsItsPath() {
        String path = "file:///android_asset/ecg_rules.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class).putExtra("path", path);
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals(path, shadowOf(page.webView).getLastLoadedUrl());
        WebSettings settings = page.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getBuiltInZoomControls());
        // With no position extra, position is expected to be 0.
        assertEquals(0, page.position);
        // The stub banner only shows the word Ad once its loadAd has been called.
        assertEquals("Ad", page.adView.getText().toString());
    }
}
