package calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity;

import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.R;

/**
 * The Wallpapers screen, opened from the home grid.
 */
public class Wallpaper extends SimpleScreen {
    public Wallpaper() {
        super(R.string.title_walls, R.string.desc_walls);
    }
}
