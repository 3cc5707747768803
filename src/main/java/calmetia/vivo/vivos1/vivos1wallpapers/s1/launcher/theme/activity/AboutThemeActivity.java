package calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity;

import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.R;

/**
 * The Theme info screen, opened from the home grid.
 */
public class AboutThemeActivity extends SimpleScreen {
    public AboutThemeActivity() {
        super(R.string.title_info, R.string.desc_info);
    }
}
