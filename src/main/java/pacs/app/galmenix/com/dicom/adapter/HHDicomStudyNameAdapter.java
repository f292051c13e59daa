/*
 * Binds a plain list of study name strings to rows of the hh_dicom_study_name_item layout. Each
 * string goes unchanged into its study_name_text view, one row per list entry.
 */
package pacs.app.galmenix.com.dicom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;

/**
 * The study names in a row of the DICOM home.
 */
public class HHDicomStudyNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HHDicomStudyNameAdapter(List<String> list) {
        super(R.layout.hh_dicom_study_name_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String name) {
        holder.setText(R.id.study_name_text, name);
    }
}
