/*
 * Shows a flattened list of studies and their series using two view types. Type 0 is a study
 * header with the id and date. Type 1 is a series tile with a thumbnail, an image count and a
 * highlight. The selection is one string id, compared against each series row's createId(). A tile
 * click reports the study and series indexes to the SeriesSelectListener, then moves the
 * highlight. updateSelectId lets the caller move the highlight without triggering the listener.
 */
package pacs.app.galmenix.com.dicom.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.model.HHDicomStudyViewModel;
import pacs.app.galmenix.com.uikit.adapter.HHRecyclerAdapter;

public class HHDicomStudyAdapter extends HHRecyclerAdapter<HHDicomStudyViewModel> {
    private final SeriesSelectListener listener;
    /**
     * Stays null until a series tile is first bound or a selection is made, so the first bound
     * series becomes the default highlight.
     */
    private String selectedId;

    public interface SeriesSelectListener {
        void onSelectedSeries(int studyIndex, int seriesIndex);
    }

    class HHSeriesInfoViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView number;
        public View layout;

        public HHSeriesInfoViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.series_icon);
            this.number = (TextView) view.findViewById(R.id.number);
            this.layout = view.findViewById(R.id.series_layout);
        }
    }

    class HHStudyInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView studyDate;
        public TextView studyId;

        public HHStudyInfoViewHolder(View view) {
            super(view);
            this.studyDate = (TextView) view.findViewById(R.id.study_date);
            this.studyId = (TextView) view.findViewById(R.id.study_id);
        }
    }

    public HHDicomStudyAdapter(ArrayList<HHDicomStudyViewModel> arrayList, SeriesSelectListener seriesSelectListener) {
        super(arrayList);
        this.listener = seriesSelectListener;
    }

    private void bindSeriesHolder(HHDicomStudyViewModel hHDicomStudyViewModel, HHSeriesInfoViewHolder hHSeriesInfoViewHolder) {
        Glide.with(hHSeriesInfoViewHolder.icon.getContext()).load(hHDicomStudyViewModel.thumbnail).apply(new RequestOptions().centerCrop().placeholder(R.drawable.hh_loading_icon)).into(hHSeriesInfoViewHolder.icon);
        hHSeriesInfoViewHolder.number.setText(String.valueOf(hHDicomStudyViewModel.count));
        hHSeriesInfoViewHolder.layout.setOnClickListener(view -> onSeriesClicked(hHDicomStudyViewModel, view));
        // Only the first series row bound while nothing is selected claims the selection. That is
        // normally the first visible series after the list appears.
        if (this.selectedId == null) {
            this.selectedId = hHDicomStudyViewModel.createId();
        }
        // The selected tile gets hh_blue and every other tile gets the normal study-info
        // background. Both branches set a color, so a recycled tile never keeps a stale highlight.
        int color = TextUtils.equals(this.selectedId, hHDicomStudyViewModel.createId()) ? ContextCompat.getColor(hHSeriesInfoViewHolder.layout.getContext(), R.color.hh_blue) : ContextCompat.getColor(hHSeriesInfoViewHolder.layout.getContext(), R.color.dicom_study_info_bg);
        hHSeriesInfoViewHolder.layout.setBackgroundColor(color);
    }

    private void bindStudyHolder(HHDicomStudyViewModel hHDicomStudyViewModel, HHStudyInfoViewHolder hHStudyInfoViewHolder) {
        hHStudyInfoViewHolder.studyId.setText(hHDicomStudyViewModel.studyId);
        hHStudyInfoViewHolder.studyDate.setText(hHStudyInfoViewHolder.studyDate.getContext().getString(R.string.dicom_date, new Object[]{hHDicomStudyViewModel.studyDate}));
    }

    /**
     * The listener is told first, then the selection moves. Every row is rebound so the previously
     * highlighted tile loses its color.
     */
    private void onSeriesClicked(HHDicomStudyViewModel hHDicomStudyViewModel, View view) {
        this.listener.onSelectedSeries(hHDicomStudyViewModel.studyIndex, hHDicomStudyViewModel.seriesIndex);
        this.selectedId = hHDicomStudyViewModel.createId();
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Used for every view type other than 1, so headers and any unknown type get the study-info
     * holder.
     */
    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new HHStudyInfoViewHolder(view);
    }

    protected RecyclerView.ViewHolder createSeriesViewHolder(View view) {
        return new HHSeriesInfoViewHolder(view);
    }

    /**
     * onCreateViewHolder below inflates a layout per view type and does not read this value.
     */
    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    public int getItemViewType(int i) {
        // The type comes from the row model: 0 for a study header, 1 for a series tile.
        return ((HHDicomStudyViewModel) getItem(i)).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HHDicomStudyViewModel hHDicomStudyViewModel = (HHDicomStudyViewModel) getItem(i);
        switch (hHDicomStudyViewModel.viewType) {
            case 0:
                bindStudyHolder(hHDicomStudyViewModel, (HHStudyInfoViewHolder) viewHolder);
                return;
            case 1:
                bindSeriesHolder(hHDicomStudyViewModel, (HHSeriesInfoViewHolder) viewHolder);
                return;
            // Rows of any other type still get a study-info holder from onCreateViewHolder but are
            // left unbound.
            default:
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i != 1) {
            return createViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hh_dicom_study_info_item, viewGroup, false));
        }
        return createSeriesViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hh_dicom_series_info_item, viewGroup, false));
    }

    /**
     * The id is built as studyIndex/seriesIndex, so study 0, series 2 gives "0/2". A tile is
     * highlighted only if its createId() produces the same string. All rows are rebound and the
     * listener is not called.
     */
    public void updateSelectId(int studyIndex, int seriesIndex) {
        this.selectedId = studyIndex + "/" + seriesIndex;
        notifyItemRangeChanged(0, getItemCount());
    }
}
