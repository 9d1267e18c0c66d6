package com.ixtelio.ECGInterpreation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.ixtelio.ECGInterpreation.ui.home.HomeFragment;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.Set;

/**
 * Single activity: hosts the drawer and navigation controller, and holds the interstitial ad that
 * NavigationItemListener and the ad callbacks read, clear and reload.
 */
public class MainActivity extends AppCompatActivity {

    public AppBarConfiguration appBarConfiguration;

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
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        NavigationView navigationView = findViewById(R.id.nav_view);

        // These three ids go in as the configuration's top-level destinations, which
        // onSupportNavigateUp() later reads.
        AppBarConfiguration.Builder configBuilder = new AppBarConfiguration.Builder(R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow);
        configBuilder.setOpenableLayout(drawer);

        appBarConfiguration = configBuilder.build();


        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // The controller keeps the destination listener that this adds, but through a weak
        // reference that lets the navigation view be collected.
        NavigationUI.setupWithNavController(navigationView, navController);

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
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        boolean handled;

        Openable openableLayout = appBarConfiguration.getOpenableLayout();
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelDestinations = appBarConfiguration.getTopLevelDestinations();
        if (openableLayout != null && currentDestination != null && matchDestinations(currentDestination, topLevelDestinations)) {
            openableLayout.open();
            handled = true;
        } else {
            if (navController.getBackStack().stream().filter(entry -> !(entry.getDestination() instanceof NavGraph)).count() == 1) {
                // We're at the root destination of the graph. Check to see if we're part
                // of a nested graph and navigate up out of it if so
                NavDestination destination = navController.getCurrentDestination();
                // Walk up the parents until one has a start destination different from the id just
                // left. Running out of parents ends with false.
                while (true) {
                    int id = destination.getId();
                    NavGraph parent = destination.getParent(); // Navigate to parent
                    destination = parent;
                    if (destination == null) {
                        handled = false;
                        break;
                    }
                    if (parent.getStartDestination() != id) {
                        // Found our parent
                        Bundle bundle = new Bundle();
                        // The controller's activity and context are this activity.
                        Activity activity = this;
                        // The launching intent is passed on only when it carries data; navigation
                        // 2.3.5 keeps the matching of its deep-link arguments package-private.
                        if (activity != null && activity.getIntent() != null
                                && activity.getIntent().getData() != null) {
                            bundle.putParcelable("android-support-nav:controller:deepLinkIntent",
                                    activity.getIntent());
                        }
                        Context context = this;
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
                        NavGraph rootNode = navController.getGraph();
                        if (rootNode == null) {
                            throw new IllegalStateException("You must call setGraph() before calling"
                                    + " getGraph()");
                        }

                        int destId = destination.getId();
                        // Breadth-first search from the graph root. The first node whose id equals
                        // destId wins.
                        Deque<NavDestination> backQueue = new ArrayDeque<>();
                        backQueue.add(rootNode);
                        NavDestination node = null;
                        while (!backQueue.isEmpty() && node == null) {
                            NavDestination possibleMatch = backQueue.poll();
                            if (possibleMatch.getId() == destId) {
                                node = possibleMatch;
                            } else if (possibleMatch instanceof NavGraph) {
                                Iterator<NavDestination> children = ((NavGraph) possibleMatch).iterator();
                                while (children.hasNext()) {
                                    backQueue.add(children.next());
                                }
                            }
                        }
                        int[] deepLinkIds;

                        // The parent id must exist somewhere in the graph, or this throws.
                        if (node == null) {
                            final String dest = context.getResources().getResourceName(destId);
                            throw new IllegalArgumentException("Navigation destination " + dest
                                    + " cannot be found in the navigation graph " + rootNode);
                        }
                        // The deep-link ids run from the root down to node, leaving out each
                        // destination that is its parent's start destination.
                        Deque<Integer> hierarchy = new ArrayDeque<>();
                        for (NavDestination current = node; current != null; current = current.getParent()) {
                            if (current.getParent() == null || current.getParent().getStartDestination() != current.getId()) {
                                hierarchy.addFirst(current.getId());
                            }
                        }
                        deepLinkIds = hierarchy.stream().mapToInt(Integer::intValue).toArray();
                        intent.putExtra("android-support-nav:controller:deepLinkIds", deepLinkIds);
                        intent.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                        if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                            throw new IllegalStateException("You must call setDestination() before"
                                    + " constructing the deep link");
                        }
                        TaskStackBuilder task = TaskStackBuilder.create(context);
                        task.addNextIntentWithParentStack(new Intent(intent));
                        for (int i = 0; i < task.getIntentCount(); i++) {
                            task.editIntentAt(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                        }
                        task.startActivities();
                        if (activity != null) {
                            activity.finish();
                        }
                        handled = true;
                        break;
                    }
                }
            } else {
                handled = navController.navigateUp();
            }
        }
        // The short-circuit means super.onSupportNavigateUp() runs only when nothing above handled
        // the press.
        return handled || super.onSupportNavigateUp();

    }

    // True when the destination or one of its parents is among the given ids.
    private static boolean matchDestinations(NavDestination destination, Set<Integer> destinationIds) {
        for (NavDestination current = destination; current != null; current = current.getParent()) {
            if (destinationIds.contains(current.getId())) {
                return true;
            }
        }
        return false;
    }


    // Replaces the main content with the fragment, passing the path as its argument
    public void showFragment(Fragment fragment, String fragPath) {
        // The fragment's argument bundle is replaced by one that holds only "path". Each call
        // commits a new transaction on the content container.
        Bundle args = new Bundle();
        args.putString("path", fragPath);
        fragment.setArguments(args);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.m_mainlay, fragment);
        fragmentTransaction.commit();
    }

    public void loadInterstitialAd() {
        // Each call starts a new asynchronous load. interstitialAd keeps its value until one of
        // the callbacks below runs.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        InterstitialAd.load(this, getResources().getString(R.string.intersitialAdUnit), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;

            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }

        });
    }


}
