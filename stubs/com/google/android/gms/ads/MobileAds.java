/* Stand-in for the Google Mobile Ads SDK, which is not served here: only the members that the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Has nothing to set up: logs the call and reports it complete at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.d("Ads", "initialize");
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
