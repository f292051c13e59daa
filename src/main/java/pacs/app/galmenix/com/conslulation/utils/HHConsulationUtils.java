/*
 * Static helpers for the consultation screens: formatting timestamps and elapsed time, a fixed
 * list of photo and camera function entries, and checks against the logged-in doctor's info. The
 * account is cached in a static field that registeAccount fills. isRequest, getNurseId and
 * getYingxiangCode fill it on first use, while isResponse only reads it.
 */
package pacs.app.galmenix.com.conslulation.utils;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.message.widget.funcView.HHFuncViewModel;

public class HHConsulationUtils {
    private static HHAccount account;

    /**
     * A timestamp of 0 yields an empty string; any other value is formatted with a new
     * SimpleDateFormat built for the given pattern.
     */
    public static String formatData(String pattern, long timestamp) {
        if (timestamp == 0) return "";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(timestamp));
    }

    public static ArrayList<HHFuncViewModel> getCommonList() {
        ArrayList<HHFuncViewModel> list = new ArrayList<>();
        list.add(new HHFuncViewModel(R.drawable.hh_detail_func_image, R.string.hh_detail_func_photos, "photo"));
        list.add(new HHFuncViewModel(R.drawable.hh_detail_func_carmer, R.string.hh_detail_func_carmer, "carmer"));
        return list;

    }

    public static void registeAccount(Context c) {
        account = HHAccount.getInstance(c);
    }

    /**
     * True only when doctor info exists and its doctorid equals the given id.
     */
    public static boolean isRequest(Context c, String doctorId) {
        if (account == null)
            registeAccount(c);
        HHDoctorInfo doc = account.getmDoctorInfo();
        return doc != null && TextUtils.equals(doctorId, doc.doctorid);
    }

    public static boolean isResponse(String doctorId) {
        // Returns false until some other helper has registered the account.
        if (account == null) return false;
        HHDoctorInfo doc = account.getmDoctorInfo();
        return doc != null && TextUtils.equals(doctorId, doc.doctorid);
    }

    public static String timeDiff(long time) {
        // A time later than now gives a negative difference and a fixed message instead of an age.
        long diff = System.currentTimeMillis() - time;
        if (diff < 0)
            return "时光倒流了";
        else
            return timeFormatString(diff);
    }

    /**
     * Integer division floors each unit. 90 000 ms is 1 minute and falls in the first bucket, and
     * 150 minutes gives 2 hours. 1500 minutes is 25 hours, past the 24-hour limit, so it shows 1
     * day. 45 days gives 1 month, since a month is taken as 30 days.
     */
    public static String timeFormatString(long time) {
        long minute = time / 1000 / 60;
        if (minute <= 1) {
            return "刚刚";
        }
        if (minute < 60) {
            return minute + "分钟前";
        }
        long hour = minute / 60;
        if (hour <= 24) {
            return hour + "小时前";
        }

        long day = hour / 24;
        if (day <= 30) {
            return day + "天前";
        }
        long month = day / 30;
        return month + "个月前";
    }

    public static String getNurseId(Context c) {
        if (account == null)
            registeAccount(c);
        HHDoctorInfo doc = account.getmDoctorInfo();
        return doc == null ? null : doc.nurseid;
    }

    public static boolean haveNurse(Context c) {
        return !TextUtils.isEmpty(getNurseId(c));
    }

    public static String getYingxiangCode(Context c) {
        if (account == null)
            registeAccount(c);
        HHDoctorInfo doc = account.getmDoctorInfo();
        return doc == null ? "" : doc.tHospital.yingxiangCode;
    }
}
