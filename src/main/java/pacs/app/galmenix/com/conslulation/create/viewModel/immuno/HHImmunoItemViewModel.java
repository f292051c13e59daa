/*
 * Holds one immuno entry's editable fields (number, part, count and the chosen tags) as observable
 * values for data binding, filled from an HHImmunoItemModel and turned back into one by toModel. A
 * click posts an immuno create event that carries the current tags keyed by id, and marks this
 * item as posted. HHImmunoViewModel.updateImmnuo later hands the returned tag selection to the
 * first posted item. canSubmit requires every field to be filled and at least one tag to be
 * chosen.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel.immuno;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.model.HHImmunoItemModel;

public class HHImmunoItemViewModel extends BaseObservable {
    public ObservableField number = new ObservableField();
    public ObservableField part = new ObservableField();
    public ObservableField count = new ObservableField();
    public View.OnClickListener clickListener = (v) -> onClick(v);
    public ObservableArrayList<HHImmunoTag> tags = new ObservableArrayList<>();

    /**
     * Set when this item posts its event, and cleared by HHImmunoViewModel.updateImmnuo once that
     * item has received the new tags.
     */
    boolean posted = false;

    private void postCreateEvent() {
        HHCreateEvent createEvent = new HHCreateEvent(HHCreateEventType.immuno, buildTagMap());
        // The flag is set before posting, so it is already true whenever a subscriber runs.
        posted = true;
        EventBus.getDefault().post(createEvent);
    }

    /**
     * Tags are keyed by id, so two tags with the same id collapse to the later one in list order.
     */
    private HashMap buildTagMap() {
        HashMap map = new HashMap();
        for (HHImmunoTag tag : tags) {
            map.put(tag.id, tag);
        }
        return map;
    }

    private void onClick(View v) {
        postCreateEvent();
    }

    public HHImmunoItemViewModel(HHImmunoItemModel model) {
        if (model != null) {
            number.set(model.number);
            part.set(model.part);
            // Count is held as text for the input field, and toModel parses it back to a number.
            count.set(String.valueOf(model.count));
            if (model.tags != null) {
                tags.addAll(model.tags);
            }
        }
    }

    boolean canSubmit() {
        return !tags.isEmpty()
                && !TextUtils.isEmpty((CharSequence) number.get())
                && !TextUtils.isEmpty((CharSequence) count.get())
                && !TextUtils.isEmpty((CharSequence) part.get());
    }

    HHImmunoItemModel toModel() {
        HHImmunoItemModel model = new HHImmunoItemModel();
        // Empty count text is skipped, which leaves the model's default count; text such as "3"
        // becomes 3.
        if (!TextUtils.isEmpty((CharSequence) count.get())) {
            model.count = Integer.parseInt((String) count.get());
        }
        model.number = (String) number.get();
        model.part = (String) part.get();
        model.tags.addAll(tags);
        return model;
    }
}
