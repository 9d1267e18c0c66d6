package com.ixtelio.ECGInterpreation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import b.b.c.i;
import b.i.b.e;
import b.i.b.p;
import b.n.b.r;
import b.r.j;
import b.r.k;
import b.r.k$a;
import b.r.s;
import b.r.w.c_2;
import b.r.w.d_2;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.ixtelio.ECGInterpreation.ui.home.HomeFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Set;

/**
 * Single activity: hosts the drawer and navigation controller, and holds the interstitial ad that
 * NavigationItemListener and the ad callbacks read, clear and reload.
 */
public class MainActivity extends i {

    public c_2 appBarConfiguration;

    /**
     * Null while no ad is ready. Set when a load succeeds, cleared when a load fails, and cleared
     * by each ad callback before it requests the next ad.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_c_g2);


        loadInterstitialAd();
        // NavigationItemListener indexes this array from 0 to 16, so the string array must hold at
        // least 17 entries.
        String[] introductionTitles = getResources().getStringArray(R.array.introduction);


        // Configure the piracy checker: Google Play as installer, results shown as an activity
        PiracyChecker piracyChecker = new PiracyChecker(this);
        piracyChecker.g.addAll(Arrays.asList(InstallerID.GOOGLE_PLAY));
        piracyChecker.e = true;
        piracyChecker.f = true;
        piracyChecker.a = Display.ACTIVITY;


        loadInterstitialAd();
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Use the toolbar as the action bar
        p().y(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        NavigationView navigationView = findViewById(R.id.nav_view);

        // These three ids go in as configBuilder.a, which u() later reads as the set of top-level
        // destinations.
        c_2.b_2 configBuilder = new c_2.b_2(R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow);
        configBuilder.b = drawer;

        appBarConfiguration = new c_2(configBuilder.a, drawer, null, null);


        NavController navController = e.q((Activity) this, R.id.nav_host_fragment);

        c_2 configuration = appBarConfiguration;
        navController.a(new b.r.w.b_2(this, configuration));
        navigationView.setNavigationItemSelectedListener(new d_2(navController, navigationView));
        // The controller keeps this listener, but the weak reference lets the navigation view be
        // collected.
        WeakReference<NavigationView> navigationViewweakRef = new WeakReference<>(navigationView);

        navController.a(new b.r.w.e(navigationViewweakRef, navController));

        // The home page gets the first introduction title as its "path" argument.
        showFragment(new HomeFragment(), introductionTitles[0]);


        // This replaces the listener set above, so drawer selections reach only
        // NavigationItemListener.
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this, introductionTitles, drawer));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.e_c_g2, menu);
        return true;
    }

    @Override
    public boolean u() {
        NavController navController = e.q(this, R.id.nav_host_fragment);

        boolean b;
        c_2 appBarConfiguration = this.appBarConfiguration;

        b.k.b.e openableLayout = appBarConfiguration.b;
        j navController1 = navController.d();
        Set<Integer> topLevelDestinations = appBarConfiguration.a;
        if (openableLayout != null && navController1 != null && s.f(navController1, topLevelDestinations)) {
            openableLayout.a();
            b = true;
        } else {
            if (navController.e() == 1) {
                // We're at the root destination of the graph. Check to see if we're part
                // of a nested graph and navigate up out of it if so
                j destination = navController.d();
                // Walk up the parents until one has an m different from the id just left. Running
                // out of parents ends with false.
                while (true) {
                    int id = destination.f;
                    k parent = destination.e; // Navigate to parent
                    destination = parent;
                    if (destination == null) {
                        b = false;
                        break;
                    }
                    if (parent.m != id) {
                        // Found our parent
                        Bundle bundle = new Bundle();
                        Activity activity = navController.b_4;
                        // Deep-link arguments are copied only when the launching intent carries
                        // data.
                        if (activity != null && activity.getIntent() != null
                                && activity.getIntent().getData() != null) {
                            bundle.putParcelable("android-support-nav:controller:deepLinkIntent",
                                    activity.getIntent());
                            j.a_2 deepLinkMatch =
                                    navController.d.l(
                                            new b.r.i(activity.getIntent()));
                            if (deepLinkMatch != null) {
                                bundle.putAll(deepLinkMatch.d.g(
                                        deepLinkMatch.e));
                            }
                        }
                        Context context = navController.a;
                        Intent intent;
                        if (context instanceof Activity) {
                            intent = new Intent(context, context.getClass());
                        } else {
                            intent = context.getPackageManager()
                                    .getLaunchIntentForPackage(context.getPackageName());
                            if (intent == null) {
                                intent = new Intent();
                            }
                        }
                        // These flags make the rebuilt stack replace the current task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        k rootNode = navController.d;
                        if (rootNode == null) {
                            throw new IllegalStateException("You must call setGraph() before calling"
                                    + " getGraph()");
                        }

                        int destId = destination.f;
                        // Breadth-first search from the graph root. The first node whose f equals
                        // destId wins.
                        Deque<j> backQueue = new ArrayDeque<>();
                        backQueue.add(rootNode);
                        j node = null;
                        while (!backQueue.isEmpty() && node == null) {
                            j possibleMatch = backQueue.poll();
                            if (possibleMatch.f == destId) {
                                node = possibleMatch;
                            } else if (possibleMatch instanceof k) {
                                k$a children = new k$a((k) possibleMatch);
                                while (children.hasNext()) {
                                    backQueue.add((j) children.next());
                                }
                            }
                        }
                        int[] topLevelDestinationIds;

                        // The parent id must exist somewhere in the graph, or this throws.
                        if (node == null) {
                            final String dest = j.k(context, destId);
                            throw new IllegalArgumentException("Navigation destination " + dest
                                    + " cannot be found in the navigation graph " + rootNode);
                        }
                        topLevelDestinationIds = node.h();
                        intent.putExtra("android-support-nav:controller:deepLinkIds", topLevelDestinationIds);
                        intent.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                        if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                            throw new IllegalStateException("You must call setDestination() before"
                                    + " constructing the deep link");
                        }
                        p task = new p(context);
                        task.g(new Intent(intent));
                        for (int i = 0; i < task.d.size(); i++) {
                            task.d.get(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                        }
                        task.j();
                        if (navController.b_4 != null) {
                            navController.b_4.finish();
                        }
                        b = true;
                        break;
                    }
                }
            } else {
                b = navController.h();
            }
        }
        // The short-circuit means super.u() runs only when nothing above handled the press.
        return b || super.u();

    }


    // Replaces the main content with the fragment, passing the path as its argument
    public void showFragment(Fragment fragment, String fragPath) {
        // The fragment's argument bundle is replaced by one that holds only "path". Each call
        // commits a new transaction on the content container.
        Bundle args = new Bundle();
        args.putString("path", fragPath);
        fragment.w0(args);
        r fm = l();
        b.n.b.a_2 fragmentTransaction = new b.n.b.a_2(fm);
        fragmentTransaction.e(R.id.m_mainlay, fragment);
        fragmentTransaction.c();
    }

    public void loadInterstitialAd() {
        // Each call starts a new asynchronous load. interstitialAd keeps its value until one of
        // the callbacks below runs.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.a(this, getResources().getString(R.string.intersitialAdUnit), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void b(Object loadedAd) {
                interstitialAd = (InterstitialAd) loadedAd;

            }

            @Override
            public void a(LoadAdError error) {
                interstitialAd = null;
            }

        });
    }


}
