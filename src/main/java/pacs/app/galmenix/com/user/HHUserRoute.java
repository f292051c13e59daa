/*
 * Static navigation helpers that open the user-related screens from a Context or an Activity.
 * Plain screens start with a bare intent. Picker and selection screens start for a result with
 * fixed request codes: 1 title, 2 department, 3 hospital, 4 register, 5 orientation, 100 gallery
 * and 101 camera. The caller's onActivityResult must match these numbers. The gallery and camera
 * helpers check permission first and return early if it is missing.
 */
package pacs.app.galmenix.com.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.model.HHDoctorTitle;
import app.galmenix.com.hhsdk.model.HHSubDept;

import java.io.File;
import java.util.ArrayList;

import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.conslulation.inner.HHInnerListAct;
import pacs.app.galmenix.com.coupon.HHCouponListAct;
import pacs.app.galmenix.com.pathology.HHPathologyHomeAct;
import pacs.app.galmenix.com.user.data.HHProtocolDataController;
import pacs.app.galmenix.com.user.more.HHEditPasswordAct;
import pacs.app.galmenix.com.user.more.HHFeedbackAct;
import pacs.app.galmenix.com.user.wallet.HHWalletHomeAct;
import pacs.app.galmenix.com.user.wallet.web.WalletConstants;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHUserRoute {
    static void openBroker(Context context) {
        context.startActivity(new Intent(context, HHBrokerAct.class));
    }

    public static void coupon(Context context) {
        context.startActivity(new Intent(context, HHCouponListAct.class));
    }

    public static void editUser(Context context) {
        context.startActivity(new Intent(context, HHEditAct.class));
    }

    public static void feedback(Context context) {
        context.startActivity(new Intent(context, HHFeedbackAct.class));
    }

    public static void findPassword(Activity activity) {
        activity.startActivity(new Intent(activity, HHFindPasswordAct.class));
    }

    public static void inner(Context context) {
        context.startActivity(new Intent(context, HHInnerListAct.class));
    }

    public static void onPicker(Activity activity) {
        // Without storage permission nothing starts, and the caller gets no signal back.
        if (!HHAppUtils.Permission.storage(activity)) return;
        Intent local = new Intent(Intent.ACTION_GET_CONTENT);
        local.setType("image/*");
        activity.startActivityForResult(local, 100);
    }

    /**
     * Returns the file path the camera is told to write to, so the caller can load the photo when
     * request 101 returns. Null means camera permission was missing and no intent was started.
     */
    public static String onTakePhoto(Activity activity) {
        if (!HHAppUtils.Permission.camera(activity)) return null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String path = HImageUtils.createImagePath(activity);
        // The authority must match a FileProvider declared by the app, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, "pacs.app.galmenix.com.provider", new File(path));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, 101);
        return path;
    }

    public static void password(Context context) {
        context.startActivity(new Intent(context, HHEditPasswordAct.class));
    }

    public static void pathology(Context context) {
        context.startActivity(new Intent(context, HHPathologyHomeAct.class));
    }

    public static void protocol(Context context, HHProtocolDataController.ProtocolType type) {
        Intent intent = new Intent(context, HHProtocolAct.class);
        // HHProtocolAct reads the protocol type's value from the "type" extra.
        intent.putExtra("type", type.getTypeValue());
        context.startActivity(intent);
    }

    public static void register(Activity activity) {
        activity.startActivityForResult(new Intent(activity, HHRegisterAct.class), 4);
    }

    /**
     * HHospitalsAct checks request code 2 in onActivityResult so it can finish with the chosen
     * hospital.
     */
    public static void selectDepart(Activity activity, String hosId) {
        Intent intent = new Intent(activity, HHDepartsAct.class);
        intent.putExtra("hospital_id", hosId);
        activity.startActivityForResult(intent, 2);
    }

    public static void selectHospital(Activity activity, boolean isEdit) {
        Intent intent = new Intent(activity, HHospitalsAct.class);
        // HHospitalsAct reads this flag back when it creates its data controller.
        intent.putExtra("isFromEdit", isEdit);
        activity.startActivityForResult(intent, 3);
    }

    /**
     * Reuses the department screen but passes the full list under all_DEPARTS instead of a
     * hospital id, and uses its own request code 5.
     */
    public static void selectOrientation(Activity activity, ArrayList<HHSubDept> deptInfoList) {
        Intent intent = new Intent(activity, HHDepartsAct.class);
        intent.putExtra("all_DEPARTS", deptInfoList);
        activity.startActivityForResult(intent, 5);
    }

    public static void selectTitle(Activity activity, ArrayList<HHDoctorTitle> titles, int checkIndex) {
        Intent intent = new Intent(activity, HHSelectTitleAct.class);
        intent.putExtra("all_titles", titles);
        intent.putExtra("POSITION", checkIndex);
        activity.startActivityForResult(intent, 1);
    }

    public static void setting(Context context) {
        context.startActivity(new Intent(context, HHSetAct.class));
    }

    public static void wallet(Context context) {
        context.startActivity(new Intent(context, HHWalletHomeAct.class));
    }

    public static void walletWeb(Context context) {
        // Builds the withdraw URL from the test-environment flag, the cached doctor id and the
        // session id. Doctor info must be cached because it is dereferenced directly.
        String url = WalletConstants.Companion.getWithDrawUrl(HHConfig.isTest(), HHAccount.getInstance(context).getmDoctorInfo().doctorid, HHAccountCache.getSessionId());
        HHBrowser.tbsWeb(context, url);
    }
}
