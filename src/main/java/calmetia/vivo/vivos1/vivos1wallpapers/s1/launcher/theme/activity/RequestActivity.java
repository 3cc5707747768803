package calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity;

import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.R;

/**
 * The Request screen, opened from the home grid.
 */
public class RequestActivity extends SimpleScreen {
    public RequestActivity() {
        super(R.string.title_request, R.string.desc_request);
    }
}
