// Stand-in for the Google Mobile Ads SDK's banner (see MobileAds): a plain grey band that says "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFE0E0E0);
    }

    /**
     * Sets a fixed label at once; the SDK's banner requests an ad asynchronously.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
