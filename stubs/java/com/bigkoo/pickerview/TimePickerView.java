// Stand-in for com.bigkoo.pickerview.TimePickerView (Android-PickerView 2.x, not served): a dialog
// of NumberPickers for hours/minutes or month/day/hour/minute that reports the picked Date.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    /**
     * Android-PickerView 2.x also defines the ALL, YEAR_MONTH_DAY and YEAR_MONTH types, but only
     * these two exist in this stub. Neither of them shows a year, so the year given to setTime
     * passes through to the picked Date unchanged.
     */
    public enum Type { HOURS_MINS, MONTH_DAY_HOUR_MIN }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private final Type type;
    private final Calendar time = Calendar.getInstance();
    private boolean cyclic = true;
    private boolean cancelable = true;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        this.context = context;
        this.type = type;
    }

    public void setTime(Date date) {
        time.setTime(date == null ? new Date() : date);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        final boolean full = type == Type.MONTH_DAY_HOUR_MIN;
        final NumberPicker month = full ? picker(row, 1, 12, time.get(Calendar.MONTH) + 1, "月") : null;
        final NumberPicker day = full ? picker(row, 1, time.getActualMaximum(Calendar.DAY_OF_MONTH), time.get(Calendar.DAY_OF_MONTH), "日") : null;
        final NumberPicker hour = picker(row, 0, 23, time.get(Calendar.HOUR_OF_DAY), "时");
        final NumberPicker minute = picker(row, 0, 59, time.get(Calendar.MINUTE), "分");
        if (full) {
            month.setOnValueChangedListener((p, o, n) -> {
                Calendar c = Calendar.getInstance();
                c.set(time.get(Calendar.YEAR), n - 1, 1);
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            });
        }
        new AlertDialog.Builder(context)
                .setView(row)
                .setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    Calendar c = (Calendar) time.clone();
                    if (full) {
                        c.set(Calendar.DAY_OF_MONTH, 1);
                        c.set(Calendar.MONTH, month.getValue() - 1);
                        c.set(Calendar.DAY_OF_MONTH, day.getValue());
                    }
                    c.set(Calendar.HOUR_OF_DAY, hour.getValue());
                    c.set(Calendar.MINUTE, minute.getValue());
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.MILLISECOND, 0);
                    if (listener != null) listener.onTimeSelect(c.getTime());
                })
                .show();
    }

    private NumberPicker picker(LinearLayout row, int min, int max, int value, String unit) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setWrapSelectorWheel(cyclic);
        p.setFormatter(v -> String.format("%02d", v));
        row.addView(p);
        TextView label = new TextView(context);
        label.setText(unit);
        row.addView(label);
        return p;
    }
}
