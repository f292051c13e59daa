/*
 * Holds the patient's name, age and sex for the consultation form; sex is a radio pair of flags
 * set by clicks or by updateSex. canSubmit needs all three, and initKvo starts tracking edits to
 * the name and sex in the edited flag. setOnlySubmit switches the name field to ask for a unique
 * patient identifier instead.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 类描述： 病人基本信息
 */
public class HHPatientInfoViewModel extends BaseObservable {
    public ObservableField<String> nameLabel = new ObservableField<>("姓名");
    public ObservableField<String> nameHint = new ObservableField<>("请输入患者姓名");
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> age = new ObservableField<>();
    public ObservableBoolean male = new ObservableBoolean();
    public ObservableBoolean female = new ObservableBoolean();

    public ObservableBoolean sexVisible = new ObservableBoolean(true);

    public boolean onlySubmit = false;

    public boolean edited;

    public HHPatientInfoViewModel() {
    }

    public boolean canSubmit() {
        return !TextUtils.isEmpty(name.get()) && !TextUtils.isEmpty(age.get()) &&
                (female.get() || male.get());
    }

    public int getAge() {
        // Empty text gives 0; non-numeric text makes Integer.parseInt throw NumberFormatException.
        String sz = age.get();
        if (!TextUtils.isEmpty(sz)) {
            return Integer.parseInt(sz);
        }
        return 0;
    }

    public String getSex() {
        if (female.get()) {
            return "女";
        } else if (male.get()) {
            return "男";
        }
        // Returns an empty string when neither flag is set.
        return "";
    }

    /**
     * Age changes are not tracked. Values set before this call do not mark the model as edited, so
     * call it after loading existing data.
     */
    public void initKvo() {
        name.addOnPropertyChangedCallback(changeCallback);
        female.addOnPropertyChangedCallback(changeCallback);
        male.addOnPropertyChangedCallback(changeCallback);
    }

    private final Observable.OnPropertyChangedCallback changeCallback = new Observable.
            OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            edited = true;
        }
    };

    public void setOnlySubmit() {
        nameLabel.set("识别");
        nameHint.set("请输入患者唯一识别码");
        onlySubmit = true;
    }

    public View.OnClickListener maleClickListener = this::onMaleClick;
    public View.OnClickListener femaleClickListener = this::onFemaleClick;

    private void onMaleClick(View view) {
        male.set(true);
        female.set(false);
    }

    private void onFemaleClick(View view) {
        male.set(false);
        female.set(true);
    }

    /**
     * A value other than the two exact labels clears both flags.
     */
    public void updateSex(String sex) {
        male.set(TextUtils.equals("男", sex));
        female.set(TextUtils.equals("女", sex));
    }
}
