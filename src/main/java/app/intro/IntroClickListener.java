/*
 * Handles a row tap by recording the position on the adapter and opening WebviewActivity. The page
 * path comes from R.array.introduction at that position, and the position is passed along too. On
 * even positions with a loaded interstitial, the ad is shown first and navigation waits for its
 * dismissal. In every other case the phone vibrates for 120 ms and navigation happens at once. For
 * example, tapping position 4 with an ad loaded shows the ad and opens data[4] after it is closed,
 * while position 3 opens data[3] immediately.
 */
package app.intro;

import android.app.Activity;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixtelio.ECGInterpreation.R;
import com.ixtelio.ECGInterpreation.WebviewActivity;

public class IntroClickListener implements View.OnClickListener {

    public final IntroAdapter adapter;
    public final Vibrator vibrator;
    public final int position;

    public IntroClickListener(IntroAdapter adapter, int position, Vibrator vibrator) {
        this.adapter = adapter;
        this.position = position;
        this.vibrator = vibrator;
    }

    @Override
    public void onClick(View view) {
        // Stored on the adapter because the dismiss callback reads it later, not the captured
        // field.
        adapter.selectedPosition = position;
        // Only even positions (0, 2, 4, …) can show an ad; odd ones always navigate directly.
        if (position % 2 == 0) {
            if (adapter.interstitialAd != null) {
                // Requires the adapter's context to be an Activity.
                adapter.interstitialAd.show((Activity) adapter.context);
                adapter.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // In this path the 120 ms vibration happens only after the ad is closed.
                        vibrator.vibrate(120);
                        String[] data = adapter.context.getResources().getStringArray(R.array.introduction);
                        Intent intent = new Intent(adapter.context, WebviewActivity.class);
                        // The string array needs at least as many entries as the list, or indexing
                        // throws ArrayIndexOutOfBoundsException.
                        intent.putExtra("path", data[adapter.selectedPosition]);
                        intent.putExtra("position", adapter.selectedPosition);
                        adapter.context.startActivity(intent);
                        // The shown ad is dropped and a fresh one requested so a later
                        // even-position tap can show one.
                        adapter.interstitialAd = null;
                        adapter.loadInterstitialAd();
                    }
                });
                // Returns so navigation happens only from the dismiss callback.
                return;
            }
            // No ad is loaded, so navigation happens immediately, like on odd positions.
            vibrator.vibrate(120);
            String[] data = adapter.context.getResources().getStringArray(R.array.introduction);
            Intent intent = new Intent(adapter.context, WebviewActivity.class);
            intent.putExtra("path", data[adapter.selectedPosition]);
            intent.putExtra("position", adapter.selectedPosition);
            adapter.context.startActivity(intent);
        } else {
            vibrator.vibrate(120);
            String[] data = adapter.context.getResources().getStringArray(R.array.introduction);
            Intent intent = new Intent(adapter.context, WebviewActivity.class);
            intent.putExtra("path", data[adapter.selectedPosition]);
            intent.putExtra("position", adapter.selectedPosition);
            adapter.context.startActivity(intent);
        }
    }
}
