/*
 * Lets the user pick one day and a begin and end time, showing placeholder or chosen values in
 * three bound labels and keeping the picked values in date, beginTime and endTime. The constructor
 * fills these from a JSON string with begin and end fields, or sets placeholders when the string
 * is empty or does not parse into two dates. convert turns the picks back into that JSON, where
 * each field is the day and a time joined by a space, and it returns null until all three parts
 * are set.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.utils.HHDateUtils;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class HHTimeRangeVM extends BaseObservable {
    public final ObservableField dateText = new ObservableField();
    public final ObservableField beginText = new ObservableField();
    public final ObservableField endText = new ObservableField();
    private final Context context;
    private String beginTime;
    private String endTime;
    private String date;

    public HHTimeRangeVM(Context c, String time) {
        this.context = c;
        if (TextUtils.isEmpty(time)) {
            resetLabels();
        }else {
            parseRange(time);
        }
    }

    /**
     * DatePicker months start at zero, so a month index of 2 is stored as "03"; the result has the
     * form year-MM-dd.
     */
    private void setDate(int year, int month, int day) {
        date = year + "-" + pad(month + 1) + "-" + pad(day);
    }

    /**
     * Adds a leading zero below ten: 7 becomes "07", while 12 stays "12".
     */
    private String pad(int c) {
        String str = String.valueOf(c);
        if (c < 10) {
            str = 0 + str;
        }

        return str;
    }


    private void resetLabels() {
        dateText.set("选择日期");
        beginText.set("选择开始时间");
        endText.set("选择结束时间");
    }

    public View.OnClickListener dateClickListener = view -> onDateClick(view);
    public View.OnClickListener beginClickListener = view -> onBeginClick(view);
    public View.OnClickListener endClickListener = view -> onEndClick(view);

    private void onDateClick(View view) {
        showDatePicker();
    }

    private void onBeginClick(View view) {
        showBeginPicker();
    }

    private void onEndClick(View view) {
        showEndPicker();
    }

    /**
     * The label shows month and day only, while date keeps the full padded form used by convert.
     */
    private void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        dateText.set((monthOfYear + 1) + "月-" + dayOfMonth + "日");
        setDate(year, monthOfYear, dayOfMonth);
    }

    private void setEndTime(Date date) {
        endText.set(HHDateUtils.parseTime(date));
        endTime = HHDateUtils.parseNormal(date);
    }

    private void setBeginTime(Date date) {
        beginText.set(HHDateUtils.parseTime(date));
        beginTime = HHDateUtils.parseNormal(date);
    }

    /**
     * Opens on today's date, and a minimum date of now keeps earlier days from being picked.
     */
    private void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(context, 0, this::onDateSet, mYear, mMonth, mDay);
        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    private void showEndPicker() {
        showTimePicker(date -> setEndTime(date));
    }

    private void showBeginPicker() {
        showTimePicker(date -> setBeginTime(date));
    }

    /**
     * Its field names are the JSON keys read by parseRange and written by convert, so renaming
     * them changes the stored format.
     */
    private class TimeRange implements Serializable {
        String begin;
        String end;
    }

    /**
     * Gson yields null for input with no value, and either time failing HHDateUtils.str2Date also
     * falls back to placeholders; both cases leave the picks unset, so convert returns null.
     */
    private void parseRange(String time) {
        TimeRange range = new Gson().fromJson(time, TimeRange.class);
        if (range == null) {
            resetLabels();
            return;
        }
        Date beginDate = HHDateUtils.str2Date(range.begin);
        Date endDate = HHDateUtils.str2Date(range.end);
        if (beginDate == null || endDate == null) {
            resetLabels();
            return;
        }
        // The day comes from the begin date only; the end date's day is not kept.
        date = HHDateUtils.formatDay(beginDate);
        dateText.set(HHDateUtils.formatDay(beginDate, "MM月dd日"));
        beginText.set(HHDateUtils.parseTime(beginDate));
        beginTime = HHDateUtils.parseNormal(beginDate);
        endText.set(HHDateUtils.parseTime(endDate));
        endTime = HHDateUtils.parseNormal(endDate);
    }

    private void showTimePicker(TimePickerView.OnTimeSelectListener listener) {
        TimePickerView pickerView = new TimePickerView(context, TimePickerView.Type.HOURS_MINS);
        pickerView.setOnTimeSelectListener(listener);
        pickerView.show();
    }

    private boolean isComplete() {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }
        return true;
    }

    /**
     * E.g. day D with times B and E gives {"begin":"D B","end":"D E"}.
     */
    public String convert() {
        if (isComplete()) {
            TimeRange range = new TimeRange();
            range.begin = date + " " + beginTime;
            range.end = date + " " + endTime;
            return new Gson().toJson(range);
        }
        return null;
    }

    /**
     * Empty until a day is chosen or parsed; otherwise joins the three labels as date/begin~end,
     * even while a time label still shows its placeholder.
     */
    @Override
    public String toString() {
        if (TextUtils.isEmpty(date)) {
            return "";
        } else {
            return dateText.get() + "/" + beginText.get() + "~" + endText.get();
        }
    }
}
