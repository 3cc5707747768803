/* Stand-in for the Google Mobile Ads SDK, which is not served here: only the members that the app calls. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    /** Logs the requested unit and answers every request with a new ad, on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        Log.d("Ads", "load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows nothing: reports the ad shown, its impression, then dismissed, as if closed at once.
     * An ad shows once: showing it again reports a failure to show.
     */
    public void show(Activity activity) {
        if (callback != null && shown) {
            callback.onAdFailedToShowFullScreenContent(new AdError());
        } else if (callback != null) {
            shown = true;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
