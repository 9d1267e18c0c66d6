/*
 * Checks the app's first screen and its other small entry points: launching gives MainActivity
 * with the ad manager created, the toolbar title, the 18-row home list and the 20-item drawer.
 * Other tests tap the toolbar's up button, start List_Activity with and without extras, and read
 * the default text of the three view models. Only the first test uses launch(); the rest build
 * activities directly, so endRun only removes the lifecycle observer for them.
 */
package com.ixtelio.ECGInterpreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.gallery.GalleryViewModel;
import app.ui.home.HomeViewModel;
import app.ui.slideshow.SlideshowViewModel;

import com.google.android.material.navigation.NavigationView;
import com.ixtelio.ECGInterpreation.ui.home.HomeFragment;
import com.ixtelio.List_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends HostedTest {

    @Test
    public void startsToHomePageWithDrawer() throws Exception {
        // launch() starts whatever activity the manifest names as launcher, so this cast also
        // checks that MainActivity is that activity.
        MainActivity activity = (MainActivity) launch();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.appOpenAdManager);
        // The stub MobileAds reports one adapter when initialization completes, and launch() has
        // already idled, so the first MyApp log line is expected to name it.
        assertTrue(ShadowLog.getLogsForTag("MyApp").get(0).msg.startsWith("Adapter name: "));

        assertEquals("ECG Interpretation", activity.getSupportActionBar().getTitle().toString());
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.m_mainlay);
        RecyclerView rows = home.recyclerView;
        // The first row should hold the first topic's title and the button word that RowButton
        // takes from the layout.
        assertEquals(18, rows.getAdapter().getItemCount());
        View first = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("Introduction", ((TextView) first.findViewById(R.id.txtview)).getText().toString());
        assertEquals("Read", ((TextView) first.findViewById(R.id.button1)).getText().toString());

        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // Index 19 is the last of the 20 items.
        assertEquals(20, drawer.getMenu().size());
        assertEquals("Share", drawer.getMenu().getItem(19).getTitle().toString());
    }

    @Test
    public void upButtonAtHomeOpensDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The navigation button has no id of its own, so it is found as the ImageButton whose
        // content description matches the toolbar's navigation description.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && toolbar.getNavigationContentDescription().equals(child.getContentDescription())) {
                child.performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void listActivityTakesItsExtras() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), List_Activity.class)
                .putExtra("title", "ECG Rules").putExtra("key", "7");
        // The title extra becomes the activity title; with no extras the title field stays null.
        assertEquals("ECG Rules", Robolectric.buildActivity(List_Activity.class, intent).setup().get().getTitle());
        assertNull(Robolectric.buildActivity(List_Activity.class).setup().get().title);
        Intent badKey = new Intent(RuntimeEnvironment.getApplication(), List_Activity.class).putExtra("key", "seven");
        // A key that is not a number makes setup throw NumberFormatException, so the key extra is
        // parsed as an int while the activity starts.
        assertThrows(NumberFormatException.class, () -> Robolectric.buildActivity(List_Activity.class, badKey).setup());
    }

    @Test
    public void viewModelsHoldTheirSectionText() {
        // Each view model's text LiveData already holds its value when constructed, with no
        // observer attached.
        assertEquals("This is home fragment", new HomeViewModel().text.getValue());
        assertEquals("This is gallery fragment", new GalleryViewModel().text.getValue());
        assertEquals("This is slideshow fragment", new SlideshowViewModel().text.getValue());
    }
}
