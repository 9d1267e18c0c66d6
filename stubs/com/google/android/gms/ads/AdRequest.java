// Stand-in for the Google Mobile Ads SDK's ad request (see MobileAds): it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Nothing from the builder is kept, unlike the SDK's request.
     */
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
