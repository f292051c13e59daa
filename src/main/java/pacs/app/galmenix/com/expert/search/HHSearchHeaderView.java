/*
 * List header with a search bar and a department selector. The layout is inflated into this view,
 * and both areas forward taps to the public callback fields, which may be left null.
 * bindDataForTag fills the department and direction labels, hiddenDirLayout removes the direction
 * column, and setSearchKey shows the current query in the search bar.
 */
package pacs.app.galmenix.com.expert.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pacs.app.galmenix.com.R;

public class HHSearchHeaderView extends RelativeLayout {

    private final TextView departText;
    private final TextView directionText;
    /**
     * onFilterTag is never called from this class; only onFilterDepart is triggered, by the
     * department area.
     */
    public OnFilterListener filterListener;
    public OnSearchCallback searchCallback;
    private final ImageView arrowView;

    public HHSearchHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.hh_expert_select_depart_header, this);
        departText = findViewById(R.id.hh_list_header_depart);
        directionText = findViewById(R.id.hh_list_header_direction);
        arrowView = findViewById(R.id.hh_first_arrow);
        this.findViewById(R.id.hh_expert_create_search_bar).setOnClickListener(this::onSearchClick);
        this.findViewById(R.id.depart_layout).setOnClickListener(this::onDepartClick);
    }

    private void onSearchClick(View v) {
        if (searchCallback != null) {
            searchCallback.onSearch();
        }
    }

    private void onDepartClick(View v) {
        if (null != filterListener) {
            filterListener.onFilterDepart();
        }
    }

    public void bindDataForTag(String depart, String direction) {
        // An empty department leaves the previous labels and arrow visibility unchanged, so the
        // direction text is not updated either.
        if (TextUtils.isEmpty(depart)) return;
        arrowView.setVisibility(View.VISIBLE);
        departText.setText(depart);
        directionText.setText(direction);
    }

    public void hiddenDirLayout() {
        // Hides both the direction area and its divider so that no separator is left behind.
        findViewById(R.id.dir_layout).setVisibility(View.GONE);
        findViewById(R.id.hh_list_header_split).setVisibility(View.GONE);
    }

    public void setSearchKey(String key) {
        TextView searchView = findViewById(R.id.hh_expert_create_search_bar);
        searchView.setText(key);
    }


    public interface OnFilterListener {
        void onFilterDepart();

        void onFilterTag();
    }

    public interface OnSearchCallback {
        void onSearch();
    }
}
