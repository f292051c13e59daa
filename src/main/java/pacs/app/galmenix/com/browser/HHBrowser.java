/*
 * Static helpers that start a web screen. HHBrowserAct receives its url or HTML content and
 * options as intent extras, TBSBrowser gets only the url, and systemWeb hands the url to whatever
 * app handles ACTION_VIEW. The optional title, live time and live icon extras are added only when
 * non-empty, so the screen gets them only when a value was given.
 */
package pacs.app.galmenix.com.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class HHBrowser {


    public static void liveWeb(Context context, String url,String liveTime,String liveIcon){
        Intent intent = new Intent(context, HHBrowserAct.class);
        intent.putExtra("web_url", url);
        if (!TextUtils.isEmpty(liveTime)) {
            intent.putExtra("live_time", liveTime);
        }
        if(!TextUtils.isEmpty(liveIcon)){
            intent.putExtra("live_icon", liveIcon);
        }
        context.startActivity(intent);
    }

    /**
     * If no app can handle the url, startActivity throws. The exception is caught and printed, and
     * the call returns without opening anything.
     */
    public static void systemWeb(Context context, String url) {
        try {
            Intent action = new Intent(Intent.ACTION_VIEW);
            action.setData(Uri.parse(url));
            context.startActivity(action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void tbsWeb(Context context, String url) {
        Intent intent = new Intent(context, TBSBrowser.class);
        intent.putExtra("web_url", url);
        context.startActivity(intent);
    }

    /**
     * Passes a null title, which TextUtils.isEmpty treats as empty, so no hh_title extra is sent.
     */
    public static void web(Context context, String url) {
        web(context, url, null);
    }

    public static void webContent(Context context,String title, String htmlContent) {
        Intent intent = new Intent(context, HHBrowserAct.class);
        intent.putExtra("html_content", htmlContent);
        if(!TextUtils.isEmpty(title))
            intent.putExtra("hh_title", title);
        context.startActivity(intent);
    }

    /**
     * ignore_params is always put, including when it is false.
     */
    public static void webIgnoreParams(Context context, String url,boolean ignoreParams) {
        Intent intent = new Intent(context, HHBrowserAct.class);
        intent.putExtra("web_url", url);
        intent.putExtra("ignore_params", ignoreParams);
        context.startActivity(intent);
    }

    public static void web(Context context, String url, String title) {
        Intent intent = new Intent(context, HHBrowserAct.class);
        intent.putExtra("web_url", url);
        if (!TextUtils.isEmpty(title))
            intent.putExtra("hh_title", title);
        context.startActivity(intent);
    }
}
