/*
 * Builds a view that nests an inflated content layout inside a frame layout taken from resources.
 * Callers must call contentLayout before createView. createView keeps both views in fields and
 * registers the helper as a layout listener whose callback is empty.
 */
package calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.R;

public class GlassActionBarHelper implements ViewTreeObserver.OnGlobalLayoutListener {
	private int contentLayout;
	private View content;
	private FrameLayout frame;

	public GlassActionBarHelper contentLayout(int res) {
		contentLayout = res;
		return this;
	}

	public View createView(Context context) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		frame = (FrameLayout) inflater.inflate(R.layout.gab__frame, null);
		content = inflater.inflate(contentLayout, frame, false);
		// Index 0 places the content beneath any children the frame layout already holds, because
		// earlier children are drawn first.
		frame.addView(content, 0);
		
		frame.getViewTreeObserver().addOnGlobalLayoutListener(this);

		return frame;
	}

	@Override
	public void onGlobalLayout() {
	}
}
