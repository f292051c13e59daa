/*
 * Holds the state and click handling of the insurance form. Construction consumes a saved order
 * from shared preferences to prefill the fields, and it starts loading two protocols. On submit it
 * records agreement to both protocols once they are loaded. It then either saves the insurance
 * data through InsuranceDC, whose result leads to the next callback, or goes straight to next when
 * only agreed is set.
 */
package pacs.app.galmenix.com.insurance;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.DatePicker;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.cache.HHSharedPreferences;
import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.utils.HHDateUtils;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import java.util.Calendar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;
import pacs.app.galmenix.com.pay.request.HHOrderPayCheckRequest;
import pacs.app.galmenix.com.protocol_confirm.AgreeProtocolDC;
import pacs.app.galmenix.com.uikit.HHUIViewModel;
import pacs.app.galmenix.com.user.HHUserRoute;
import pacs.app.galmenix.com.user.data.HHProtocolDataController;
import pacs.app.galmenix.com.user.data.HHUserProtocolModel;

public class InsuranceVM extends HHUIViewModel {
    private HHUserProtocolModel insuranceProtocol;
    private HHUserProtocolModel insurancePmProtocol;
    private HHProtocolDataController insuranceProtocolController;
    private HHProtocolDataController insurancePmProtocolController;

    /**
     * agreed and disagreed are only changed together through setAgreed and setDisagreed, so at
     * most one is true; both start false until the user chooses.
     */
    public final ObservableBoolean pending = new ObservableBoolean(true),
    agreed = new ObservableBoolean(false),
    disagreed = new ObservableBoolean(false);
    public final ObservableField<String> feidaoName = new ObservableField<>();
    public final OnClickListener agreeClickListener = this::onAgreeClick,
    disagreeClickListener = this::onDisagreeClick,
    insuranceProtocolClickListener = this::onInsuranceProtocolClick,
    insurancePmProtocolClickListener = this::onInsurancePmProtocolClick;

    public final OnClickListener pickDateClickListener = this::onPickDateClick;
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> cardId = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final OnClickListener submitClickListener = this::onSubmitClick;

    public String orderId;

    /**
     * Prefills name, date, card id and phone from the saved order; card id and phone are set only
     * when the order has a patient.
     */
    InsuranceVM(Context context, Intent intent) {
        super(context);
        if (intent != null) {
            String listStr = HHSharedPreferences.getValue("hh_order_model");
            // The saved order is cleared right after reading, so it prefills only one form.
            HHSharedPreferences.putString("hh_order_model", "");
            // Gson yields null for an empty or missing string, which skips prefilling but still
            // loads the protocols.
            HHConsulationModel oi = new Gson().fromJson(listStr, HHConsulationModel.class);
            if (oi != null) {
                orderId = oi.orderid;
                feidaoName.set(oi.feidaoName);
                date.set(oi.feidaoTime);
                HHPatientModel patient = oi.patient;
                if(patient != null) {
                    cardId.set(patient.patientCardId);
                    phone.set(oi.patient.patientphone);
                }
            }
            // Protocols load only when an intent was given, so without one submit never records
            // agreement.
            loadProtocols();
        }
    }

    private void onInsuranceProtocolClick(View v) {
        HHUserRoute.protocol(context , HHProtocolDataController.ProtocolType.insurance);
    }

    private void onInsurancePmProtocolClick(View v) {
        HHUserRoute.protocol(context , HHProtocolDataController.ProtocolType.insurancePm);
    }

    private void onPickDateClick(View v) {
        showDatePicker();
    }

    private void onSubmitClick(View v) {
        submit();
    }

    /**
     * Sends the patient and order maps in one pay-check request, and the listener receives the
     * success flag and error text.
     */
    private class InsuranceDC extends HHDataController<HHEmptyModel> {

        InsuranceDC(Context context) {
            super(context);
        }

        void save(ImmutableMap<String, Object> patientParams,
                  ImmutableMap<String, Object> orderParams,
                  HHDataControllerListener listener) {
            HHOrderPayCheckRequest request = new HHOrderPayCheckRequest(
                    patientParams, orderParams);
            request(request, listener);
        }
    }

    /**
     * Closes the progress shown by saveInsurance, then either continues to payment through the
     * callback or shows the error text.
     */
    private void onSaveResult(boolean b, String s) {
        dismissProgress();
        if (b) {
            nextCallback.next();
        } else {
            errorTips(s);
        }
    }

    private void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months count from 0, hence the +1. No zero padding is added, so the fifth day
        // of the first month is written as year-1-5.
        String d = year + "-" + (month + 1) + "-" + dayOfMonth;
        date.set(d);
    }

    /**
     * Each protocol fetch runs on its own, so the callbacks may arrive in any order and store
     * their results separately.
     */
    private void loadProtocols() {
        {
            HHProtocolDataController cont = getProtocolController(HHProtocolDataController.ProtocolType.insurance);
            if (cont != null) {
                cont.getProtocol((t, s) -> {
                    onInsuranceProtocolLoaded(cont, t, s);
                });
            }
        }

        {
            HHProtocolDataController cont = getProtocolController(HHProtocolDataController.ProtocolType.insurancePm);
            if (cont != null) {
                cont.getProtocol((t, s) -> {
                    onInsurancePmProtocolLoaded(cont, t, s);
                });
            }
        }
    }

    private void submit() {
        // Agreement is recorded only after both protocols have loaded. The calls pass no listener,
        // so their outcome is not awaited and the checks below run regardless.
        if (insuranceProtocol != null && insurancePmProtocol != null) {
            {
                AgreeProtocolDC dc = new AgreeProtocolDC(context);
                dc.agreeProtocol(insuranceProtocol.id, insuranceProtocol.version, null);
            }
            {
                AgreeProtocolDC dc = new AgreeProtocolDC(context);
                dc.agreeProtocol(insurancePmProtocol.id, insurancePmProtocol.version, null);
            }
        }

        // checkAgreed returns the disagreed flag, so saving requires disagreed plus all fields
        // filled. When agreed is set instead, the form skips saving and goes to payment, and with
        // neither set nothing proceeds.
        if (checkAgreed() && checkFieldsFilled()){
            saveInsurance();
        }else if (agreed.get()){
            nextCallback.next();
        }
    }

    private void setDisagreed() {
        agreed.set(false);
        disagreed.set(true);
    }

    private void setAgreed() {
        agreed.set(true);
        disagreed.set(false);
    }

    private void saveInsurance() {
        showProgress();
        InsuranceDC dataController = new InsuranceDC(context);
        // The phone goes in the patient map and the rest in the order map; checkFieldsFilled has
        // already ensured the phone is non-empty.
        dataController.save(ImmutableMap.of("patientPhone" , phone.get()), buildOrderParams(),
                (b, s) -> onSaveResult(b, s));
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        final DatePickerDialog dialog = new DatePickerDialog(context, 0,
                (datePicker, year, month, dayOfMonth) -> {
                    onDateSet(datePicker, year, month, dayOfMonth);
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Dates before the current moment cannot be picked, and the dialog opens on today.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    private ImmutableMap buildOrderParams() {
        long timeL = HHDateUtils.timeStr2Long(date.get());
        // The parsed time is in milliseconds and the request takes seconds, so 1,500,000 ms
        // becomes 1500.
        long time = timeL / 1000l;
        // ImmutableMap.of throws on null values, so every field here must be set.
        // checkFieldsFilled guarantees this for name, card id and date; a missing order gives "".
        return ImmutableMap.of(
                "orderId", orderId == null ? "" : orderId,
                "feidaoName", feidaoName.get(),
                "feidaoTime", String.valueOf(time),
                "patientCardId", cardId.get());
    }

    /**
     * Shows a prompt when neither choice is made, but the return value is the disagreed flag
     * alone.
     */
    private boolean checkAgreed() {
        if (!agreed.get() && !disagreed.get()) {
            errorTips(context.getString(R.string.hh_insurance_notify_check));
        }
        return disagreed.get();
    }

    /**
     * Fields are checked in the order name, card id, date, phone, and only the first empty one
     * gets a toast.
     */
    private boolean checkFieldsFilled() {
        if (TextUtils.isEmpty(feidaoName.get())) {
            showToastResId(R.string.hh_insurance_empty_name);
            return false;
        } else if (TextUtils.isEmpty(cardId.get())) {
            showToastResId(R.string.hh_insurance_empty_cardid);
            return false;
        } else if (TextUtils.isEmpty(date.get())) {
            showToastResId(R.string.hh_insurance_empty_date);
            return false;
        } else if (TextUtils.isEmpty(phone.get())) {
            showToastResId(R.string.hh_insurance_empty_phone);
            return false;
        }
        return true;
    }

    /**
     * Creates each controller lazily and caches it in its field, so later calls reuse it; any
     * other protocol type gives null, which loadProtocols skips.
     */
    private HHProtocolDataController getProtocolController(
            HHProtocolDataController.ProtocolType type) {
        if (type == HHProtocolDataController.ProtocolType.insurance) {
            if (insuranceProtocolController == null) {
                insuranceProtocolController =
                        new HHProtocolDataController(context, type.getTypeValue());
            }
            return insuranceProtocolController;
        } else if (type == HHProtocolDataController.ProtocolType.insurancePm) {
            if (insurancePmProtocolController == null) {
                insurancePmProtocolController =
                        new HHProtocolDataController(context, type.getTypeValue());
            }
            return insurancePmProtocolController;
        } else {
            return null;
        }
    }

    /**
     * The success flag and message are ignored. Whatever the controller holds in mData is stored,
     * and submit treats null as not loaded.
     */
    private void onInsuranceProtocolLoaded(HHProtocolDataController cont, boolean t, String s) {
        insuranceProtocol = cont.mData;
    }

    private void onInsurancePmProtocolLoaded(HHProtocolDataController cont, boolean t, String s) {
        insurancePmProtocol = cont.mData;
    }

    private void onAgreeClick(View v) {
        setAgreed();
    }

    private void onDisagreeClick(View v) {
        setDisagreed();
    }
}
