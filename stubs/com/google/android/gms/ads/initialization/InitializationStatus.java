/* Stand-in for the Google Mobile Ads SDK, which is not served here: only the members that the app calls. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
