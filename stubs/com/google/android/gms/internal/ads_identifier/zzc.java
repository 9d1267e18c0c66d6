// Stand-in for the ads identifier library's parcel helper (not served); zzd only reads a.
package com.google.android.gms.internal.ads_identifier;

public class zzc {
    public static int a;
}
