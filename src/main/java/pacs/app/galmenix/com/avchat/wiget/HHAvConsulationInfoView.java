/*
 * A RecyclerView that lists a consultation's attachments and, on a tap, opens the right viewer for
 * the item's type: the DICOM viewer, a web page for hospital info, the PDF list or the image
 * browser. setData() must run first, because it builds the HHConsDetailDataSource and the adapter
 * that every click reads. For ordinary images, the tapped row position is turned into an index
 * among the ordinary items only, and then into a flat index over all of their images.
 */
package pacs.app.galmenix.com.avchat.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;

import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.detail.HHConsDetailDataSource;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderImageModel;
import pacs.app.galmenix.com.conslulation.detail.widget.pdf.PdfListActivity;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHAvConsulationInfoView extends RecyclerView {

    private HHConsDetailDataSource detailDataSource;

    public HHAvConsulationInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        handleItemClick(position);
    }

    private void handleItemClick(int position) {
        HHAvConsulationAdapter adapter = (HHAvConsulationAdapter) getAdapter();
        if (adapter == null) return;
        // The clicked item comes from the adapter, while the NORMAl branch counts over
        // detailDataSource.imagesInfo(); the code relies on both lists having the same order.
        HHConsHeaderImageModel model = (HHConsHeaderImageModel) adapter.getItem(position);
        Collection<HHConsHeaderImageModel> referralImages = null;
        switch (model.mType) {
            case DICOM:
                HHConsultationRoute.forward2Dicom(getContext(), detailDataSource.getOrderId());
                break;
            case HISINFO:
                // For hospital info, the row position is passed on as the start index into the
                // patient's case image list.
                HHConsultationRoute.webBrowser(getContext(), detailDataSource.getPatientModel().caseImageList, position, false);
                break;
            case PDF:
                PdfListActivity.Companion.forwardPdfList(getContext(), model.mImages);
                break;
            case NORMAl:
                ArrayList<HHConsHeaderImageModel> all = detailDataSource.imagesInfo();
                referralImages = Collections2.filter(all, model1 -> model1.mType == HHConsHeaderImageModel.HHHeaderImageType.NORMAl);
                // Example: with types [DICOM, PDF, NORMAl, NORMAl] and a tap at position 3, two
                // non-normal items come first, so imagePosition becomes 1, the second normal item.
                int imagePosition = position;
                //  计算前面非普通图片的数目
                for (int i = 0; i < position; i++) {
                    if (all.get(i).mType != HHConsHeaderImageModel.HHHeaderImageType.NORMAl) {
                        imagePosition--;
                    }
                }
                if (referralImages != null) {
                    forward2ImageBrowser(new ArrayList<>(referralImages), imagePosition);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Flattens the images of every item that has images into one list, and uses as the start index
     * the total image count of the items before index. Example: items with 3, 2 and 4 images and
     * index 2 give a start of 5.
     */
    public void forward2ImageBrowser(ArrayList<HHConsHeaderImageModel> array, int index) {
        ArrayList<HHCaseImageModel> imageModels = new ArrayList<>();
        int imagePosition = 0;
        for (HHConsHeaderImageModel model :
                array) {
            // Items without images add nothing to the list and are not counted toward the start
            // index.
            if (model.isImages()) {
                // indexOf returns the first equal element, so the position check uses the first
                // match among equal items.
                int idx = array.indexOf(model);
                if (idx < index) {
                    imagePosition += model.mImages.size();
                }
                imageModels.addAll(model.mImages);
            }
        }
        HHConsultationRoute.forwardImageBrowser(getContext(), imageModels, imagePosition);
    }

    public void setData(HHConsulationModel data) {
        if (data == null) return;
        detailDataSource = new HHConsDetailDataSource(getContext(), data);
        ArrayList<HHConsHeaderImageModel> items = detailDataSource.listForAv();
        HHAvConsulationAdapter adapter = new HHAvConsulationAdapter(items);
        // Each call to setData builds a new adapter and click listener, replacing the ones from
        // before.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        setAdapter(adapter);
    }


}
