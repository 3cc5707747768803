package calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.R;

@RunWith(RobolectricTestRunner.class)
public class IconsProviderTest {
    private static final String ICONS = "content://calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.icons/";

    @Test
    public void servesARawResourceByItsIdAndNothingElse() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        // try-with-resources closes both descriptors even when the length assertion fails.
        try (AssetFileDescriptor icon = resolver.openAssetFileDescriptor(Uri.parse(ICONS + R.raw.icon), "r");
             AssetFileDescriptor raw = context.getResources().openRawResourceFd(R.raw.icon)) {
            // Compares only lengths, not bytes, so any content of the right size passes.
            assertEquals(raw.getLength(), icon.getLength());
        }
        assertEquals("image/*", resolver.getType(Uri.parse(ICONS + R.raw.icon)));
        assertNull(resolver.openAssetFileDescriptor(Uri.parse(ICONS), "r"));
        assertNull(resolver.openAssetFileDescriptor(Uri.parse(ICONS + "icon"), "r"));
    }
}
