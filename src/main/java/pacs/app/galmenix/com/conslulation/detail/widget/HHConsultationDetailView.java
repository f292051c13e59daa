/*
 * Shows a consultation's header rows in a vertical list with a divider between rows, plus an
 * mdtIcon view that appears only for history records. The constructor inflates and attaches the
 * layout and sets up the list once. After that, bindData can be called any number of times.
 */
package pacs.app.galmenix.com.conslulation.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.detail.adapter.HHConsDetailHeaderAdapter;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderMultiEntity;
import pacs.app.galmenix.com.databinding.HhConsulationDetailViewBinding;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHConsultationDetailView extends FrameLayout {
    private HhConsulationDetailViewBinding binding;

    public HHConsultationDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = HhConsulationDetailViewBinding.inflate(LayoutInflater.from(context), this, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.consulationDetailRecycleView.setLayoutManager(layoutManager);
        binding.consulationDetailRecycleView.addItemDecoration(HHCommonUI.getRecyclerDiver(context));
    }

    /**
     * Each call builds a fresh adapter over the given list instead of updating the old one. A
     * history value of true shows mdtIcon, and false hides it and removes it from layout (GONE).
     */
    public void bindData(ArrayList<HHConsHeaderMultiEntity> data, boolean history) {
        HHConsDetailHeaderAdapter adapter = new HHConsDetailHeaderAdapter(data);
        binding.consulationDetailRecycleView.setAdapter(adapter);
        binding.mdtIcon.setVisibility(history ? VISIBLE : GONE);
    }
}
