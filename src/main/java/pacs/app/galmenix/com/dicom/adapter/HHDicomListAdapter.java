/*
 * Binds each home-screen DICOM entry to one row. Each row shows the entry name, a study-count line
 * when the entry has studies, a thumbnail loaded by Glide, and a nested vertical list of study
 * names. The stored Context is used to format the count string and to build the nested list's
 * layout manager.
 */
package pacs.app.galmenix.com.dicom.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.model.HHDicomHomeItemModel;
import pacs.app.galmenix.com.privacy.utils.HHStringUtils;

public class HHDicomListAdapter extends BaseQuickAdapter<HHDicomHomeItemModel, BaseViewHolder> {
    private final Context context;

    public HHDicomListAdapter(Context context, ArrayList<HHDicomHomeItemModel> list) {
        super(R.layout.hh_dicom_home_item, list);
        this.context = context;
    }

    /**
     * Each bind builds a new layout manager and a new HHDicomStudyNameAdapter. A recycled row
     * therefore never keeps the previous entry's study list.
     */
    private void bindStudyList(RecyclerView recyclerView, List list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(new HHDicomStudyNameAdapter(list));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HHDicomHomeItemModel hHDicomHomeItemModel) {
        baseViewHolder.setText(R.id.dicom_name, hHDicomHomeItemModel.name);
        if (hHDicomHomeItemModel.hasStudy()) {
            baseViewHolder.setText(R.id.study_name, HHStringUtils.formatHtml(this.context.getString(R.string.hh_dicom_study_name, new Object[]{Integer.valueOf(hHDicomHomeItemModel.studyCount())})));
        } else {
            baseViewHolder.setText(R.id.study_name, "");
        }
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.dicom_icon);
        // Glide uses the image view's own context. Until the URL finishes loading, the view shows
        // the loading placeholder, center-cropped.
        Glide.with(imageView.getContext()).load(hHDicomHomeItemModel.url).apply(new RequestOptions().centerCrop().placeholder(R.drawable.hh_loading_icon)).into(imageView);
        bindStudyList((RecyclerView) baseViewHolder.getView(R.id.study_list), hHDicomHomeItemModel.studyData());
    }
}
