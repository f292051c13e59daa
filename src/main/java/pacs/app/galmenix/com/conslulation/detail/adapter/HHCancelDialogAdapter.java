/*
 * Backs a plain list with the string array hh_detail_cancel, one text row per entry. Rows are
 * recycled by keeping each row's TextView in its tag, and the third entry is drawn in a different
 * color from the rest.
 */
package pacs.app.galmenix.com.conslulation.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import pacs.app.galmenix.com.R;

public class HHCancelDialogAdapter extends BaseAdapter {
    private final String[] cancelOptions;

    public HHCancelDialogAdapter(Context context) {
        cancelOptions = context.getResources().getStringArray(R.array.hh_detail_cancel);
    }

    @Override
    public int getCount() {
        return cancelOptions.length;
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
        TextView textView;
        if (convertView == null) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hh_detail_cancel_dialog_item, parent, false);
            textView = itemView.findViewById(R.id.name);
            // The TextView is stored as the row's tag so a recycled row skips findViewById; the
            // cast in the else branch works because every row passed back in was built here.
            itemView.setTag(textView);
            convertView = itemView;
        } else {
            textView = (TextView) convertView.getTag();
        }
        textView.setText(cancelOptions[position]);
        // Position 2 (the third option) gets hh_black and every other position hh_blue; the color
        // is set on each bind because a recycled row keeps its previous color.
        textView.setTextColor(ContextCompat.getColor(parent.getContext(), position == 2 ? R.color.hh_black : R.color.hh_blue));
        return convertView;
    }
}
