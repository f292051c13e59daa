/*
 * Shows function items in a four-column vertical grid and forwards a tapped item to clickListener.
 * setData builds the adapter on the first call and afterwards only replaces its list. Both a cell
 * tap and an icon tap go through dispatchItemClick, which looks the item up by position.
 * getDataSize lets the keyboard size the panel from the item count.
 */
package pacs.app.galmenix.com.message.widget.funcView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import pacs.app.galmenix.com.databinding.HhMessageKeyboardFuncviewBinding;

public class HHKeyboardFuncView extends FrameLayout {
    private HhMessageKeyboardFuncviewBinding binding;
    public OnFuncViewClick clickListener;

    public HHKeyboardFuncView(Context context) {
        super(context,null);
        initView(context);
    }

    public HHKeyboardFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        binding = HhMessageKeyboardFuncviewBinding
                .inflate(LayoutInflater.from(context), this, true);
        // Four columns, so four items fill one row.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(
                4, StaggeredGridLayoutManager.VERTICAL
        ));

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dispatchItemClick(position);
    }

    private void dispatchItemClick(int position) {
        // Does nothing until a listener is set and setData has created the adapter. The cast holds
        // because setData only installs an HHFuncViewAdapter.
        if(clickListener != null && binding.recyclerView.getAdapter() != null){
            HHFuncViewAdapter temp = (HHFuncViewAdapter)binding.recyclerView.getAdapter();
            clickListener.onClick(temp.getItem(position));
        }
    }
    private void onItemClickUpdated(BaseQuickAdapter adapter, View view, int position) {
        dispatchItemClick(position);
    }

    public int getDataSize() {
        if(binding.recyclerView.getAdapter() == null){
            // Zero before the first setData.
            return 0;
        }else {
            return binding.recyclerView.getAdapter().getItemCount();
        }
    }

    public void setData(ArrayList<HHFuncViewModel> items) {
        BaseQuickAdapter adapter;
        if(binding.recyclerView.getAdapter() == null){
            adapter = new HHFuncViewAdapter(items);
            adapter.setOnItemClickListener(this::onItemClick);
            // Cell taps and icon child taps share one handler.
            adapter.setOnItemChildClickListener(this::onItemClick);

            binding.recyclerView.setAdapter(adapter);
        }else {
            adapter = (HHFuncViewAdapter)binding.recyclerView.getAdapter();
            // Rebinds both listeners to a handler that dispatches the same way, then replaces the
            // list in place.
            adapter.setOnItemClickListener(this::onItemClickUpdated);
            adapter.setOnItemChildClickListener(this::onItemClickUpdated);
            adapter.setNewInstance(items);
        }
    }

}
