/*
 * Holds the form state for the visit confirmation screen as observable fields for data binding. A
 * DatePickerDialog writes the date text and sets dateSelected. canSubmit checks the way and the
 * date; after that, getRequestParam builds the submission parameters and getIntentData the values
 * handed back to the caller.
 */
package pacs.app.galmenix.com.conslulation.visit;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.utils.HHDateUtils;

import com.google.common.collect.ImmutableMap;

import java.util.Calendar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.uikit.HHUIViewModel;

public class HHConfirmViewModel extends HHUIViewModel {
    public final ObservableField price = new ObservableField();
    public final ObservableField date = new ObservableField();
    public final ObservableField description = new ObservableField();
    public final ObservableField way = new ObservableField();

    /**
     * Tells a real pick apart from the hint text that date holds at the start.
     */
    public final ObservableBoolean dateSelected = new ObservableBoolean();

    public View.OnClickListener tipsClickListener;
    public View.OnClickListener submitClickListener;
    public View.OnClickListener dateClickListener;

    public HHConfirmViewModel(Context context) {
        super(context);

        tipsClickListener = this::openTipsWeb;
        dateClickListener = this::showDatePicker;

        // date starts as hint text, so its content alone does not show whether a date was chosen.
        date.set(context.getString(R.string.hh_visit_time_hint));
    }

    private String getWayText() {
        if (!TextUtils.isEmpty((CharSequence) way.get()))
            return (String) way.get();
        return "";
    }

    private void openTipsWeb(View v) {
        HHBrowser.web(context, "http://www.clinic.example/content/broadcast/819.html");
    }

    private void showDatePicker(View v) {
        showDatePickerDialog();
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, hence the +1; the parts are not zero-padded, so month
        // index 8 and day 5 give "9" and "5".
        date.set(year + "-" + (month + 1) + "-" + dayOfMonth);
        dateSelected.set(true);
    }

    private void showDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the current date, with 0 passed as the theme.
        DatePickerDialog dialog = new DatePickerDialog(context, 0,
                this::onDateSet,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * The way is checked before the date, and only the first failure is toasted.
     */
    public boolean canSubmit() {
        if (TextUtils.isEmpty((CharSequence) way.get())) {
            showToastResId(R.string.hh_visit_way_empty);
            return false;
        }

        if (!dateSelected.get()) {
            showToastResId(R.string.hh_visit_date_empty);
            return false;
        }
        return true;
    }

    public Intent getIntentData() {
        Intent data = new Intent();
        data.putExtra("price", (String) price.get());
        data.putExtra("date", (String) date.get());
        data.putExtra("des", (String) description.get());
        data.putExtra("way", (String) way.get());

        return data;
    }

    /**
     * Returns the builder unbuilt, so the caller builds the map. Depends on canSubmit having
     * passed; otherwise date still holds the hint text, and that text is what gets parsed.
     */
    public ImmutableMap.Builder<String, Object> getRequestParam() {
        ImmutableMap.Builder<String, Object> builder = ImmutableMap.builder();
        builder.put("priceType", getWayText());
        // The value from timeStr2Long is divided by 1000 before it is sent.
        long rightTime = HHDateUtils.timeStr2Long((String) date.get()) / 1000;
        builder.put("feidaoTime", rightTime);

        // Guava's ImmutableMap rejects null values, so an unset or empty description is sent as an
        // empty string; getWayText does the same for the way.
        if (!TextUtils.isEmpty((CharSequence) description.get())) {
            builder.put("feidaoDescn",description.get());
        } else builder.put("feidaoDescn","");
        return builder;
    }
}
