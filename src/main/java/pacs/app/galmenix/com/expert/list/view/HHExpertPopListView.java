/*
 * Popup window that lists strings in a RecyclerView, reports the tapped position to an OnSelect
 * listener and then dismisses. It is built with a layout that must contain R.id.recycler
 * (hh_pop_list by default), given a listener through addListener, then opened with show or
 * showDropDown and a list. Each open builds a new adapter, so the list can change between
 * openings. The window wraps its content, takes focus and allows outside touches, with a
 * transparent background.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHExpertPopListView extends PopupWindow {
    private RecyclerView recyclerView;
    private OnSelect listener;

    public interface OnSelect {
        void onSelectItem(int i);
    }

    /**
     * Puts each string into the R.id.name view of hh_pop_list_item.
     */
    private static class ArrayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        ArrayAdapter(List<String> list) {
            super(R.layout.hh_pop_list_item, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String str) {
            baseViewHolder.setText(R.id.name, str);
        }
    }

    public HHExpertPopListView(Context context) {
        super(context);
        initView(context, R.layout.hh_pop_list);
    }

    /**
     * i is the layout resource to inflate; the callers pass hh_pop_list or a caller-supplied
     * layout.
     */
    private void initView(Context context, int i) {
        View inflate = LayoutInflater.from(context).inflate(i, null);
        recyclerView = inflate.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(context));
        setContentView(inflate);
        setAuto();
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * With no listener, a tap neither reports nor dismisses the popup.
     */
    private void onItemSelected(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (listener != null) {
            listener.onSelectItem(i);
            dismiss();
        }
    }

    private void onDropDownItemSelected(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (listener != null) {
            listener.onSelectItem(i);
            dismiss();
        }
    }

    public HHExpertPopListView addListener(OnSelect onSelect) {
        listener = onSelect;
        return this;
    }

    public void setAuto() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The position reported to OnSelect is the index into arrayList. update() is called after
     * showing to apply the window's current settings.
     */
    public void show(View view, ArrayList<String> arrayList) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(arrayList);
        arrayAdapter.setOnItemClickListener(this::onItemSelected);
        recyclerView.setAdapter(arrayAdapter);
        showAsDropDown(view);
        update();
    }

    /**
     * Constructor for a custom layout, which must still contain R.id.recycler.
     */
    public HHExpertPopListView(Context context, int i) {
        super(context);
        initView(context, i);
    }

    public void showDropDown(View view, ArrayList<String> arrayList) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(arrayList);
        arrayAdapter.setOnItemClickListener(this::onDropDownItemSelected);
        recyclerView.setAdapter(arrayAdapter);
        showAsDropDown(view);
        update();
    }
}
