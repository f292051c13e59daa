/*
 * Backs the doctor-profile edit screen. The constructor copies the cached HHDoctorInfo into
 * observable fields and private ids, setting each selected flag only where a stored value exists.
 * Listeners open pickers through HHUserRoute, loading titles first when they are not cached; the
 * activity must forward each picker's reply to result, which dispatches by request code. Saving
 * uses canSave and data, and editSuccess copies the fields back into the cached doctor info.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHDoctorTitle;
import app.galmenix.com.hhsdk.model.HHSubDept;
import app.galmenix.com.hhsdk.model.HHospital;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHUIViewModel;
import pacs.app.galmenix.com.user.HHUserRoute;
import pacs.app.galmenix.com.user.data.HHTitleDataController;

public class HHEditViewModel extends HHUIViewModel {
    /**
     * Zero means no department: data then omits "deptid", and loadDoctorInfo flags a department
     * only when this is positive.
     */
    private long deptId;
    /**
     * Empty or null means no hospital; data then leaves out both hospital keys.
     */
    private String hospitalId;
    /**
     * Zero means no orientation; positive values add "standardid" and "standardDeptname" to the
     * request.
     */
    private long standardDeptId;
    private int titleId;
    public ObservableField speciality = new ObservableField();
    public ObservableField introduction = new ObservableField();
    public ObservableField hospital = new ObservableField();
    public ObservableField department = new ObservableField();
    public ObservableField title = new ObservableField();
    public ObservableBoolean hospitalSelected = new ObservableBoolean();
    public ObservableBoolean deptSelected = new ObservableBoolean();
    public ObservableBoolean titleSelected = new ObservableBoolean();
    public ObservableBoolean orientationSelected = new ObservableBoolean();
    /**
     * Set when a department reply carries no sub-department, and cleared by endEditDepart, which
     * all four pickers call before opening.
     */
    public ObservableBoolean departEditing = new ObservableBoolean();
    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        public void onPropertyChanged(Observable o, int propertyId) {
        }
    };
    public ObservableField standardDeptName = new ObservableField();
    private final Activity activity;
    public View.OnClickListener titleListener = view -> onTitleClick(view);
    public View.OnClickListener departListener = view -> onDepartClick(view);
    public View.OnClickListener hospitalListener = view -> onHospitalClick(view);
    public View.OnClickListener orientationListener = view -> onOrientationClick(view);

    public HHEditViewModel(Activity activity) {
        super(activity);
        this.activity = activity;
        registerCallback();
        loadDoctorInfo();
    }

    private void onTitleClick(View view) {
        showTitlePicker();
    }

    private void onDepartClick(View view) {
        showDepartPicker();
    }

    private void onHospitalClick(View view) {
        pickHospital(true);
    }

    private void onOrientationClick(View view) {
        showOrientationPicker();
    }

    /**
     * Both checks are needed: applyHospital sets hospitalSelected even when the reply has no
     * hospital, which leaves hospitalId empty, and the depart route is given that id.
     */
    private void showDepartPicker() {
        endEditDepart();
        if (!this.hospitalSelected.get() || TextUtils.isEmpty(this.hospitalId)) {
            errorTips(this.context.getString(R.string.hh_empty_hospital));
        } else {
            HHUserRoute.selectDepart(this.activity, this.hospitalId);
        }
    }

    /**
     * The continuation runs only on success; either way, the spinner from loadTitlesThen is
     * dismissed here.
     */
    private void onTitlesLoaded(HHRegisterViewModel.Next next, boolean success, String errorMsg) {
        dismissProgress();
        if (success) {
            next.onNext();
        } else {
            errorTips(errorMsg);
        }
    }

    private void showOrientationPicker() {
        // A cached title list skips the request; otherwise the picker opens only after the titles
        // arrive.
        if (HHTitleDataController.haveTitlesInCache()) {
            pickOrientation();
        } else {
            loadTitlesThen(() -> pickOrientation());
        }
    }

    private void loadTitlesThen(HHRegisterViewModel.Next next) {
        showProgress();
        new HHTitleDataController(this.activity).requestTitle((success, errorMsg) -> onTitlesLoaded(next, success, errorMsg));
    }

    private void showTitlePicker() {
        if (HHTitleDataController.haveTitlesInCache()) {
            pickTitle();
        } else {
            loadTitlesThen(() -> pickTitle());
        }
    }

    /**
     * Any depart reply marks the department as chosen. With a sub-department, its name and id are
     * taken. Without one, deptId resets to 0 and departEditing turns on, leaving the department
     * text unchanged; for example, a hospital reply with no "select_depart" extra drops "deptid"
     * from the next request.
     */
    private void applyDepart(Intent data) {
        HHSubDept sub = (HHSubDept) data.getSerializableExtra("select_depart");
        this.deptSelected.set(true);
        if (sub != null) {
            this.department.set(sub.name);
            this.deptId = sub.id;
            return;
        }
        this.deptId = 0;
        this.departEditing.set(true);
    }

    /**
     * The hospital reply is also read for a department, and applyDepart runs even when no hospital
     * came back.
     */
    private void applyHospital(Intent data) {
        HHospital hM = (HHospital) data.getSerializableExtra("select_hospital");
        this.hospitalSelected.set(true);
        if (hM != null) {
            this.hospital.set(hM.name);
            this.hospitalId = hM.hospitalid;
        }
        applyDepart(data);
    }

    /**
     * Uses the same "select_depart" key as applyDepart but fills the orientation fields; a missing
     * extra leaves the earlier orientation in place.
     */
    private void applyStandardDepart(Intent data) {
        HHSubDept hSubDept = (HHSubDept) data.getSerializableExtra("select_depart");
        if (hSubDept != null) {
            this.standardDeptName.set(hSubDept.name);
            this.orientationSelected.set(true);
            this.standardDeptId = hSubDept.id;
        }
    }

    /**
     * The title text and flag are always updated, but titleId changes only when keyStr is
     * non-empty, parsed as a decimal int: "12" gives 12, and non-numeric text throws
     * NumberFormatException.
     */
    private void applyTitle(Intent data) {
        HHDoctorTitle title = (HHDoctorTitle) data.getSerializableExtra("select_title");
        this.title.set(title.value);
        this.titleSelected.set(true);
        if (!TextUtils.isEmpty(title.keyStr)) {
            this.titleId = Integer.parseInt(title.keyStr);
        }
    }

    private void registerCallback() {
        this.speciality.addOnPropertyChangedCallback(this.propertyCallback);
    }

    /**
     * Checks hospital, then title, then orientation, and reports only the first gap; a department
     * is not required.
     */
    private boolean validateRequired() {
        if (!this.hospitalSelected.get()) {
            errorTips(this.context.getString(R.string.hh_empty_hospital));
            return false;
        } else if (!this.titleSelected.get()) {
            errorTips(this.context.getString(R.string.hh_empty_title));
            return false;
        } else if (this.orientationSelected.get()) {
            return true;
        } else {
            errorTips(this.context.getString(R.string.hh_empty_orientation));
            return false;
        }
    }

    private void pickOrientation() {
        endEditDepart();
        HHUserRoute.selectOrientation(this.activity, HHTitleDataController.getSubDeptList());
    }

    private void pickTitle() {
        endEditDepart();
        HHUserRoute.selectTitle(this.activity, HHTitleDataController.getTitles(), -1);
    }

    private void pickHospital(boolean needDepart) {
        endEditDepart();
        HHUserRoute.selectHospital(this.activity, needDepart);
    }

    /**
     * With no cached doctor info, every field keeps its default and no flag is set. Text is copied
     * as stored, but a flag turns on only for a non-empty hospital id or a positive department,
     * title or orientation id, and the orientation name is copied only with its id.
     */
    private void loadDoctorInfo() {
        HHDoctorInfo info = HHAccount.getInstance(this.context).getmDoctorInfo();
        if (info != null) {
            this.hospitalId = info.hospitalid;
            if (!TextUtils.isEmpty(this.hospitalId)) {
                this.hospitalSelected.set(true);
            }
            this.hospital.set(info.hospital);
            this.deptId = info.deptid;
            if (this.deptId > 0) {
                this.deptSelected.set(true);
            }
            this.department.set(info.department);
            this.titleId = info.titleid;
            if (this.titleId > 0) {
                this.titleSelected.set(true);
            }
            this.title.set(info.title);
            this.standardDeptId = info.standardid;
            if (this.standardDeptId > 0) {
                this.standardDeptName.set(info.standardDeptname);
                this.orientationSelected.set(true);
            }
            this.speciality.set(info.speciality);
            this.introduction.set(info.introduction);
        }
    }

    /**
     * After the required picks, speciality and then introduction must be non-empty, with one error
     * shown.
     */
    public boolean canSave() {
        if (!validateRequired()) {
            return false;
        }
        if (TextUtils.isEmpty((String) this.speciality.get())) {
            errorTips("我的擅长不能为空");
            return false;
        } else if (!TextUtils.isEmpty((String) this.introduction.get())) {
            return true;
        } else {
            errorTips("我的履历不能为空");
            return false;
        }
    }

    /**
     * ImmutableMap rejects null values, so title, department, introduction and speciality must be
     * non-null here, and cached doctor info must exist for doctorid. Optional ids are added only
     * when set: with deptId 0 the map has "department" but no "deptid".
     */
    public ImmutableMap<String, Object> data() {
        HHDoctorInfo dInfo = HHAccount.getInstance(this.context).getmDoctorInfo();
        ImmutableMap.Builder<String, Object> builder = ImmutableMap.builder();
        builder.put("title", this.title.get());
        builder.put("titleid", Integer.valueOf(this.titleId));
        if (!TextUtils.isEmpty(this.hospitalId)) {
            builder.put("hospital", this.hospital.get());
            builder.put("hospitalid", this.hospitalId);
        }
        builder.put("department", this.department.get());
        if (this.deptId > 0) {
            builder.put("deptid", Long.valueOf(this.deptId));
        }
        if (this.standardDeptId > 0) {
            builder.put("standardid", Long.valueOf(this.standardDeptId));
            builder.put("standardDeptname", this.standardDeptName.get());
        }
        builder.put("introduction", this.introduction.get());
        builder.put("speciality", this.speciality.get());
        builder.put("doctorid", dInfo.doctorid);
        return builder.build();
    }

    /**
     * Overwrites the cached HHDoctorInfo object in place, including ids that data left out, so
     * cached doctor info must exist.
     */
    public void editSuccess() {
        HHDoctorInfo info = HHAccount.getInstance(this.context).getmDoctorInfo();
        info.speciality = (String) this.speciality.get();
        info.introduction = (String) this.introduction.get();
        info.hospitalid = this.hospitalId;
        info.hospital = (String) this.hospital.get();
        info.deptid = this.deptId;
        info.department = (String) this.department.get();
        info.titleid = this.titleId;
        info.title = (String) this.title.get();
        info.standardid = this.standardDeptId;
        info.standardDeptname = (String) this.standardDeptName.get();
    }

    public void endEditDepart() {
        this.departEditing.set(false);
    }

    /**
     * Null and empty both map to "", so selection never sees null.
     */
    public String getSpeciality() {
        if (TextUtils.isEmpty((String) this.speciality.get())) {
            return "";
        }
        return (String) this.speciality.get();
    }

    /**
     * Length of the speciality text, 0 when empty; "abc" gives 3.
     */
    public int selection() {
        return getSpeciality().length();
    }

    /**
     * Code 1 is a title, 2 a department, 3 a hospital and 5 an orientation. Any other code, 4
     * included, is ignored, and each handled code needs non-null data.
     */
    public void result(int requestCode, Intent data) {
        switch (requestCode) {
            case 1:
                applyTitle(data);
                return;
            case 2:
                applyDepart(data);
                return;
            case 3:
                applyHospital(data);
                return;
            case 5:
                applyStandardDepart(data);
                return;
            default:
                return;
        }
    }
}
