/*
 * Checks whether an expert can be booked and reports the result to a listener, with a spinner and
 * dialogs around the request. checkExpert shows the spinner, builds parameters from the expert,
 * the old order id and the provide type, and sends them through the inherited request. The
 * callback handleCheckResult hides the spinner, then shows an error dialog, asks the user to
 * confirm the server's activity message, or reports success at once. The spinner mHud is created
 * on first use and dropped on dismiss, so each check gets a fresh one.
 */
package pacs.app.galmenix.com.expert.list.dataController;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;

import com.google.common.collect.ImmutableMap;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.orhanobut.logger.Logger;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.request.HHCheckExpertConfig;

public class HHCheckExpertDataController extends HHDataController<HHCheckExpertModel> {

    public HHCheckExpertDataController(Context context) {
        super(context);
    }

    /**
     * Guava's builder rejects null values, so a missing doctorId throws here. Optional keys are
     * added only when set: with sortOrder 0 and rank 5 the map gets deptId 5 but no subDeptId. An
     * empty or null provideType is sent as normal.
     */
    private ImmutableMap buildParams(HHExpertInfo expertInfo, String oldOrderId, String provideType) {
        ImmutableMap.Builder builder = ImmutableMap.builder()
                .put("expertId", expertInfo.doctorId)
                .put("freeMaxOrderCount", expertInfo.activityNumber)
                .put("provideType", TextUtils.isEmpty(provideType) ? "normal" : provideType)
                .put("isAllRoomId", true);
        if (!TextUtils.isEmpty(oldOrderId)) {
            builder.put("orderId", oldOrderId);
        }
        if (expertInfo.sortOrder > 0) {
            builder.put("subDeptId", expertInfo.sortOrder);
        }
        if (expertInfo.rank > 0) {
            builder.put("deptId", expertInfo.rank);
        }
        return builder.build();
    }

    /**
     * The spinner is hidden before any dialog so the two never overlap. On success, mData, the
     * model inherited from HHDataController, decides whether the listener fires now or only after
     * the user confirms an activity message.
     */
    private void handleCheckResult(CheckExpertListener listener, HHExpertInfo expertInfo, boolean result, String msg) {
        dismissProgrss();
        if (result) {
            if (!TextUtils.isEmpty(mData.activityMessage)) {
                showActivityMessage(mData.activityMessage, listener);
            } else
                listener.onSuccess(mData, expertInfo.doctorId);
        } else
            errorTips(msg);
    }

    /**
     * Only the positive button reaches the listener; cancel just dismisses the dialog and the
     * check ends with no callback. If the dialog cannot be shown, the exception is printed and the
     * listener is called at once so the flow still continues. Both of these paths pass null as
     * doctorId.
     */
    private void showActivityMessage(String message, CheckExpertListener listener) {
        try {
            new AlertDialog.Builder(mContext)
                    .setTitle(R.string.hh_alert_tips)
                    .setMessage(message)
                    .setPositiveButton(R.string.hh_ok, (dialogInterface, i) -> onActivityMessageConfirmed(listener, dialogInterface, i))
                    .setNegativeButton(R.string.hh_cancel, null)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onSuccess(mData, null);
        }
    }

    private void onActivityMessageConfirmed(CheckExpertListener listener, DialogInterface dialogInterface, int i) {
        listener.onSuccess(mData, null);
    }

    public void checkExpert(HHExpertInfo expertInfo, String oldOrderId, String provideType, CheckExpertListener listener) {
        showProgress(null);
        ImmutableMap params = buildParams(expertInfo, oldOrderId, provideType);
        HHCheckExpertConfig config = new HHCheckExpertConfig(params);
        request(config, (result, msg) -> handleCheckResult(listener, expertInfo, result, msg));
    }

    private KProgressHUD mHud;

    private void initHud() {
        mHud = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true);
    }

    /**
     * Any exception while building or showing the dialog is printed and swallowed, so the message
     * is then not shown at all.
     */
    protected void errorTips(String msg) {
        try {
            new AlertDialog.Builder(mContext)
                    .setTitle(R.string.hh_alert_tips)
                    .setMessage(msg)
                    .setPositiveButton(R.string.hh_i_known, null)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the current spinner if one exists, otherwise creates it; failures are only logged, so
     * the request still goes out without a spinner.
     */
    protected void showProgress(String message) {
        try {
            if (mHud == null) {
                initHud();
            }
            mHud.setLabel(message);
            mHud.show();
        } catch (Exception ex) {
            Logger.e(ex.toString());
        }
    }

    /**
     * Clearing mHud after dismissing makes the next showProgress build a new spinner instead of
     * reusing a dismissed one.
     */
    protected void dismissProgrss() {
        try {
            if (mHud != null) {
                mHud.dismiss();
                mHud = null;
            }
        } catch (Exception ex) {
            Logger.e(ex.toString());
        }
    }

    /**
     * Called only on success; failures are shown in a dialog and never reach this interface.
     */
    public interface CheckExpertListener {
        void onSuccess(HHCheckExpertModel data, String doctorId);
    }
}
