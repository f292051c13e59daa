package pacs.app.galmenix.com.dicom;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.net.HHRequestType;
import app.galmenix.com.hhsdk.net.HHUrl;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class HHDicomConstants {
    static Bitmap tagBitmap;

    private static String buildQueryUrl() {
        return HHUrl.getBaseUrl(HHRequestType.dicom) + "/service/querydicom";
    }

    static class HHBodyType {

    }

    /**
     * Maps a body-type index to a preset window width and level. For example, 6 gives WW 1300, WL
     * -700. Index 0 and any unknown index give (0, 0), which HHDicomWL.isDefault reports as the
     * default.
     */
    static HHDicomWL getWindowLevelPreset(int type) {
        switch (type) {
            case 1://肺
                return new HHDicomWL(250, 50);
            case 2://纵膈
                return new HHDicomWL(600, 300);
            case 3://骨骼
                return new HHDicomWL(2000, 800);
            case 4: //脑
                return new HHDicomWL(80, 40);
            case 5: //腹
                return new HHDicomWL(400, 40);
            case 6://肺栓塞
                return new HHDicomWL(1300, -700);
            case 0: // 自动
            default:
                return new HHDicomWL(0, 0);
        }
    }

    /**
     * 创建影像路径
     *
     * @param path
     * @param name
     * @return
     */
    public static String createDicomFileUrl(String path, String name) {
        return buildQueryUrl() + "?" + buildQueryParams("dcm", path, name, 0, 0);
    }

    /**
     * 创建dicom缩略图路径
     *
     * @param url    是否是Http
     * @param path
     * @param name
     * @param width
     * @param center
     * @return
     */
    public static String createDicomImageUrl(boolean url, String path, String name, int width, int center) {
        // For a local file (url false, both parts set), path and name are joined as-is, so path
        // must end with its separator. Otherwise a thumbnail query URL is built.
        if (!url && path != null && name != null) {
            return path + name;
        } else {
            return buildQueryUrl() + "?" + buildQueryParams("thumbnail", path, name, width, center);
        }
    }

    /**
     * ImmutableMap keeps insertion order, giving "action=dcm&path=a&name=b&width=0&center=0" for a
     * dcm request. Values are percent-encoded before joining. ImmutableMap rejects null values, so path and name
     * must be non-null here.
     */
    private static String buildQueryParams(String action, String path, String name, int width, int center) {
        ImmutableMap<String, String> p = ImmutableMap.of("action", action, "path", path, "name", name, "width",
                String.valueOf(width), "center", String.valueOf(center));
        return Joiner.on("&").join(Maps.transformEntries(p, (key, value) -> key + "=" + Uri.encode(value, "/")).values());
    }


    /**
     * 根据时间戳获取格式为yyyy-MM-dd的时间
     *
     * @param time 秒级时间戳
     * @return
     */
    public static String formatTimeFromString(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        } else {
            // The input is in seconds and Date wants milliseconds, so "1600000000" becomes
            // 1600000000000. Non-numeric text throws NumberFormatException.
            long stamp = Long.parseLong(time);
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(stamp * 1000); // need time mark
            String t = sf.format(date);
            return t;
        }
    }
}
