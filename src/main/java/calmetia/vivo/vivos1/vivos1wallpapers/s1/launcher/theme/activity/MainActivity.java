package calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.R;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.fragment.MainFragment;
import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.util.GlassActionBarHelper;

/**
 * The launcher entry: shows the home grid, MainFragment, inside the GlassActionBarHelper frame.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new GlassActionBarHelper().contentLayout(R.layout.activity_main).createView(this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MainFragment()).commit();
        }
    }

    /**
     * True for a release build, one that is not debuggable: only that requests the real ad unit.
     */
    public boolean isLiveAPK() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }
}
