/*
 * Renders each LabeledValue as a list row showing its label text and icon, with a fade-scale
 * animation and a click handler. The adapter also holds one interstitial ad slot. Creating each
 * view holder starts a new ad load, which fills that slot asynchronously. IntroClickListener reads
 * the slot and selectedPosition, shows the ad, and then clears and reloads it. Both classes share
 * these public fields, so the listener's behaviour depends on the adapter's state at the moment of
 * the tap.
 */
package app.intro;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.LabeledValue;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixtelio.ECGInterpreation.R;

import java.util.ArrayList;
import java.util.List;

import ui.widget.button.RowButton;

public class IntroAdapter extends RecyclerView.Adapter {

    /**
     * Must be an Activity: the click listener casts it to Activity to show the interstitial, and
     * it is also used to start activities and load resources.
     */
    public Context context;
    public List<LabeledValue> items;
    /**
     * Written by IntroClickListener on every tap. The ad-dismiss callback reads it later, so it
     * holds the most recent tap, not necessarily the one that showed the ad.
     */
    public int selectedPosition;
    public LayoutInflater inflater;

    /**
     * Null until a load succeeds. It is set back to null when a load fails or when the click
     * listener has used the ad.
     */
    public InterstitialAd interstitialAd;

    /**
     * Stores the caller's list by reference, so later changes to it show up in getItemCount and
     * binding.
     */
    public IntroAdapter(Context context, ArrayList<LabeledValue> introlist) {
        this.context = context;
        this.items = introlist;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IntroViewHolder viewHolder = (IntroViewHolder) holder;
        // The item's value is used directly as a drawable resource id for the icon.
        LabeledValue labeledValue = items.get(position);

        viewHolder.title.setText(labeledValue.label);
        viewHolder.icon.setImageResource(labeledValue.value);

        // Animate the row layout
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_scale_animation);
        // Attached on every bind, including when recycled rows are rebound while scrolling.
        viewHolder.animationLayout.setAnimation(animation);

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Set the click listener for the button
        viewHolder.button.setOnClickListener(new IntroClickListener(this, position, vibrator));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewRow = inflater.inflate(R.layout.typeslayout, parent, false);
        // Every new view holder starts another load. A later successful load replaces whatever ad
        // is already held.
        loadInterstitialAd(); // load the interstitial ad
        return new IntroViewHolder(viewRow);
    }

    public class IntroViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout animationLayout;
        public ImageView icon;
        public RowButton button;

        public IntroViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in typeslayout with matching view types, or the casts fail.
            button = (RowButton) itemView.findViewById(R.id.button1);
            title = (TextView) itemView.findViewById(R.id.txtview);
            icon = (ImageView) itemView.findViewById(R.id.img);
            animationLayout = (LinearLayout) itemView.findViewById(R.id.animatinlayout);
        }
    }

    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Uses the ad unit id from string resources. The result arrives later through the
        // callback, not before this method returns.
        InterstitialAd.load(context, context.getResources().getString(R.string.intersitialAdUnit), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                IntroAdapter.this.interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null; // Set the interstitial ad to null in case of failure
            }
        });
    }
}
