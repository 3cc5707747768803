/*
 * Backs the home grid with a list of title and description items. getCount, getItem and getItemId
 * read straight from the list the caller passes in, and getView fills one item_main row for a
 * position. The list is kept as given, not copied, so later changes to it show on the next count
 * or row request.
 */
package calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import calmetia.vivo.vivos1.vivos1wallpapers.s1.launcher.theme.R;

/**
 * Adapter for the home grid: one view per item, showing its title and description.
 */
public class MainAdapter extends BaseAdapter {
    private final Context context;
    private final List<AdapterItem> items;

    public MainAdapter(Context context, List<AdapterItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AdapterItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the item's own id field rather than its position: an item built with id 7 at
        // position 0 reports 7, and two items may share an id.
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the grid offers one and inflates a new one only otherwise;
        // attachToRoot is false because the grid adds the row itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_main, parent, false);
        AdapterItem item = items.get(position);
        ((TextView) view.findViewById(R.id.title)).setText(item.title);
        ((TextView) view.findViewById(R.id.description)).setText(item.description);
        return view;
    }

    public static class AdapterItem {
        public final String title;
        public final String description;
        public final int id;

        public AdapterItem(String title, String description, int id) {
            this.title = title;
            this.description = description;
            this.id = id;
        }
    }
}
