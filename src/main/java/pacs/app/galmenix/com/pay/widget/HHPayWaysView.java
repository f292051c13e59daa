/*
 * A frame layout holding a vertical list of payment-way icons. setData wraps the given strings in
 * HHPayAdapter, and a tap on any row is forwarded to the public onSelectListener as that row's
 * position. The listener is read at click time, so it can be set before or after setData.
 */
package pacs.app.galmenix.com.pay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import pacs.app.galmenix.com.databinding.HhPayWaysLayoutBinding;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHPayWaysView extends FrameLayout {
    private HhPayWaysLayoutBinding binding;
    public OnSelectListener onSelectListener;

    public HHPayWaysView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated views become children of this frame.
        binding = HhPayWaysLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(context));
    }

    /**
     * Only the position reaches the listener. With no listener set, the tap is dropped.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (onSelectListener != null) {
            onSelectListener.onSelect(position);
        }
    }

    public void setData(ArrayList<String> data) {
        // Each call installs a fresh adapter, replacing any earlier list.
        HHPayAdapter adapter = new HHPayAdapter(data);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        });
        binding.recyclerView.setAdapter(adapter);
    }


    public interface OnSelectListener {
        void onSelect(int position);
    }
}
