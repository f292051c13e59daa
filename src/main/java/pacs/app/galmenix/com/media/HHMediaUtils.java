/*
 * Packs a note's text and media url into one string joined by the "||#||" separator, and splits
 * such strings back into an HHTextVoice. It also resolves storage keys that begin with "order/" to
 * full URLs on a fixed media host, and leaves network URLs and other paths unchanged.
 */
package pacs.app.galmenix.com.media;

import android.text.TextUtils;
import android.webkit.URLUtil;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

public class HHMediaUtils {
    public static String convertTextVoice(String text, String url) {
        String temp = "";
        if (!TextUtils.isEmpty(text))
            temp = text;
        if (!TextUtils.isEmpty(url))
            temp += String.format("%s%s", "||#||", url);
        return temp;
    }

    public static boolean haveInCloud(String path) {
        if (TextUtils.isEmpty(path)) return false;
        return URLUtil.isNetworkUrl(path) || path.startsWith("order/");
    }

    public static String mediaUrl(String path) {
        // Null, empty and already complete network URLs come back as given.
        if (TextUtils.isEmpty(path) || URLUtil.isNetworkUrl(path)) return path;
        return path.startsWith("order/") ? String.format("%s%s", "https://imgs.media-host.example/", path) : path;
    }

    public static HHTextVoice splitInfo(String info) {
        HHTextVoice recordInfo = new HHTextVoice();
        if (TextUtils.isEmpty(info)) return recordInfo;
        String[] infos = HHStringUtils.splitByWholeSeparator(info, "||#||");
        if (infos.length == 0) return recordInfo;
        // A single piece after a leading separator is a url-only value; otherwise it is the text
        // alone.
        if (infos.length == 1) {
            if (info.startsWith("||#||"))
                recordInfo.url = mediaUrl(infos[0]);
            else
                recordInfo.text = infos[0];
        }
        // Pieces beyond the second are ignored.
        if (infos.length > 1) {
            recordInfo.url = mediaUrl(infos[1]);
            recordInfo.text = infos[0];
        }
        return recordInfo;
    }
}
