/*
 * Keeps the observable list of selected gene items, restored from a JSON array and written back
 * with jsonStr. Pressing submit posts an HHCreateEvent of type gene on the default EventBus,
 * passing the items list.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHGeneItemViewModel extends BaseObservable {

    public ObservableArrayList<HHGeneItemModel> items;

    public HHGeneItemViewModel(String itemsStr) {
        items = new ObservableArrayList();
        if(!TextUtils.isEmpty(itemsStr)) {
            Type type = new TypeToken<List<HHGeneItemModel>>() {}.getType();
            Gson gson = new Gson();
            List<HHGeneItemModel> itemModels = gson.fromJson(itemsStr, type);
            addItems(itemModels);
        }
    }

    private void postEvent() {
        HHCreateEvent event = new HHCreateEvent(HHCreateEventType.gene, items);
        EventBus.getDefault().post(event);
    }

    public View.OnClickListener submitClickListener = this::onSubmitClick;

    private void addItems(List<HHGeneItemModel> models) {
        items.addAll(models);
    }

    private void onSubmitClick(View v) {
        postEvent();
    }

    /**
     * True once at least one item is present.
     */
    public boolean canSubmit() {
        return this.items.size() > 0;
    }

    public void delete(int index) {
        // Removes by position; an index outside 0..size-1 throws IndexOutOfBoundsException.
        items.remove(index);
    }

    public String jsonStr() {
        Type type = new TypeToken<ObservableArrayList<HHGeneItemModel>>() {
        }.getType();
        return new Gson().toJson(items, type);
    }

    /**
     * Null and empty input both leave the list empty; otherwise the contents are replaced in the
     * given order.
     */
    public void updateDatas(List<HHGeneItemModel> list) {
        if (list == null || list.isEmpty()) {
            items.clear();
            return;
        }
        items.clear();
        items.addAll(list);
    }
}
