/*
 * Starts the app under Robolectric the way a launcher would. launch() resolves the package's
 * launcher intent to its activity class and runs setup(), which takes the activity through create,
 * start and resume. start() prints that activity's title, then each grid item numbered from 0.
 * MainFragmentTest calls launch() so its tests start the app the same way.
 */
package calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.adapter.MainAdapter;

/**
 * Starts the app under Robolectric and prints the home grid: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** Starts the app as a launcher does, through its launcher intent. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName throws ClassNotFoundException for a class that cannot be loaded, and
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        ListAdapter grid = ((GridView) activity.findViewById(R.id.grid)).getAdapter();
        System.out.println(activity.getTitle());
        for (int i = 0; i < grid.getCount(); i++) {
            // This cast holds only while the grid's adapter returns MainAdapter.AdapterItem from
            // getItem.
            MainAdapter.AdapterItem item = (MainAdapter.AdapterItem) grid.getItem(i);
            System.out.println(i + ". " + item.title + ": " + item.description);
        }
    }
}
