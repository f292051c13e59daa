/*
 * Builds the query parameters, the launch intent and the web viewer URL that the pathology screens
 * share. Blank optional values are left out of both the parameter map and the intent extras.
 */
package pacs.app.galmenix.com.pathology;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.common.collect.ImmutableMap;

public class HHPathologyConstants {
    /**
     * Action always goes in first, then path, orderid and hospitalid only when non-empty.
     * ImmutableMap rejects nulls, so action must not be null. For example, ("listmenu", null,
     * "h1", "") gives {action=listmenu, hospitalid=h1}.
     */
    public static ImmutableMap<String,Object> getRequestParam(String action, String path, String hid, String orderid) {
        ImmutableMap.Builder<String ,Object> build = ImmutableMap.builder();
        build.put("action", action);
        if (!TextUtils.isEmpty(path)) {
            build.put("path", path);
        }
        if (!TextUtils.isEmpty(orderid)) {
            build.put("orderid", orderid);
        }

        if (!TextUtils.isEmpty(hid)) {
            build.put("hospitalid", hid);
        }
        return build.build();
    }

    public static void pathology(Context ctx, String orderid, String hid) {
        Intent intent = new Intent(ctx, HHPathologyHomeAct.class);
        if (!TextUtils.isEmpty(orderid)) {
            intent.putExtra("orderId", orderid);
        }
        if (!TextUtils.isEmpty(hid)) {
            intent.putExtra("hospitalid", hid);
        }
        ctx.startActivity(intent);
    }

    public static String getMapUrl(String data) {
        return "https://dicom.viewer.example/pathology/viewer?para=" + data;
    }
}
