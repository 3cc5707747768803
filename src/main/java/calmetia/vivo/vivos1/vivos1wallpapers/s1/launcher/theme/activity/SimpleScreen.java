package calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A screen in its plainest form: its title in the action bar and its description below.
 */
public abstract class SimpleScreen extends Activity {
    private final int title;
    private final int description;

    protected SimpleScreen(int title, int description) {
        this.title = title;
        this.description = description;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        TextView text = new TextView(this);
        text.setText(description);
        setContentView(text);
    }
}
