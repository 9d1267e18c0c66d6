/*
 * Gives each test one launched app and the means to move it between foreground and background,
 * advancing the paused main looper by hand. launch() must run before background() or foreground(),
 * since both act on the controller it keeps. After each test, endRun stops and destroys that app,
 * unhooks the application from the shared process lifecycle and turns no fill off again, so no
 * test sees the previous one's state. settle() steps a drawer animation frame by frame.
 */
package com.ixtelio.ECGInterpreation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of a run. A device gives each run of the app its own process; Robolectric keeps
 * one process lifecycle for every test of a sandbox, so each test's app is stopped and leaves it
 * when the test ends.
 */
public abstract class HostedTest {
    /**
     * Stays null for tests that build their activities directly; endRun then skips the teardown.
     */
    private ActivityController<? extends Activity> launched;

    /** Sets up the lifecycle-process provider, then creates and resumes the launcher activity. */
    @SuppressWarnings("unchecked")
    protected Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The authority is the one the lifecycle library's provider declares; setting the provider
        // up is what starts ProcessLifecycleOwner, whose events MyApplication is removed from in
        // endRun.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent names the launcher class by name, so it is loaded reflectively; a
        // missing class throws ClassNotFoundException.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        launched = Robolectric.buildActivity(launcher, intent).setup();
        // Runs what the launch posted, such as initialization and first ad loads.
        idle();
        return launched.get();
    }

    /** Moves the launched app to the background: the process sends ON_STOP 700 ms later. */
    protected void background() {
        launched.pause().stop();
        // 1000 ms covers the 700 ms delay, so ON_STOP has arrived when this returns.
        idleFor(1000);
    }

    /** Brings the launched app back to the foreground, without running what that posts. */
    protected void foreground() {
        // Left un-idled so a test can check the state before the posted show or load runs.
        launched.restart().resume();
    }

    @After
    public void endRun() {
        if (launched != null) {
            launched.pause().stop().destroy();
            // Lets the delayed ON_STOP arrive before the observer is removed.
            idleFor(1000);
        }
        // ProcessLifecycleOwner is one static instance for the sandbox, so an application left
        // observing would receive later tests' events.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver((MyApplication) RuntimeEnvironment.getApplication());
        MobileAds.setNoFill(false);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames that would drive it. */
    protected static void settle(DrawerLayout drawer) {
        // 60 steps of 16 ms, about 0.96 s in all; computeScroll moves the drawer one step per
        // frame.
        for (int frame = 0; frame < 60; frame++) {
            idleFor(16);
            drawer.computeScroll();
        }
    }
}
