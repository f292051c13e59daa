/*
 * List adapter for a bottom-sheet menu of plain strings, showing each as one text row; the last
 * entry is drawn in black and the rest in blue.
 */
package pacs.app.galmenix.com.uikit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import pacs.app.galmenix.com.R;

public class HHBottomSheetAdapter extends BaseAdapter {

    private final String[] items;

    public HHBottomSheetAdapter(Context context, String[] items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The TextView is kept as the row's tag so recycled rows skip findViewById.
        TextView name;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hh_detail_cancel_dialog_item,
                    parent,
                    false);
            name = convertView.findViewById(R.id.name);
            convertView.setTag(name);
        } else {
            name = (TextView) convertView.getTag();
        }
        name.setText(this.items[position]);
        // Colour is set on every bind, not only at inflate, because recycled rows move between
        // positions; with three items, positions 0 and 1 are blue and position 2 is black.
        name.setTextColor(ContextCompat.getColor(parent.getContext(),
                position == getCount() - 1 ? R.color.hh_black : R.color.hh_blue));
        return convertView;
    }
}
