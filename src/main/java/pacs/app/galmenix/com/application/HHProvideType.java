package pacs.app.galmenix.com.application;

import android.text.TextUtils;

import pacs.app.galmenix.com.R;

/**
 * Consultation kinds, provideType: normal, video, mdt (multidisciplinary), shuzhong_bingli (intraoperative), feidao (visiting surgeon).
 * Positions follow the order of R.array.hh_provideType_group.
 */
public class HHProvideType {
    private static final String[] TYPES = {"normal", "video", "mdt", "shuzhong_bingli", "feidao"};

    public static String getTypeByPosition(int position) {
        return position >= 0 && position < TYPES.length ? TYPES[position] : "";
    }

    /**
     * The kind's icon in lists; only video and MDT have one, the others 0.
     */
    public static int getTypeIcon(String provideType) {
        if (provideType == null) return 0;
        switch (provideType) {
            case "video":
                return R.drawable.hh_message_time_icon_video;
            case "mdt":
                return R.drawable.hh_group_type_mdt;
            default:
                return 0;
        }
    }

    /**
     * A video consultation books an exact time, the others only a date.
     */
    public static boolean formatDay(String provideType) {
        return !TextUtils.equals(provideType, "video");
    }

    public static String getTypeTimeHeader(String provideType) {
        if (provideType == null) return "时间：";
        switch (provideType) {
            case "video":
                return "会诊时间：";
            case "feidao":
                return "出诊时间：";
            case "shuzhong_bingli":
                return "手术时间：";
            default:
                return "时间：";
        }
    }

    public static int getCreateTitle(String provideType) {
        if (provideType == null) return R.string.hh_create_normal_title;
        switch (provideType) {
            case "video":
                return R.string.hh_create_video_title;
            case "mdt":
                return R.string.hh_create_mdt_title;
            case "shuzhong_bingli":
                return R.string.hh_create_shuzhong_title;
            case "feidao":
                return R.string.hh_create_feidao_title;
            default:
                return R.string.hh_create_normal_title;
        }
    }

    public static int getExpertTitle(String provideType) {
        if (provideType == null) return R.string.hh_expert_title_normal;
        switch (provideType) {
            case "video":
                return R.string.hh_expert_title_video;
            case "mdt":
                return R.string.hh_expert_title_mdt;
            case "shuzhong_bingli":
                return R.string.hh_expert_title_shuzhong;
            case "feidao":
                return R.string.hh_expert_title_feidao;
            default:
                return R.string.hh_expert_title_normal;
        }
    }
}
