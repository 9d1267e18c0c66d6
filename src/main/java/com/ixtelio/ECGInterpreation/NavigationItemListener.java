/*
 * Handles taps on the navigation drawer's items. For sixteen topic pages it either shows the
 * interstitial held by the activity and leaves the page to a matching callback, or opens the page
 * at once when no ad is loaded. The Arrhythmias item always opens directly without an ad check.
 * The more-apps, rate and share items launch outside activities, and every path returns false, so
 * no item is marked as selected.
 */
package com.ixtelio.ECGInterpreation;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import app.util.TextHelper;
import app.ui.detail.DetailFragment;

import com.google.android.material.navigation.NavigationView;

public class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The ad callbacks also read this public field to reach showFragment, interstitialAd and
     * loadInterstitialAd.
     */
    public final MainActivity activity;
    /**
     * Page titles indexed by topic number and passed to showFragment as the path; MainActivity
     * supplies its introduction string array, which must hold at least 17 entries because index 16
     * is used.
     */
    public final String[] titles;
    /**
     * Closed here after a direct page switch, or by an ad callback after its ad is dismissed.
     */
    public final DrawerLayout drawerLayout;


    public NavigationItemListener(MainActivity activity, String[] titles, DrawerLayout drawerLayout) {
        this.activity = activity;
        // The array is stored as given, not copied, so it is the one MainActivity read from
        // resources.
        this.titles = titles;
        this.drawerLayout = drawerLayout;
    }

    /**
     * Worked example: tapping menu_ecgpaper with no ad loaded builds DetailFragment(2), shows it
     * with titles[2], breaks out and closes the drawer. With an ad loaded, it shows the ad,
     * attaches EcgPaperAdCallback and returns at once, and the drawer stays open until that
     * callback runs.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DetailFragment detailFragment;
        // Each topic case follows one pattern: index n goes to both DetailFragment(n) and
        // titles[n], and the callback class named in that case opens the same n.
        switch (item.getItemId()) {
            case R.id.menu_introduction:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    // The callback holds this listener so it can reach the activity, titles and
                    // drawer after the ad closes.
                    activity.interstitialAd.setFullScreenContentCallback(new IntroductionAdCallback(this));
                    // Returning here skips the drawer close below, which the callback does on
                    // dismissal.
                    return false;
                } else {
                    // No ad is loaded, either not yet or because the last load failed, so the page
                    // opens now and control falls through to the shared drawer close.
                    detailFragment = new DetailFragment(0);
                    activity.showFragment(detailFragment, titles[0]);
                }
                break;

            case R.id.menu_Ecgleads:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new EcgLeadsAdCallback(this));
                    return false;

                } else {
                    detailFragment = new DetailFragment(1);
                    activity.showFragment(detailFragment, titles[1]);
                }
                break;
            case R.id.menu_ecgpaper:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new EcgPaperAdCallback(this));
                    return false;

                } else {
                    detailFragment = new DetailFragment(2);
                    activity.showFragment(detailFragment, titles[2]);
                }
                break;
            case R.id.menu_Ecgwaves:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new EcgWavesAdCallback(this));
                    return false;

                } else {
                    detailFragment = new DetailFragment(3);
                    activity.showFragment(detailFragment, titles[3]);
                }

                break;
            case R.id.menu_hearrtrate:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new HeartRateAdCallback(this));
                    return false;

                } else {
                    detailFragment = new DetailFragment(4);
                    activity.showFragment(detailFragment, titles[4]);
                }
                break;
            case R.id.menu_normalecg:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new NormalEcgAdCallback(this));
                    return false;

                } else {
                    detailFragment = new DetailFragment(5);
                    activity.showFragment(detailFragment, titles[5]);
                }
                break;

            case R.id.menu_Ecgsignalprocessing:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new SignalProcessingAdCallback(this));
                    return false;

                } else {
                    detailFragment = new DetailFragment(6);
                    activity.showFragment(detailFragment, titles[6]);
                }
                break;
            case R.id.menu_Ecgrules:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new EcgRulesAdCallback(this));
                    return false;


                } else {
                    detailFragment = new DetailFragment(7);
                    activity.showFragment(detailFragment, titles[7]);
                }
                break;
            case R.id.menu_commentonecg:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new CommentAdCallback(this));
                    return false;
                } else {
                    detailFragment = new DetailFragment(8);
                    activity.showFragment(detailFragment, titles[8]);
                }
                break;

            case R.id.menu_Approachtointerpreation:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new ApproachAdCallback(this));
                    return false;

                } else {
                    detailFragment = new DetailFragment(9);
                    activity.showFragment(detailFragment, titles[9]);
                }
                break;
            case R.id.menu_Arrhythmias:
                // The only topic without an ad check, so any loaded ad stays available for the
                // next topic tap.
                detailFragment = new DetailFragment(10);
                activity.showFragment(detailFragment, titles[10]);
                break;

            case R.id.menu_miandecg:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new MiAdCallback(this));
                    return false;

                } else {
                    detailFragment = new DetailFragment(11);
                    activity.showFragment(detailFragment, titles[11]);
                }
                break;
            case R.id.menu_eiandecg:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new EiAdCallback(this));
                    return false;

                } else {
                    detailFragment = new DetailFragment(12);
                    activity.showFragment(detailFragment, titles[12]);
                }
                break;
            // This item, not menu_Arrhythmias, is the one paired with ArrhythmiaAdCallback and
            // topic 13.
            case R.id.menu_arrhythmiaandecg:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new ArrhythmiaAdCallback(this));
                    return false;

                } else {
                    detailFragment = new DetailFragment(13);
                    activity.showFragment(detailFragment, titles[13]);
                }

                break;
            case R.id.menu_bundlebranchblock:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new BundleBranchAdCallback(this));
                    return false;

                } else {
                    detailFragment = new DetailFragment(14);
                    activity.showFragment(detailFragment, titles[14]);
                }
                break;

            case R.id.menu_Thyroiddisorderandecg:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new ThyroidAdCallback(this));
                    return false;

                } else {
                    detailFragment = new DetailFragment(15);
                    activity.showFragment(detailFragment, titles[15]);
                }
                break;

            case R.id.menu_Emergencyecg:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new EmergencyAdCallback(this));
                    return false;

                } else {
                    detailFragment = new DetailFragment(16);
                    activity.showFragment(detailFragment, titles[16]);
                }
                break;
            // Leaves the app for the developer's store page, returning without closing the drawer.
            case R.id.menu_MoreApps:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                return false;


            // The store link is built from the runtime package name, so it points at whichever
            // application id is installed.
            case R.id.menu_rateus:
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(TextHelper.newBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
                return false;

            case R.id.menu_share:
                // Sends plain text through a chooser, with the app name as the subject and this
                // package's store link as the body.
                Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
                txtIntent.setType("text/plain");
                String shareBody = activity.getString(R.string.app_name);
                String shareSub = TextHelper.newBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString();
                txtIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                txtIntent.putExtra(Intent.EXTRA_TEXT, shareSub);
                activity.startActivity(Intent.createChooser(txtIntent, "Share With"));
                return false;

            // Unknown ids are ignored; nothing is shown and the drawer is left open.
            default:
                return false;
        }
        // Reached only by the break in each direct-open case; the ad and external cases return
        // before this line.
        drawerLayout.close();
        return false;
    }
}
