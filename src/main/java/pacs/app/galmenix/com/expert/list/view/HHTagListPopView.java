/*
 * Popup listing tags next to an anchor view, over a background view. parserView looks up the tag
 * view and the background and wires their clicks, so bindData and show rely on it having run. A
 * tag click goes to the optional listener and then dismisses; a background tap only dismisses.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.tagView.Tag;
import pacs.app.galmenix.com.uikit.tagView.TagView;
import pacs.app.galmenix.com.uikit.widget.HHPopup;

class HHTagListPopView extends HHPopup {

    private TagView tagView;
    private TagView.OnTagClickListener tagClickListener;
    private View bgView;

    HHTagListPopView(Context context) {
        super(context);
    }

    private void onBgClicked(View v) {
        dismiss();
    }

    private void onTagClicked(Tag tag, int position) {
        if (null != tagClickListener) {
            tagClickListener.onTagClick(tag, position);
        }
        dismiss();
    }

    /**
     * Null is allowed, because onTagClicked checks for it and still dismisses.
     */
    void setOnTagClickListener2(TagView.OnTagClickListener listener) {
        tagClickListener = listener;
    }

    public void bindData(ArrayList<Tag> tags) {
        tagView.addTags(tags);
    }

    @Override
    public int getViewLayout() {
        return R.layout.hh_expert_tag_list;
    }

    @Override
    public void parserView(View layout) {
        tagView = layout.findViewById(R.id.tag_view);
        tagView.setOnTagClickListener((tag, position) -> {
            onTagClicked(tag, position);
        });

        bgView = layout.findViewById(R.id.bg);
        bgView.setOnClickListener(v -> onBgClicked(v));

    }

    /**
     * Positions the popup at the anchor first, then shows the background view found in parserView.
     */
    public void show(View view) {
        showAtAnchor(view);
        showBackground(bgView);
    }

}
