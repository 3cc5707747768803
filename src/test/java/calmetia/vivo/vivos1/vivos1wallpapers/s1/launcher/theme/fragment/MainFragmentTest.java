/*
 * Checks the home grid through the real launch path. start() launches through StartApp and finds
 * the fragment in R.id.container, items() reads the adapter as "title: description" strings, and
 * tap() clicks a position and returns the class of the activity it started. adShown and adLogs
 * read the logs tagged "Ld" and "Ads". In this build, InterstitialAd.load posts the new ad to the
 * main looper, and a first show reports shown, impression and dismissed at once while any later
 * show reports a failure, so the ad flow runs without a device.
 */
package calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.R;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.StartApp;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity.AboutThemeActivity;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity.ApplyLauncherMain;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity.MainActivity;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity.RequestActivity;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity.Wallpaper;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.adapter.MainAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    private Activity activity;
    private MainFragment fragment;

    private void start() throws Exception {
        activity = StartApp.launch();
        fragment = (MainFragment) ((MainActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private List<String> items() {
        Adapter adapter = fragment.gridView.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            MainAdapter.AdapterItem item = (MainAdapter.AdapterItem) adapter.getItem(i);
            items.add(item.title + ": " + item.description);
        }
        return items;
    }

    private Class<?> tap(int position) {
        fragment.gridView.performItemClick(null, position, position);
        // getNextStartedActivity takes the intent off the queue, so each tap sees only what its
        // own click started; null means nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : shadowOf(next).getIntentClass();
    }

    private static boolean adShown() {
        // Searches every "Ld" message logged during the test, so a dismissal from an earlier tap
        // in the same test also counts.
        return ShadowLog.getLogsForTag("Ld").toString().contains("Ad dismissed fullscreen content.");
    }

    private static String adLogs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages.toString();
    }

    @Test
    public void startShowsTheFourItemsInsideTheGlassFrame() throws Exception {
        start();
        // Expects the frame set by setContentView as the content view's first child, with the
        // fragment container as the frame's first child.
        ViewGroup glass = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.id.container, glass.getChildAt(0).getId());
        // getChildCount counts rows actually laid out, so this also checks that all four rows were
        // measured and placed, not just that the adapter holds four items.
        assertEquals(4, fragment.gridView.getChildCount());
        List<String> expected = new ArrayList<>();
        // Holds the title and description ids in grid order: index i is a title and i + 1 its
        // description, so i = 2 gives the Wallpapers entry.
        int[] strings = {R.string.title_apply, R.string.desc_apply, R.string.title_walls, R.string.desc_walls,
                R.string.title_request, R.string.desc_request, R.string.title_info, R.string.desc_info};
        for (int i = 0; i < strings.length; i += 2) {
            expected.add(activity.getString(strings[i]) + ": " + activity.getString(strings[i + 1]));
        }
        assertEquals(expected, items());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletGridHasNoThemeInfoAndOpensTheSameScreens() throws Exception {
        start();
        // With the sw600dp qualifier the grid holds three items, yet positions APPLY, WALLPAPER
        // and REQUEST still open their usual screens.
        assertEquals(3, items().size());
        assertEquals(ApplyLauncherMain.class, tap(MainFragment.APPLY));
        assertEquals(Wallpaper.class, tap(MainFragment.WALLPAPER));
        assertEquals(RequestActivity.class, tap(MainFragment.REQUEST));
    }

    /** The screen opens once the loaded ad is dismissed. */
    private void assertOpensAfterTheAd(int position, Class<?> screen) throws Exception {
        start();
        assertNotNull(fragment.mInterstitialAd);
        assertEquals(screen, tap(position));
        assertTrue(adShown());
    }

    @Test
    public void applyOpensAfterTheAd() throws Exception {
        assertOpensAfterTheAd(MainFragment.APPLY, ApplyLauncherMain.class);
    }

    @Test
    public void wallpapersOpenAfterTheAd() throws Exception {
        assertOpensAfterTheAd(MainFragment.WALLPAPER, Wallpaper.class);
    }

    @Test
    public void themeInfoOpensAfterTheAd() throws Exception {
        assertOpensAfterTheAd(MainFragment.THEMEINFO, AboutThemeActivity.class);
    }

    /** An ad that was shown once fails to show again; the tapped screen opens all the same. */
    @Test
    public void anAdThatFailsToShowStillOpensTheScreen() throws Exception {
        start();
        InterstitialAd used = fragment.mInterstitialAd;
        tap(MainFragment.APPLY);
        // Puts back the ad the first tap already showed, so the second tap calls show() on it
        // again; that reports a show failure, and Wallpaper must still open.
        fragment.mInterstitialAd = used;
        assertEquals(Wallpaper.class, tap(MainFragment.WALLPAPER));
        assertTrue(ShadowLog.getLogsForTag("Ld").toString().contains("Ad failed to show fullscreen content."));
    }

    @Test
    public void requestOpensAtOnceWithNoAd() throws Exception {
        start();
        assertEquals(RequestActivity.class, tap(MainFragment.REQUEST));
        assertFalse(adShown());
    }

    @Test
    public void withNoAdLoadedTapsOpenAtOnce() throws Exception {
        start();
        // With no ad present, the tap has to open the screen directly and log no dismissal.
        fragment.mInterstitialAd = null;
        assertEquals(ApplyLauncherMain.class, tap(MainFragment.APPLY));
        assertFalse(adShown());
    }

    @Test
    public void startLoadsTheLiveAdUnitAndEachShowLoadsTheNext() throws Exception {
        start();
        // After start the log holds exactly one initialize and then one load, for the unit id read
        // from R.string.interstitialadunitid.
        assertEquals("[initialize, load " + activity.getString(R.string.interstitialadunitid) + "]", adLogs());
        Object shown = fragment.mInterstitialAd;
        tap(MainFragment.APPLY);
        // Right after the show the field is null. The next ad arrives through a callback posted to
        // the main looper, so it appears only after idleMainLooper and must be a new object.
        assertNull(fragment.mInterstitialAd);
        ShadowLooper.idleMainLooper();
        assertNotSame(shown, fragment.mInterstitialAd);
        assertNotNull(fragment.mInterstitialAd);
    }

    @Test
    public void debuggableBuildLoadsTheTestAdUnit() throws Exception {
        // Setting FLAG_DEBUGGABLE before launch makes MainActivity.isLiveAPK() return false, so
        // the single load must use the fixed unit id below.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        start();
        assertEquals("[initialize, load ca-app-pub-3940256099942544/1033173712]", adLogs());
    }
}
