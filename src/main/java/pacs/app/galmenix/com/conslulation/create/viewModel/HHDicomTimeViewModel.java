/*
 * Models one scan time row. displayTime holds either a placeholder prompt or the chosen time, and
 * number holds a scan number that becomes required when dicomNumberHint is non-empty. showError
 * and deleteConfirmed are observable flags for the view. Date parsing expects a yyyy-MM-dd prefix.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pacs.app.galmenix.com.R;

public class HHDicomTimeViewModel extends BaseObservable {
    public ObservableField displayTime = new ObservableField();
    public ObservableField number = new ObservableField();
    public ObservableBoolean showError = new ObservableBoolean();
    public ObservableBoolean deleteConfirmed = new ObservableBoolean();
    public String dicomNumberHint;

    public HHDicomTimeViewModel(String dicomNumberHint, String time) {
        // An empty or null time shows the placeholder string that haveTime compares against.
        if (TextUtils.isEmpty(time))
            displayTime.set("点击选择时间");
        else
            displayTime.set(time);
        this.dicomNumberHint = dicomNumberHint;
    }

    /**
     * Valid once a time has been picked and, when a hint is set, a number has been entered.
     */
    private boolean isValid() {
        boolean result = haveTime();
        if (needDicomNumber()) {
            result = result && !TextUtils.isEmpty((CharSequence) number.get());
        }
        return result;
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        deleteConfirmed.set(true);
    }

    /**
     * Each failed check flips showError rather than setting it, so the value changes on every such
     * call.
     */
    public boolean dataComplatge() {
        boolean isComplate = isValid();
        if (!isComplate)
            showError.set(!showError.get());
        return isComplate;
    }

    /**
     * Only the positive button sets deleteConfirmed; cancel closes the dialog without changing any
     * state.
     */
    public void delAlert(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(R.string.hh_alert_del_dicom_time)
                .setNegativeButton(R.string.hh_cancel, null)
                .setPositiveButton(R.string.hh_ok, this::onDeleteConfirmed).show();
    }

    /**
     * Falls back to the current moment when no dashed date is shown or parsing fails.
     */
    public Calendar getSelectCalendar() {
        Calendar c = Calendar.getInstance();
        if (haveSelectDate()) {
            Date date = splitDate();
            if (date != null)
                c.setTime(date);
        }
        return c;
    }

    public boolean haveNumber() {
        return !TextUtils.isEmpty((CharSequence) number.get()) && needDicomNumber();
    }

    /**
     * Any text containing a dash qualifies; the placeholder has none, so it never does.
     */
    public boolean haveSelectDate() {
        return !TextUtils.isEmpty((CharSequence) displayTime.get()) && ((String) displayTime.get()).contains("-");
    }

    public boolean haveTime() {
        return !TextUtils.equals("点击选择时间", (CharSequence) displayTime.get());
    }

    public boolean needDicomNumber() {
        return !TextUtils.isEmpty(dicomNumberHint);
    }

    /**
     * Returns null, after printing the stack trace, when the text does not parse as yyyy-MM-dd.
     */
    public Date splitDate() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = df.parse((String) displayTime.get());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
