// Stand-in for the Google Mobile Ads SDK's initialization status (see MobileAds).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
