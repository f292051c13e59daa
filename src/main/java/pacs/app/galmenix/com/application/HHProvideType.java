package pacs.app.galmenix.com.application;

import android.text.TextUtils;

import pacs.app.galmenix.com.R;

/**
 * 会诊方式 provideType：normal 普通、video 视频、mdt 多学科、shuzhong_bingli 术中、feidao 飞刀。
 * 位置顺序与 R.array.hh_provideType_group 一致。
 */
public class HHProvideType {
    private static final String[] TYPES = {"normal", "video", "mdt", "shuzhong_bingli", "feidao"};

    public static String getTypeByPosition(int position) {
        return position >= 0 && position < TYPES.length ? TYPES[position] : "";
    }

    /**
     * 列表里的方式图标；只有视频和多学科有图标，其余为 0。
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
     * 视频会诊约的是具体时刻，其余只到日期。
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
