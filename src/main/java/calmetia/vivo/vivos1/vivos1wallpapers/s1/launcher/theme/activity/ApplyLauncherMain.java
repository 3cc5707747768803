package calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity;

import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.R;

/**
 * The Apply screen, opened from the home grid.
 */
public class ApplyLauncherMain extends SimpleScreen {
    public ApplyLauncherMain() {
        super(R.string.title_apply, R.string.desc_apply);
    }
}
