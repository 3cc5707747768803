/*
 * Builds the home screen's grid of actions and routes each tap to a screen, showing an
 * interstitial ad first for most of them when one is loaded. onActivityCreated starts ad loading,
 * fills the item list and attaches the click listener. requestNewInterstitial keeps
 * mInterstitialAd filled, and the ad's full-screen callbacks later start whichever Intent the last
 * tap stored in mainIntent. Grid positions are matched against the APPLY to THEMEINFO constants,
 * so items must be added in the order of those values. On tablets no theme-info item is added,
 * which leaves three tiles.
 */
package calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.R;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity.AboutThemeActivity;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity.ApplyLauncherMain;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity.MainActivity;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity.RequestActivity;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity.Wallpaper;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.adapter.MainAdapter;

import view.ScrollGridView;

/**
 * Hosts the home grid. Tapping Apply, Wallpaper or Theme info shows a loaded interstitial first
 * and opens the screen when it is dismissed or fails to show. Request always opens directly.
 */
public class MainFragment extends Fragment {

    /**
     * These values are both the kinds given to each AdapterItem and the grid positions the click
     * switch tests. They line up only because the items are added in this order, 0 to 3.
     */
    public static final int APPLY = 0;
    public static final int WALLPAPER = 1;
    public static final int REQUEST = 2;
    public static final int THEMEINFO = 3;

    /**
     * Set only in onAdLoaded, and cleared on dismissal, on a failure to show and on a failure to
     * load. While it is null, a tap opens its screen with no ad.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Filled in onActivityCreated and handed to MainAdapter. Its order decides which constant each
     * grid position maps to.
     */
    final List<MainAdapter.AdapterItem> listOfStuff = new ArrayList<>();
    ScrollGridView gridView;
    /**
     * Kept as a field because the ad's dismiss or failure callback starts it later, after the click
     * handler has returned.
     */
    Intent mainIntent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root gets no layout params from container and is not
        // attached here. The fragment manager attaches the returned view.
        return inflater.inflate(R.layout.gridview_behind, null);
    }

    /**
     * Runs after onCreateView, so getView() here returns the inflated grid layout.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Ad loading starts before the grid exists, so a quick first tap may find mInterstitialAd
        // still null and open its screen directly.
        LoadInterstitial();
        // R.bool.isTablet picks the item set. Both branches look up the same grid id.
        if (getResources().getBoolean(R.bool.isTablet)) {
            gridView = getView().findViewById(R.id.grid);
            listOfStuff.add(new MainAdapter.AdapterItem(getResources().getString(R.string.title_apply), getResources().getString(R.string.desc_apply), APPLY));
            listOfStuff.add(new MainAdapter.AdapterItem(getResources().getString(R.string.title_walls), getResources().getString(R.string.desc_walls), WALLPAPER));
            listOfStuff.add(new MainAdapter.AdapterItem(getResources().getString(R.string.title_request), getResources().getString(R.string.desc_request), REQUEST));
            // Nothing in this branch adds the theme-info item, so the tablet grid holds three
            // items, at positions 0 to 2.
            listOfStuff.remove(new MainAdapter.AdapterItem(getResources().getString(R.string.title_info), getResources().getString(R.string.desc_info), THEMEINFO));
        }else {
            gridView = getView().findViewById(R.id.grid);
            listOfStuff.add(new MainAdapter.AdapterItem(getResources().getString(R.string.title_apply), getResources().getString(R.string.desc_apply), APPLY));
            listOfStuff.add(new MainAdapter.AdapterItem(getResources().getString(R.string.title_walls), getResources().getString(R.string.desc_walls), WALLPAPER));
            listOfStuff.add(new MainAdapter.AdapterItem(getResources().getString(R.string.title_request), getResources().getString(R.string.desc_request), REQUEST));
            listOfStuff.add(new MainAdapter.AdapterItem(getResources().getString(R.string.title_info), getResources().getString(R.string.desc_info), THEMEINFO));
        }
        MainAdapter adapter = new MainAdapter(getContext(), listOfStuff);

        gridView.setAdapter(adapter);
        gridView.setExpanded(true);
        // Routing goes by position, not by the item's stored kind. For example, tapping the second
        // tile gives position 1, which equals WALLPAPER, so the Wallpaper screen opens.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both branches run the same switch. On tablets the list has at most three items,
                // so position 3 never occurs and THEMEINFO is unreachable.
                if (getResources().getBoolean(R.bool.isTablet)) {
                    switch (position) {
                        case APPLY:
                            mainIntent = new Intent(getContext(), ApplyLauncherMain.class);
                            // With an ad loaded, the screen opens in onAdDismissedFullScreenContent
                            // or onAdFailedToShowFullScreenContent. Without one, it opens right away.
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(getActivity());
                                // The next ad starts loading right away, while the current one is
                                // still on screen.
                                requestNewInterstitial();
                            } else {
                                startActivity(mainIntent);
                            }
                            break;

                        case WALLPAPER:
                            mainIntent = new Intent(getContext(), Wallpaper.class);
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(getActivity());
                                requestNewInterstitial();
                            } else {
                                startActivity(mainIntent);
                            }
                            break;

                        case REQUEST:
                            // Request never waits for an ad and leaves mainIntent unchanged, so
                            // the ad callbacks still hold the screen chosen by the last ad-gated
                            // tap.
                            startActivity(new Intent(getContext(), RequestActivity.class));
                            break;

                        case THEMEINFO:
                            mainIntent = new Intent(getContext(), AboutThemeActivity.class);
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(getActivity());
                                requestNewInterstitial();
                            } else {
                                startActivity(mainIntent);
                            }
                            break;
                    }
                }else {
                    switch (position) {
                        case APPLY:
                            mainIntent = new Intent(getContext(), ApplyLauncherMain.class);
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(getActivity());
                                requestNewInterstitial();
                            } else {
                                startActivity(mainIntent);
                            }
                            break;

                        case WALLPAPER:
                            mainIntent = new Intent(getContext(), Wallpaper.class);
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(getActivity());
                                requestNewInterstitial();
                            } else {
                                startActivity(mainIntent);
                            }
                            break;

                        case REQUEST:
                            startActivity(new Intent(getContext(), RequestActivity.class));
                            break;

                        case THEMEINFO:
                            mainIntent = new Intent(getContext(), AboutThemeActivity.class);
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(getActivity());
                                requestNewInterstitial();
                            } else {
                                startActivity(mainIntent);
                            }
                            break;
                    }
                }
            }
        });
    }


    /**
     * Needs an attached activity. Without one, the SDK is not initialised and no ad is requested.
     * The completion listener is empty, and the first load is issued without waiting for
     * initialisation.
     */
    private void LoadInterstitial() {
        if (getActivity() != null) {
            MobileAds.initialize(getActivity().getApplicationContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            requestNewInterstitial();
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The cast requires the host activity to be MainActivity. Its isLiveAPK result chooses
        // between the ad unit id from resources and the fixed literal id. getActivity() must also
        // be non-null whenever this runs, including calls from the ad callbacks.
        InterstitialAd.load(
                getActivity().getApplicationContext(),
                ((MainActivity)getActivity()).isLiveAPK() ? getResources().getString(R.string.interstitialadunitid) : "ca-app-pub-3940256099942544/1033173712",
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The callback is attached when the ad loads, so each loaded ad carries
                        // its own dismiss and failure handling. That handling opens mainIntent as
                        // it stands when the ad closes, not as it was at load time.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("Ld", "Ad dismissed fullscreen content.");
                                        // The field is cleared so this ad can't be shown again.
                                        // The new load below fills it once it completes.
                                        mInterstitialAd = null;
                                        requestNewInterstitial();
                                        // Opens the screen stored by the tap that showed this ad,
                                        // after the user closes the ad.
                                        startActivity(mainIntent);

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.e("Ld", "Ad failed to show fullscreen content.");
                                        // Unlike dismissal, no new load starts here. The screen
                                        // still opens, so an ad that fails to show does not block
                                        // navigation.
                                        mInterstitialAd = null;
                                        startActivity(mainIntent);
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        Log.d("Ld", "Ad recorded an impression.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d("Ld", "Ad showed fullscreen content.");
                                    }

                                    @Override
                                    public void onAdClicked() {
                                        Log.d("Ld", "Ad was clicked.");
                                    }
                                });

                        Log.i("Ld", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("Ld", loadAdError.toString());
                        // After a failed load, taps open their screens with no ad. Nothing in this
                        // callback retries the load.
                        mInterstitialAd = null;
                    }
                });
    }
}
