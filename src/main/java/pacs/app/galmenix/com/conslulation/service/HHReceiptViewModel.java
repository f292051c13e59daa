/*
 * Holds the invoice form state as observable fields for data binding and turns it into one request
 * to the invoice endpoint. Empty name, phone and title fields fall back to the patient name, the
 * patient phone and a hint string, while the address is mandatory. canSubmit must pass before
 * submit builds the parameter map and hands it, with the caller's listener, to the inner data
 * controller.
 */
package pacs.app.galmenix.com.conslulation.service;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.R;

public class HHReceiptViewModel extends BaseObservable {
    public ObservableField nameField = new ObservableField();
    public ObservableField titleField = new ObservableField();
    public ObservableField addressField = new ObservableField();
    public ObservableField phoneField = new ObservableField();
    public View.OnClickListener clickListener;
    private final Context context;
    public String orderId;
    public HHReceiptDataController dataController;
    //patient
    public String phone;
    public String name;


    public HHReceiptViewModel(final Context context, String name, String phone) {
        this.context = context;
        this.phone = phone;
        this.name = name;
        dataController = new HHReceiptDataController(context);
    }

    /**
     * Uses the typed phone when it is non-empty; an untouched field yields the patient phone
     * passed to the constructor.
     */
    private String getPhone() {
        return TextUtils.isEmpty((String) phoneField.get()) ? phone : (String) phoneField.get();
    }

    private String getUserName() {
        return TextUtils.isEmpty((String) nameField.get()) ? name : (String) nameField.get();
    }


    /**
     * title, username and phonenum already have their fallbacks applied here, while orderId and
     * address are sent as they are.
     */
    private ImmutableMap buildParams() {
        return ImmutableMap.of("title", getTitle(), "username", getUserName(), "orderId", orderId,
                "phonenum", getPhone(), "address", addressField.get());
    }

    private void showToast(int msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A blank title is replaced by the text of the hint string resource, so the request always
     * carries a title.
     */
    private String getTitle() {
        return TextUtils.isEmpty((String) titleField.get()) ? context.getString(R.string.hh_fapiao_title_hint) : (String) titleField.get();
    }

    /**
     * Only the address is checked; on failure a toast explains why, and false stops the caller
     * before any request is made.
     */
    public boolean canSubmit() {
        if (TextUtils.isEmpty((CharSequence) addressField.get())) {
            showToast(R.string.hh_fapiao_address_tips);
            return false;
        }
        return true;
    }

    public void submit(HHDataControllerListener listener) {
        dataController.submit(buildParams(), listener);
    }

    public class HHReceiptDataController extends HHDataController {
        public HHReceiptDataController(Context c) {
            super(c);
        }

        /**
         * Wraps the map in an HHReceiptConfig and lets the inherited emptyModelRequest run it,
         * reporting through the listener.
         */
        public void submit(ImmutableMap<String, Object> param, HHDataControllerListener listener) {
            emptyModelRequest(new HHReceiptConfig(param), listener);
        }
    }


    public class HHReceiptConfig extends HHRequestConfig {
        public HHReceiptConfig(ImmutableMap<String, Object> param) {
            super(null, param);
        }

        @Override
        public String serverApiPath() {
            return "/system/addInvoice";
        }

        @Override
        public Type parserJsonType() {
            // The response is parsed as HHModel wrapping HHEmptyModel, so it carries no payload
            // model.
            return new TypeToken<HHModel<HHEmptyModel>>() {
            }.getType();
        }
    }
}
