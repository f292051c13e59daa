/*
 * Extends the find-password flow into doctor registration. It reuses the parent's phone, SMS code,
 * password and countdown handling, switches the SMS type through smsType(), and adds name,
 * hospital, department, title and orientation choices. Pickers are opened through HHUserRoute, and
 * their results come back through result(), which fills labels, ids and selected flags. Two
 * protocol documents are fetched at construction and, once loaded, marked as agreed on submit. A
 * successful registration returns the phone and password to the calling activity with RESULT_OK.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.datacontroller.HHSmsCodeDataController;
import app.galmenix.com.hhsdk.model.HHDoctorTitle;
import app.galmenix.com.hhsdk.model.HHSubDept;
import app.galmenix.com.hhsdk.model.HHospital;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

import kotlin.Unit;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.protocol_confirm.AgreeProtocolDC;
import pacs.app.galmenix.com.protocol_confirm.ProtocolContentModel;
import pacs.app.galmenix.com.user.HHUserRoute;
import pacs.app.galmenix.com.user.data.HHProtocolDataController;
import pacs.app.galmenix.com.user.data.HHTitleDataController;
import pacs.app.galmenix.com.user.data.HHUpdateController;

public class HHRegisterViewModel extends HHFindPasswordViewModel {
    public ObservableBoolean protocolChecked = new ObservableBoolean();
    public ObservableField name = new ObservableField();
    public ObservableField hospitalName = new ObservableField();
    public ObservableField deptName = new ObservableField();
    public ObservableField titleName = new ObservableField();
    public ObservableBoolean hospitalSelected = new ObservableBoolean();
    public ObservableBoolean deptSelected = new ObservableBoolean();
    public ObservableBoolean titleSelected = new ObservableBoolean();
    public ObservableBoolean orientationSelected = new ObservableBoolean();
    public ObservableField standardDeptName = new ObservableField();
    public View.OnClickListener titleClick = v -> onTitleClick(v);
    public View.OnClickListener departClick = v -> onDepartClick(v);
    public View.OnClickListener hospitalClick = v -> onHospitalClick(v);
    public View.OnClickListener orientationClick = v -> onOrientationClick(v);
    public View.OnClickListener registerClick = v -> onRegisterClick(v);
    public View.OnClickListener userProtocolClick = v -> onUserProtocolClick(v);
    public View.OnClickListener privacyClick = v -> onPrivacyClick(v);

    private final Activity activity;
    /**
     * Filled by the picker results. A null hospitalId or a deptId of 0 means the user chose not to
     * fill that field, and requestBody then leaves it out.
     */
    private String hospitalId, titleId;
    private long deptId, standardDeptId;

    /**
     * Created lazily by getAgreeProtocolController and used only to load protocol content.
     */
    private AgreeProtocolDC agreeProtocolController;

    public HHRegisterViewModel(Activity activity) {
        super(activity);
        protocolChecked.set(false);
        this.activity = activity;
        initHints();
        // Starts asynchronous loads, so userProtocol and privacyProtocol may still be null when
        // the user submits.
        loadProtocols();
    }

    /**
     * Department is not required. Name, hospital, title and orientation are checked in that order,
     * and only the first missing one is reported.
     */
    private boolean checkBasicInputs() {
        if (TextUtils.isEmpty((String) name.get())) {
            errorTips(context.getString(R.string.hh_empty_name));
            return false;
        }
        if (!hospitalSelected.get()) {
            errorTips(context.getString(R.string.hh_empty_hospital));
            return false;
        }
        if (!titleSelected.get()) {
            errorTips(context.getString(R.string.hh_empty_title));
            return false;
        }
        if (!orientationSelected.get()) {
            errorTips(context.getString(R.string.hh_empty_orientation));
            return false;
        }
        return true;
    }

    private boolean checkAllInputs() {
        String phoneStr = (String) phone.get();
        // Unlike the parent's exact-11 rule, any phone of 11 or more characters passes here.
        if (TextUtils.isEmpty(phoneStr) || phoneStr.length() < 11) {
            errorTips(context.getString(R.string.hh_phone_error));
            return false;
        }
        if (TextUtils.isEmpty((String) code.get())) {
            errorTips(context.getString(R.string.hh_phonecode_error));
            return false;
        }
        String pwd = (String) password.get();
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            errorTips(context.getString(R.string.hh_password_hint));
            return false;
        }
        return checkBasicInputs();
    }

    private void submitRegister() {
        if (!checkAllInputs())
            return;
        // Agreement is recorded only for protocols that have already loaded with both an id and a
        // version. The calls pass no callback, so their outcome does not affect registration.
        if (userProtocol != null && userProtocol.getId() != null && userProtocol.getVersion() != null)
            new AgreeProtocolDC(activity).agreeProtocol(userProtocol.getId(), userProtocol.getVersion(), null);
        if (privacyProtocol != null && privacyProtocol.getId() != null && privacyProtocol.getVersion() != null)
            new AgreeProtocolDC(activity).agreeProtocol(privacyProtocol.getId(), privacyProtocol.getVersion(), null);
        // Progress stays up through the code check and the registration request;
        // onRegisterCodeResult or onRegisterResult dismisses it.
        showProgress();
        checkCode((ok, error) -> onRegisterCodeResult(ok, error));
    }

    /**
     * Set from the Kotlin callbacks in loadProtocols.
     */
    private ProtocolContentModel userProtocol, privacyProtocol;

    @Override
    protected HHSmsCodeDataController.HHSmsType smsType() {
        return HHSmsCodeDataController.HHSmsType.registe;
    }

    private void openPrivacyPolicy() {
        HHBrowser.web(context, "https://sec.telehealth.example/patient_web/agreement/index.html?pid=10397&ref=d2d",
                "隐私政策");
    }

    private void selectOrientation() {
        // Reached only after chooseOrientation has made sure the cache is filled, either directly
        // or after requestTitles.
        ArrayList<HHSubDept> orientations = HHTitleDataController.getSubDeptList();
        HHUserRoute.selectOrientation(activity, orientations);
    }

    private void selectTitle() {
        ArrayList<HHDoctorTitle> titles = HHTitleDataController.getTitles();
        HHUserRoute.selectTitle(activity, titles, -1);
    }

    private AgreeProtocolDC getAgreeProtocolController() {
        if (agreeProtocolController == null)
            agreeProtocolController = new AgreeProtocolDC(context);
        return agreeProtocolController;
    }

    private void selectHospital() {
        HHUserRoute.selectHospital(activity, false);
    }

    private void initHints() {
        hospitalName.set(context.getString(R.string.hh_hospital_hint));
        deptName.set(context.getString(R.string.hh_depart_dir_hint));
        titleName.set(context.getString(R.string.hh_select_title_hint));
        standardDeptName.set(context.getString(R.string.hh_depart_dir_hint));
    }

    private void onRegisterCodeResult(boolean ok, String error) {
        if (ok)
            doRegister();
        else {
            dismissProgress();
            errorTips(error);
        }
    }

    /**
     * The continuation runs only when the title request succeeds; on failure the picker never
     * opens.
     */
    private void onTitleRequested(Next next, boolean ok, String error) {
        dismissProgress();
        if (ok)
            next.onNext();
        else
            errorTips(error);
    }

    /**
     * Returns Unit.INSTANCE because getConfirmContent takes a Kotlin function type whose result is
     * Unit.
     */
    private kotlin.Unit setUserProtocol(ProtocolContentModel model) {
        userProtocol = model;
        return Unit.INSTANCE;
    }

    private kotlin.Unit setPrivacyProtocol(ProtocolContentModel model) {
        privacyProtocol = model;
        return Unit.INSTANCE;
    }

    private void onHospitalClick(View v) {
        selectHospital();
    }

    private void onOrientationClick(View v) {
        chooseOrientation();
    }

    private void onRegisterClick(View v) {
        submitRegister();
    }

    private void onUserProtocolClick(View v) {
        HHUserRoute.protocol(context, HHProtocolDataController.ProtocolType.user);
    }

    private void onPrivacyClick(View v) {
        openPrivacyPolicy();
    }

    private void onRegisterResult(boolean ok, String error) {
        dismissProgress();
        if (ok)
            finishWithResult();
        else {
            errorTips(error);
        }
    }

    private void requestTitles(Next next) {
        // Progress shown here is dismissed by onTitleRequested whatever the outcome.
        showProgress();
        new HHTitleDataController(activity).requestTitle((ok, error) -> onTitleRequested(next, ok, error));
    }

    private void loadProtocols() {
        // The two string arguments select which protocol content is fetched, and each result lands
        // in its own field.
        getAgreeProtocolController().getConfirmContent("1004", (model) -> setUserProtocol(model));
        getAgreeProtocolController().getConfirmContent("10397", (model) -> setPrivacyProtocol(model));
    }

    private void doRegister() {
        new HHUpdateController(activity).registe(requestBody(), (ok, error) -> onRegisterResult(ok, error));
    }

    private void selectDepart() {
        // A department can only be picked for a real hospital id. After the user skips the
        // hospital, hospitalId is null and this shows the empty-hospital tip instead.
        if (hospitalSelected.get() && !TextUtils.isEmpty(hospitalId))
            HHUserRoute.selectDepart(activity, hospitalId);
        else
            errorTips(context.getString(R.string.hh_empty_hospital));
    }

    private void chooseOrientation() {
        // Orientation choices come from HHTitleDataController's static lists, so the same cache
        // check as for titles decides whether a network request comes first.
        if (HHTitleDataController.haveTitlesInCache()) {
            selectOrientation();
        } else {
            requestTitles(() -> selectOrientation());
        }
    }

    private void chooseTitle() {
        if (HHTitleDataController.haveTitlesInCache())
            selectTitle();
        else {
            requestTitles(() -> selectTitle());
        }
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("phone", (String) phone.get());
        intent.putExtra("password", (String) password.get());
        // Hands the typed phone and password back under the keys phone and password, then closes
        // the activity.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private void applyDepartResult(Intent intent) {
        HHSubDept depart = (HHSubDept) intent.getSerializableExtra("select_depart");
        // Marks the department as chosen even when the picker returned none, storing a fixed label
        // and a deptId of 0.
        deptSelected.set(true);
        if (depart != null) {
            deptName.set(depart.name);
            deptId = depart.id;
        } else {
            deptName.set("暂不填写科室");
            deptId = 0;
        }
    }

    private ImmutableMap requestBody() {
        // ImmutableMap.Builder rejects null values, so optional parts are added only behind their
        // checks.
        ImmutableMap.Builder<String, Object> params = ImmutableMap.builder();
        params.put("mobile", phone.get());
        params.put("password", HHStringUtils.getSHA1((String) password.get()));
        params.put("role", 1);
        params.put("eulaversion", "1.7");
        params.put("name", name.get());
        params.put("title", titleName.get());
        params.put("titleid", titleId);
        // Example: after the hospital is skipped, hospitalId is null and neither hospital key is
        // sent. Likewise a deptId of 0 counts as not chosen, and the department keys are left out.
        if (!TextUtils.isEmpty(hospitalId)) {
            params.put("hospitalName", hospitalName.get());
            params.put("hospitalId", hospitalId);
        }

        if (deptId != 0) {
            params.put("deptName", deptName.get());
            params.put("deptId", deptId);
        }
        // checkBasicInputs requires an orientation, so by this point both values come from the
        // picker.
        params.put("standardid", standardDeptId);
        params.put("standardDeptname", standardDeptName.get());


        return params.build();
    }

    private void applyHospitalResult(Intent intent) {
        HHospital hospital = (HHospital) intent.getSerializableExtra("select_hospital");
        HHSubDept depart = (HHSubDept) intent.getSerializableExtra("select_depart");
        // Both flags are set true even when the hospital or department is null, so skipping them
        // still passes the hospital check in checkBasicInputs.
        hospitalSelected.set(true);
        deptSelected.set(true);
        if (hospital != null) {
            hospitalName.set(hospital.name);
            hospitalId = hospital.hospitalid;
        } else {
            hospitalName.set("暂不填写医院");
            hospitalId = null;
        }
        if (depart != null) {
            deptName.set(depart.name);
            deptId = depart.id;
        } else {
            deptName.set("暂不填写科室");
            deptId = 0;
        }
    }

    private void applyOrientationResult(Intent intent) {
        HHSubDept depart = (HHSubDept) intent.getSerializableExtra("select_depart");
        // A null result leaves the previous orientation and its selected flag untouched.
        if (depart != null) {
            standardDeptName.set(depart.name);
            orientationSelected.set(true);
            standardDeptId = depart.id;
        }
    }

    private void applyTitleResult(Intent intent) {
        // A missing or null title leaves the current choice unchanged.
        if (intent.getSerializableExtra("select_title") != null) {
            HHDoctorTitle title = (HHDoctorTitle) intent.getSerializableExtra("select_title");
            if (title != null) {
                titleName.set(title.value);
                titleSelected.set(true);
                titleId = title.keyStr;
            }
        }
    }


    private void onTitleClick(View v) {
        chooseTitle();
    }

    private void onDepartClick(View v) {
        selectDepart();
    }

    /**
     * Dispatches on the request code: 1 is title, 2 department, 3 hospital and 5 orientation, and
     * any other code is ignored. For the handled codes the intent must be non-null, since each
     * apply method reads extras from it.
     */
    public void result(int requestCode, Intent intent) {
        switch (requestCode) {
            case 1:
                applyTitleResult(intent);
                break;
            case 2:
                applyDepartResult(intent);
                break;
            case 3:
                applyHospitalResult(intent);
                break;
            case 5:
                applyOrientationResult(intent);
                break;
        }
    }

    /**
     * Continuation that onTitleRequested runs once the titles have loaded.
     */
    interface Next {
        void onNext();
    }
}
