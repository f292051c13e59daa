/*
 * Holds a date and a yes/no choice about changing the expert, restored from and saved to the same
 * JSON model. The two flags act as a radio pair: each click sets one and clears the other, and
 * changeExpertCode maps them to "1", "0" or null.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

public class HHFeidaoInfoViewModel extends BaseObservable {
    public ObservableField<String> date = new ObservableField<>();
    public ObservableBoolean changeExpert = new ObservableBoolean();
    public ObservableBoolean noChangeExpert = new ObservableBoolean();

    public HHFeidaoInfoViewModel(String json) {
        if(!TextUtils.isEmpty(json)) {
            restoreFromJson(json);
        }
    }

    private String changeExpertCode() {
        if(changeExpert.get()) {
            return "1";
        }
        else if(noChangeExpert.get()){
            return "0";
        }
        // Null when neither option is chosen; Gson omits null fields by default, so the key is
        // then left out of the JSON.
        return null;
    }

    private void restoreFromJson(String json) {
        HHFeidaoInfo model = new Gson().fromJson(json, HHFeidaoInfo.class);
        if(model != null) {
            date.set(model.date);
            // A stored value other than "1" or "0" leaves both flags false, so canSubmit fails
            // until the user picks one.
            changeExpert.set(TextUtils.equals("1", model.changeExpert));
            noChangeExpert.set(TextUtils.equals("0", model.changeExpert));
        }
    }

    public View.OnClickListener changeExpertClickListener = this::onChangeExpertClick;
    public View.OnClickListener noChangeExpertClickListener = this::onNoChangeExpertClick;

    private void onChangeExpertClick(View v) {
        changeExpert.set(true);
        noChangeExpert.set(false);
    }

    private void onNoChangeExpertClick(View v) {
        changeExpert.set(false);
        noChangeExpert.set(true);
    }

    public boolean canSubmit() {
        return !TextUtils.isEmpty(date.get()) && (changeExpert.get() || noChangeExpert.get());
    }

    public String getJson() {
        HHFeidaoInfo info = new HHFeidaoInfo();
        info.date = date.get();
        info.changeExpert = changeExpertCode();
        return new Gson().toJson(info);
    }
}
