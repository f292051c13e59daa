/*
 * Keeps the profile form state for a doctor: the name, hospital, department, title and orientation
 * labels with their selected flags and ids, plus mobile, password and an optional certificate file
 * path that callers assign directly. The labels start as hint strings from resources. canSubmit
 * checks the required choices in order and stops at the first missing one. requestBody then turns
 * the state into a parameter map.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.cache.HHCacheFile;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHUIViewModel;

public class HHUserInfoViewModel extends HHUIViewModel {
    public ObservableField hospitalName = new ObservableField();
    public ObservableField deptName = new ObservableField();
    public ObservableField titleName = new ObservableField();
    public ObservableField standardDeptName = new ObservableField();
    public ObservableBoolean hospitalSelected = new ObservableBoolean();
    public ObservableBoolean deptSelected = new ObservableBoolean();
    public ObservableBoolean titleSelected = new ObservableBoolean();
    public ObservableBoolean orientationSelected = new ObservableBoolean();
    public ObservableField nameField = new ObservableField();
    public String hospitalId;
    public String certifyCardPath;
    public String mobile, password;
    public String titleId;
    public long deptId, standardDeptId;

    public HHUserInfoViewModel(Context context) {
        super(context);
        initHints();
    }

    private void initHints(){
        hospitalName.set(context.getString(R.string.hh_hospital_hint));
        deptName.set(context.getString(R.string.hh_depart_dir_hint));
        titleName.set(context.getString(R.string.hh_select_title_hint));
        standardDeptName.set(context.getString(R.string.hh_depart_dir_hint));
    }
    /**
     * 校验姓名、医院、职称、医科选择的合法性
     */
    public boolean canSubmit() {
        // Department is not among the checked fields, so deptId may still be 0 when this returns
        // true.
        if (TextUtils.isEmpty((String) this.nameField.get())) {
            errorTips(this.context.getString(R.string.hh_empty_name));
            return false;
        } else if (!this.hospitalSelected.get()) {
            errorTips(this.context.getString(R.string.hh_empty_hospital));
            return false;
        } else if (!this.titleSelected.get()) {
            errorTips(this.context.getString(R.string.hh_empty_title));
            return false;
        } else if (!this.orientationSelected.get()) {
            errorTips(this.context.getString(R.string.hh_empty_orientation));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Every value is put unconditionally, and ImmutableMap.Builder throws on null values, so
     * mobile, titleId and hospitalId need to be set before this is called.
     */
    public ImmutableMap<String, Object> requestBody() {
        ImmutableMap.Builder<String, Object> params = ImmutableMap.builder();
        params.put("mobile", this.mobile);
        // The password is sent only after passing through HHStringUtils.getSHA1.
        params.put("password", HHStringUtils.getSHA1(this.password));
        params.put("role", 1);
        params.put("eulaversion", "1.7");
        params.put("name", this.nameField.get());
        params.put("title", this.titleName.get());
        params.put("titleid", this.titleId);
        params.put("hospitalName", this.hospitalName.get());
        params.put("hospitalId", this.hospitalId);
        params.put("deptName", this.deptName.get());
        params.put("deptId", this.deptId);
        params.put("standardid", this.standardDeptId);
        params.put("standardDeptname", this.standardDeptName.get());
        // The certificate file is read and base64-encoded inline; an empty encoding result leaves
        // certifyCardUrl out of the map.
        if (!TextUtils.isEmpty(this.certifyCardPath)) {
            String file64 = HHStringUtils.base64(HHCacheFile.getFileContent(this.certifyCardPath));
            if (!TextUtils.isEmpty(file64))
                params.put("certifyCardUrl", file64);
        }
        return params.build();
    }
}
