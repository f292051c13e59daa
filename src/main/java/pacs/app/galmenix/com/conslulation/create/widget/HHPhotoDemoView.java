/*
 * Shows a horizontal strip of example case images and opens an image browser at the tapped item.
 * bindViewModel makes the view visible and stores the list. On the first call it creates the
 * adapter and its click listener; on later calls it only swaps the data in. The stored list field
 * is shared with the click listener.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.create.adapter.HHPhotoItemAdapter;
import pacs.app.galmenix.com.databinding.HhCreatePhotoDemoBinding;

public class HHPhotoDemoView extends FrameLayout {
    private HhCreatePhotoDemoBinding binding;
    private ArrayList<HHCaseImageModel> imageList;
    public HHPhotoDemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutManager(context);
    }

    /**
     * Inflating with attachToParent true adds the binding root straight into this FrameLayout, so
     * no addView call follows. The layout manager lays items out left to right.
     */
    private void initLayoutManager(Context context) {
        binding = HhCreatePhotoDemoBinding.inflate(LayoutInflater.from(context), this, true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager);
    }

    /**
     * Only the list and the tapped position reach the route, so the browser opens on that image
     * within the given list.
     */
    private void openImageBrowser(ArrayList<HHCaseImageModel> list, BaseQuickAdapter adapter, View view, int position) {
        HHConsultationRoute.forwardImageBrowser(getContext(),list,position);
    }

    public void bindViewModel(ArrayList<HHCaseImageModel> list) {
        setVisibility(VISIBLE);
        imageList = list;
        // The adapter is built only once per view. Later binds reuse it through setNewData, so the
        // listener and layout manager set up earlier stay in place.
        if(binding.recyclerView.getAdapter() == null){
            BaseQuickAdapter adapter = new HHPhotoItemAdapter(list);
            // The lambda reads the list from the most recent bind.
            adapter.setOnItemClickListener((adapter1, view, position) ->
                    openImageBrowser(imageList, adapter1, view, position));
            binding.recyclerView.setAdapter(adapter);
        }else{
            ((BaseQuickAdapter)(binding.recyclerView.getAdapter())).setNewData(list);
        }
    }
}
