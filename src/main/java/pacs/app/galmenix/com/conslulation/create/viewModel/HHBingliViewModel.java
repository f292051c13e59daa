/*
 * Binds three pathology form fields (number, part, count) to the UI and converts them to and from
 * a JSON string of HHBingliInfo.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

public class HHBingliViewModel extends BaseObservable {
    public final ObservableField serialNumber = new ObservableField<>();//病理号
    public final ObservableField part = new ObservableField<>();//部位
    public final ObservableField count = new ObservableField<>();//张数

    HHBingliViewModel(String json) {
        // Null or empty JSON leaves all three fields empty.
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            HHBingliInfo info = gson.fromJson(json, HHBingliInfo.class);
            part.set(info.part);
            serialNumber.set(info.serialnumber);
            // A count of zero or less is shown as empty, which also makes canSubmit return false.
            if (info.count > 0) {
                count.set(String.valueOf(info.count));
            }
        }
    }

    /**
     * All three fields must be non-empty. The casts assume the fields hold text.
     */
    public boolean canSubmit() {
        return !TextUtils.isEmpty((CharSequence) serialNumber.get()) && !TextUtils.isEmpty((CharSequence) part.get())
                && !TextUtils.isEmpty((CharSequence) count.get());
    }

    String getJson() {
        HHBingliInfo info = new HHBingliInfo();
        info.serialnumber = (String) serialNumber.get();
        info.part = (String) part.get();
        // An empty count leaves info.count unset, while non-numeric text throws
        // NumberFormatException.
        if (!TextUtils.isEmpty((CharSequence) count.get())) {
            info.count = Integer.parseInt((String) count.get());
        }
        Gson gson = new Gson();
        return gson.toJson(info);
    }

}
