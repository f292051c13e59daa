package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;
import pacs.app.galmenix.com.uikit.widget.HHPopup;

/**
 * Popup showing departments in a four-column vertical staggered grid. The department at the given
 * index is highlighted by its id. Tapping an item reports its model to the listener and dismisses,
 * and tapping the background only dismisses. setDepartList uses the RecyclerView found in
 * parserView, so parserView must have run before it.
 */
class HHDepartListPopView extends HHPopup {
    interface OnDepartSelect {
        void onSelect(HHDeptModel model);
    }

    private class DepartAdapter extends BaseQuickAdapter<HHDeptModel, BaseViewHolder> {

        /**
         * If selectedIndex is not below the list size, this stays 0, and only an item with id 0
         * would be highlighted; a negative index makes data.get throw.
         */
        int selectedId;

        DepartAdapter(List data, int selectedIndex) {
            super(R.layout.hh_depart_pop_item, data);
            if (selectedIndex < data.size())
                selectedId = ((HHDeptModel) data.get(selectedIndex)).id;
        }

        @Override
        protected void convert(BaseViewHolder helper, HHDeptModel item) {
            Button view = helper.getView(R.id.depart);
            view.setText(item.name);
            if (item.id == selectedId) {
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.hh_blue));
            } else {
                view.setTextColor(ContextCompat.getColor(view.getContext(), android.R.color.black));
            }
        }
    }

    private RecyclerView recyclerView;
    private View backgroundView;

    HHDepartListPopView(Context context) {
        super(context);
    }

    void setDepartList(ArrayList modelList, int selectIndex) {
        DepartAdapter adapter = new DepartAdapter(modelList, selectIndex);
        adapter.setOnItemClickListener((adapter1, view, position) -> onDepartItemClick(adapter1, view, position));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getViewLayout() {
        return R.layout.hh_depart_list_pop;
    }

    private OnDepartSelect departSelectListener;

    void setOnDepartSelect(OnDepartSelect selected) {
        departSelectListener = selected;
    }

    /**
     * The listener is optional, and the popup dismisses either way.
     */
    private void onDepartItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (departSelectListener != null) {
            departSelectListener.onSelect(((HHDeptModel) adapter.getItem(position)));
        }
        dismiss();
    }

    @Override
    public void parserView(View view) {
        recyclerView = view.findViewById(R.id.depart_view);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        backgroundView = view.findViewById(R.id.bg);

        backgroundView.setOnClickListener((View v) -> onBackgroundClick(v));
    }

    private void onBackgroundClick(View v) {
        dismiss();
    }

    /**
     * Anchors the popup to v, then shows the background view found in parserView.
     */
    public void show(View v) {
        showAtAnchor(v);
        showBackground(backgroundView);
    }

}
