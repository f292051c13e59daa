/*
 * Shows a drawer list with two row kinds: type 0 rows show a group title, and type 1 rows hold a
 * horizontal strip of that group's case images. convert gets the row type from the holder and the
 * data from the entity's model. Image rows install the model's own images adapter with a click
 * listener. That listener goes through openItem, which picks a viewer from the group's and the
 * tapped item's flags.
 */
package pacs.app.galmenix.com.avchat.wiget.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.avchat.wiget.module.HHBottomDrawerMultiEntity;
import pacs.app.galmenix.com.avchat.wiget.module.HHBottomDrawerViewModel;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.detail.widget.pdf.PdfListActivity;
import pacs.app.galmenix.com.message.BaseViewHolderEx;

public class HHBottomDrawerAdapter extends BaseMultiItemQuickAdapter<HHBottomDrawerMultiEntity, BaseViewHolderEx> {
    public HHBottomDrawerAdapter(ArrayList<HHBottomDrawerMultiEntity> data) {
        super(data);
        // Types 0 and 1 must match the itemType values given to HHBottomDrawerMultiEntity, because
        // the layout is looked up by that number.
        addItemType(0, R.layout.hh_bottom_drawer_item_title);
        addItemType(1, R.layout.hh_bottom_drawer_item_images);
    }


    /**
     * Dicom groups open the dicom viewer with the group's dicomUrl whatever the position.
     * Otherwise the tapped item decides: a PDF opens the reader with its url, a meter item opens
     * the meter browser, and anything else opens the image browser at that position.
     */
    private void openItem(HHBottomDrawerViewModel model, int position) {
        if (model.isDicom) {
            HHConsultationRoute.forward2Dicom(getContext(), model.dicomUrl);
        } else {
            if (((HHCaseImageModel) model.images.get(position)).isPdf()) {
                String url = ((HHCaseImageModel) model.images.get(position)).imageurl;
                PdfListActivity.Companion.read(getContext(), url, "");
            } else if (((HHCaseImageModel) model.images.get(position)).isMeter) {
                // The meter browser gets the whole group list, not only the tapped item, along
                // with the tapped item's nameContainDicom flag.
                HHConsultationRoute.meterBrowser(getContext(), model.images, ((HHCaseImageModel) model.images.get(position)).nameContainDicom);
            } else forward2ImageBrowser(model.images, position);
        }
    }

    private void setupImagesRecycler(BaseViewHolder holder, HHBottomDrawerViewModel model) {
        RecyclerView recycler = holder.getView(R.id.hh_images_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // getAdapter hands back the same adapter on every bind of this model, so setting the
        // listener replaces the earlier one instead of adding another.
        BaseQuickAdapter adapter = model.getAdapter();
        // pos1 is the index inside the inner image strip, which is the same index openItem reads
        // from model.images.
        adapter.setOnItemClickListener((adapter1, view, pos1) -> onImageClicked(model, adapter1, view, pos1));
        recycler.setAdapter(adapter);
    }

    private void onImageClicked(HHBottomDrawerViewModel model, BaseQuickAdapter adapter, View view, int pos) {
        openItem(model, pos);
    }

    @Override
    protected void convert(BaseViewHolderEx viewHolder, HHBottomDrawerMultiEntity entity) {
        HHBottomDrawerViewModel model = entity.getModel();
        // A view type other than 0 or 1 matches no case, and the row is left unbound.
        switch (viewHolder.itemViewType()) {
            case 0:
                viewHolder.setText(R.id.title, model.title);
                break;
            case 1:
                setupImagesRecycler(viewHolder, model);
                break;
        }
    }


    public void forward2ImageBrowser(ArrayList<HHCaseImageModel> imageUrls, int position) {
        HHConsultationRoute.forwardImageBrowser(getContext(), imageUrls, position);
    }
}
