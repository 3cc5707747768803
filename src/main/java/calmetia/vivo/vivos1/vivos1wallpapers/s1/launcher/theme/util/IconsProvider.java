/*
 * Lets other apps open this app's raw resources through a content URI whose first path segment is
 * a resource id. Every other provider operation returns an empty result: null, 0 or false.
 */
package calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;

public class IconsProvider extends ContentProvider {
	@Override
	public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		if (uri.getPathSegments().size() > 0) {
			try {
				// The first path segment is the raw resource id to open
				int resID = Integer.parseInt(uri.getPathSegments().get(0));
				// For example, a URI whose path is /42 opens raw resource id 42. Any further path
				// segments are ignored.
				return getContext().getResources().openRawResourceFd(resID);
			} catch (Throwable th) {
				return null;
			}
		}
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		// The same type is returned for every URI, whatever resource it names.
		return "image/*";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		// Nothing is set up here. openAssetFile reaches resources through getContext() at the time
		// of each call.
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
