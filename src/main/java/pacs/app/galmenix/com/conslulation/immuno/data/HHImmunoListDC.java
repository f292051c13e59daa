/*
 * Reads the launch intent to choose between two remote requests and to get an initial selection.
 * After a load it flattens each category into a header followed by its tags for the adapter. It
 * also builds the rows for the selection popup, always ending with the base service charge.
 */
package pacs.app.galmenix.com.conslulation.immuno.data;

import android.content.Context;
import android.content.Intent;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detection.HHDetectionRequest;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoCatogery;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoList;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.immuno.entity.HHImmunoSection;
import pacs.app.galmenix.com.conslulation.immuno.widget.HHSelectedItem;

public class HHImmunoListDC extends HHDataController<HHImmunoList> {
    /**
     * Stays null when the intent carries no "data"; the adapter's initSelected accepts that.
     */
    public HashMap<String, HHImmunoTag> mSelected;
    private String orderId;
    private boolean isImmuno = true;

    public HHImmunoListDC(Context context, Intent intent) {
        super(context);
        if (intent != null) {
            HashMap<String, HHImmunoTag> data = (HashMap<String, HHImmunoTag>) intent.getSerializableExtra("data");
            this.mSelected = data;
            isImmuno = intent.getBooleanExtra("immuno", true);
            this.orderId = intent.getStringExtra("orderId");
            // ImmutableMap.of rejects null values, so a missing orderId becomes an empty string.
            if (this.orderId == null) {
                this.orderId = "";
            }
        }
    }

    /**
     * One row per selected tag, in HashMap order, then the base service row last; two selected
     * tags give three rows.
     */
    public ArrayList<HHSelectedItem> getSelectedItems(HashMap<String, HHImmunoTag> selectedItems) {
        ArrayList<HHSelectedItem> data = Lists.newArrayList();
        for (HHImmunoTag item : selectedItems.values()) {
            data.add(createSelectedItem(item));
        }
        data.add(createBaseServiceItem());
        return data;
    }

    /**
     * A category "A" with two tags yields three entries: the header "A", then both tags. Before
     * any load, or with no categories, the list is empty.
     */
    public ArrayList<HHImmunoSection> getShowList() {
        ArrayList<HHImmunoSection> list = Lists.newArrayList();
        if (mData != null && mData.immuno!= null) {
            for (HHImmunoCatogery catogery : mData.immuno) {
                HHImmunoSection section = new HHImmunoSection(true, catogery.indexName);
                list.add(section);
                for (HHImmunoTag t : catogery.imCatogery) {
                    HHImmunoSection t2 = new HHImmunoSection(t);
                    list.add(t2);
                }
            }
        }
        return list;
    }

    public void requestImmunoList(HHDataControllerListener listener) {
        // isImmuno defaults to true and picks the config request; otherwise a detection request
        // keyed by orderId is sent.
        request(isImmuno ? new HHGetImmunoConfig() : new HHDetectionRequest(ImmutableMap.of("orderId", orderId)),
                listener);
    }

    private HHSelectedItem createSelectedItem(HHImmunoTag tag) {
        // The price is truncated to a whole number for display.
        HHSelectedItem selectedItem = new HHSelectedItem(tag.name, String.valueOf((int) tag.price));
        selectedItem.itemId = tag.id;
        return selectedItem;
    }

    private HHSelectedItem createBaseServiceItem() {
        // The price is string concatenation, so it is not truncated: 50.0 shows as "50.0". mData
        // must already be loaded.
        String price = "" + mData.baseServicePrice;
        HHSelectedItem selectedItem = new HHSelectedItem(mContext.getString(R.string.hh_immuno_base_name), price);
        // Flagged non-deletable and given no itemId, unlike the tag rows, which carry their id for
        // removal.
        selectedItem.deletable = false;
        return selectedItem;
    }
}
