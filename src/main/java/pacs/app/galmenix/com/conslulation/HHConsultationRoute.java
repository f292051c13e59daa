/*
 * Static helpers that build Intents for consultation screens and start them. Data travels three
 * ways: Intent extras carry ids and flags; a Gson JSON copy of an HHConsulationModel is written to
 * shared preferences under "hh_order_model" before the create, edit and insurance screens start;
 * and image lists go through the ImageDataHolder singleton. Every method that takes an Activity
 * starts its screen for a result with a fixed or caller-given request code, so the caller's
 * onActivityResult can tell which screen returned. The methods that start an Intent from a Context
 * do so without a result. Detail screens are chosen by provider type in getDetailActivity, which
 * is shared by forward2Detail and forward2ItemDataDetail.
 */
package pacs.app.galmenix.com.conslulation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import app.galmenix.com.hhsdk.cache.HHSharedPreferences;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.create.HHCreateUtils;
import pacs.app.galmenix.com.conslulation.create.HHUploadImageListAct;
import pacs.app.galmenix.com.conslulation.evaluation.HHEvaluationAct;
import pacs.app.galmenix.com.conslulation.gene.HHGeneListAct;
import pacs.app.galmenix.com.conslulation.history.HHistoryAct;
import pacs.app.galmenix.com.conslulation.immuno.HHImmunoListAct;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.inner.HHCreateInnerAct;
import pacs.app.galmenix.com.conslulation.inner.HHInnderDetailAct;
import pacs.app.galmenix.com.conslulation.inner.HHInnerExpertAct;
import pacs.app.galmenix.com.conslulation.inner.HHInnerHistoryAct;
import pacs.app.galmenix.com.conslulation.inner.HHInnerListAct;
import pacs.app.galmenix.com.conslulation.mdt.HHDiscussAct;
import pacs.app.galmenix.com.conslulation.meter.HHEditMeterAct;
import pacs.app.galmenix.com.conslulation.meter.HHMeterBrowserAct;
import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;
import pacs.app.galmenix.com.conslulation.reply.HHAddDicomAct;
import pacs.app.galmenix.com.conslulation.reply.feedback.HHOrderFeedbackAct;
import pacs.app.galmenix.com.conslulation.seach.HHSearchConsultationAct;
import pacs.app.galmenix.com.conslulation.shuzhong.ShuzhongDetaiAct;
import pacs.app.galmenix.com.conslulation.video.HHConsVideoDetailAct;
import pacs.app.galmenix.com.conslulation.visit.HHVisitDetailAct;
import pacs.app.galmenix.com.dicom.HHDicomHomeAct;
import pacs.app.galmenix.com.expert.HHExpertParam;
import pacs.app.galmenix.com.expert.invite.HHInviteHomeAct;
import pacs.app.galmenix.com.expert.list.HHFindExpertAct;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.insurance.HHInsuranceAct;
import pacs.app.galmenix.com.item.data.ProjectInfoResult;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.media.image.HHImageBrowser;
import pacs.app.galmenix.com.media.image.ImageDataHolder;
import pacs.app.galmenix.com.pathology.HHPathologyConstants;
import pacs.app.galmenix.com.pay.HHImmundPayAct;
import pacs.app.galmenix.com.pay.HHPayAct;

public class HHConsultationRoute {

    /**
     * ActivityCompat with a null options bundle starts the screen for a result just as the
     * activity would, and the result comes back under request code 12.
     */
    static void startOrderFeedback(Activity activity, String orderId) {
        Intent intent = new Intent(activity, HHOrderFeedbackAct.class);
        intent.putExtra("orderId", orderId);
        ActivityCompat.startActivityForResult(activity, intent, 12, null);
    }

    public static void addDicom(Activity activity, String orderId) {
        Intent intent = new Intent(activity, HHAddDicomAct.class);
        intent.putExtra("orderId", orderId);
        activity.startActivityForResult(intent, 15);
    }

    static void openPathology(Context context, String selectUrl, String orderId) {
        HHPathologyConstants.pathology(context, selectUrl, orderId);
    }

    /**
     * CLEAR_TOP plus SINGLE_TOP finishes any activities above an existing HHInnerListAct in the
     * task. The existing instance then receives the intent instead of being recreated. A null
     * context does nothing.
     */
    public static void backInnerMain(Context context) {
        if (null == context) return;
        Intent intent = new Intent(context, HHInnerListAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Same flag pattern as backInnerMain, aimed at HHMainAct.
     */
    public static void backMain(Context context) {
        if (null == context) return;
        Intent intent = new Intent(context, HHMainAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    static void openSearch(Context context, HHConsulationListModel dataController) {
        Intent intent = new Intent(context, HHSearchConsultationAct.class);
        intent.putExtra("model", dataController);
        context.startActivity(intent);
    }

    public static void changeExpert(Activity activity, String orderId, String doctorOpenId) {
        // Delegates with autoFinish set to false.
        changeExpert(activity, orderId, false, doctorOpenId);
    }

    public static void changeInnerExpert(Activity context, String orderId) {
        Intent intent = new Intent(context, HHInnerExpertAct.class);
        intent.putExtra("orderId", orderId);
        context.startActivityForResult(intent, 23);
    }

    public static void createInner(Activity activity) {
        // Opens the same screen with the same request code as changeInnerExpert, but with no
        // orderId extra.
        Intent intent = new Intent(activity, HHInnerExpertAct.class);
        activity.startActivityForResult(intent, 23);
    }

    public static void createInnerConsulation(Activity activity, HHCheckExpertModel model) {
        Intent intent = new Intent(activity, HHCreateInnerAct.class);
        intent.putExtra("select_expert", model);
        activity.startActivityForResult(intent, 24);
    }

    /**
     * Maps a provider type to its detail screen. A null or empty type, or any unknown value, falls
     * back to HHConsulationDetailAct. For example, "feidao" yields HHVisitDetailAct and "video"
     * yields HHConsVideoDetailAct.
     */
    private static Class getDetailActivity(String providerType) {
        if (TextUtils.isEmpty(providerType)) {
            return HHConsulationDetailAct.class;
        }
        switch (providerType) {
            case "video":
                return HHConsVideoDetailAct.class;
            case "feidao":
                return HHVisitDetailAct.class;
            case "shuzhong_bingli":
                return ShuzhongDetaiAct.class;
            default:
                return HHConsulationDetailAct.class;
        }
    }

    public static void discuss(Activity activity, String detailOrderId, String tips) {
        Intent intent = new Intent(activity, HHDiscussAct.class);
        intent.putExtra("orderId", detailOrderId);
        // The tips extra is added only when it is non-empty, so the receiver finds no extra at all
        // otherwise.
        if (!TextUtils.isEmpty(tips)) {
            intent.putExtra("tips", tips);
        }
        activity.startActivityForResult(intent, 25);
    }

    /**
     * The model travels as JSON in shared preferences, not in the Intent. The caller's request
     * code is passed through, so the result of the insurance step reaches the same handler as a
     * payment would.
     */
    private static void forwardInsurance(Activity activity, HHConsulationModel model, int request_code) {
        Intent intent = new Intent(activity, HHInsuranceAct.class);
        HHSharedPreferences.putString("hh_order_model", new Gson().toJson(model));
        ActivityCompat.startActivityForResult(activity, intent, request_code, null);
    }

    public static void editInner(Activity activity, HHConsulationModel model) {
        Intent intent = new Intent(activity, HHCreateInnerAct.class);
        // The order model is written to preferences before the screen starts, so it is in place
        // when the screen is created.
        HHSharedPreferences.putString("hh_order_model", new Gson().toJson(model));
        activity.startActivityForResult(intent, 22);
    }

    public static void editMeter(Context context, String href, String title) {
        Intent intent = new Intent(context, HHEditMeterAct.class);
        intent.putExtra("url", href);
        // A null or empty title leaves out the content extra.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("content", title);
        }
        context.startActivity(intent);
    }

    /**
     * The create screen class is chosen from the model by HHCreateUtils. The model goes to
     * preferences, while the project id, its many flag and both the submit and edit flags go in
     * extras. It uses request code 16, the same as the Activity form of forwardEditConsultation.
     */
    public static void editWldOrder(Activity activity, HHConsulationModel mDetailModel, ProjectInfoResult item) {
        Intent intent = new Intent(activity, HHCreateUtils.getCreateClass(mDetailModel));
        HHSharedPreferences.putString("hh_order_model", new Gson().toJson(mDetailModel));
        intent.putExtra("order.item.id", item.getProjectId());
        intent.putExtra("for_submit_item_date", true);
        intent.putExtra("order.item.many", item.isMany());
        intent.putExtra("for_edit_item_data", true);
        activity.startActivityForResult(intent, 16);
    }

    public static void evaluation(Activity activity, String orderId, boolean expert) {
        Intent intent = new Intent(activity, HHEvaluationAct.class);
        intent.putExtra("orderId", orderId);
        // The expert flag is passed unchanged for the evaluation screen to read.
        intent.putExtra("expert", expert);
        activity.startActivityForResult(intent, 13);
    }

    public static void forward2Detail(Context context, String orderId, String providType, boolean isNeedShowBoard) {
        Intent intent = new Intent(context, getDetailActivity(providType));
        intent.putExtra("orderId", orderId);
        // The "history" extra carries isNeedShowBoard.
        intent.putExtra("history", isNeedShowBoard);
        context.startActivity(intent);
    }

    public static void forward2Dicom(Context context, String orderId) {
        Intent intent = new Intent(context, HHDicomHomeAct.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    public static void forward2ImmundPay(Context context, String orderId) {
        Intent intent = new Intent(context, HHImmundPayAct.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * Picks the same detail screen as forward2Detail, but sets isOnlyCollectionData to true and
     * leaves out the history extra.
     */
    public static void forward2ItemDataDetail(Context context, String orderId, String providType) {
        Intent intent = new Intent(context, getDetailActivity(providType));
        intent.putExtra("orderId", orderId);
        intent.putExtra("isOnlyCollectionData", true);
        context.startActivity(intent);
    }

    /**
     * Activity form: starts for a result under code 16. The Context form below starts the same
     * screen without a result.
     */
    public static void forwardEditConsultation(Activity activity, HHConsulationModel detailModel) {
        Intent intent = new Intent(activity, HHCreateUtils.getCreateClass(detailModel));
        HHSharedPreferences.putString("hh_order_model", new Gson().toJson(detailModel));
        activity.startActivityForResult(intent, 16);
    }

    /**
     * The images are stored in the ImageDataHolder singleton rather than in extras; only the start
     * index travels in the Intent.
     */
    public static void forwardImageBrowser(Context context, ArrayList<HHCaseImageModel> imageUrls, int currentPos) {
        Intent intent = new Intent(context, HHImageBrowser.class);
        ImageDataHolder.getInstance().setData(imageUrls);
        intent.putExtra("hh_images_browser_index", currentPos);
        context.startActivity(intent);

    }

    public static void forwardUploadList(Context context, ArrayList<HHCaseImageModel> imageUrls, String title) {
        Intent it = new Intent(context, HHUploadImageListAct.class);
        ImageDataHolder.getInstance().setData(imageUrls);
        it.putExtra("hh_title", title);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity. The image
        // list again goes through ImageDataHolder.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }

    public static void geneList(Activity activity, String orderId, List<HHGeneItemModel> data) {
        Intent intent = new Intent(activity, HHGeneListAct.class);
        // Both orderId and data are added only when data is non-null. The list is cast to
        // Serializable, which throws ClassCastException at run time if its implementation is not
        // Serializable.
        if (null != data) {
            intent.putExtra("orderId", orderId);
            intent.putExtra("data", (Serializable) data);
        }
        ActivityCompat.startActivityForResult(activity, intent, 27, null);
    }

    public static void history(Context context, HHGroup groupIndex, boolean hasBingliben) {
        Intent intent = new Intent(context, HHistoryAct.class);
        // The group is turned into a tab index by HHGroup.indexOfHistory, and the bingliben flag
        // rides alongside it.
        intent.putExtra("index", HHGroup.indexOfHistory(groupIndex));
        intent.putExtra("bingliben", hasBingliben);
        context.startActivity(intent);
    }

    public static void immunoList(Activity activity, HashMap<String, HHImmunoTag> data, boolean immuno, String orderId) {
        Intent intent = new Intent(activity, HHImmunoListAct.class);
        intent.putExtra("immuno", immuno);
        if (null != data) {
            intent.putExtra("data", data);
        }
        if (null != orderId) {
            intent.putExtra("orderId", orderId);
        }
        // Uses request code 26 when immuno is true and 28 otherwise, so the caller can tell which
        // variant returned. The data and orderId extras are added only when they are non-null.
        ActivityCompat.startActivityForResult(activity, intent, immuno ? 26 : 28, null);
    }

    public static void innerDetail(Context context, String orderId) {
        Intent intent = new Intent(context, HHInnderDetailAct.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    public static void innerDetailFromHistory(Context context, String orderId) {
        Intent intent = new Intent(context, HHInnderDetailAct.class);
        intent.putExtra("orderId", orderId);
        // Differs from innerDetail only by setting the history extra to true.
        intent.putExtra("history", true);
        context.startActivity(intent);
    }

    public static void innerHistory(Context context) {
        context.startActivity(new Intent(context, HHInnerHistoryAct.class));
    }

    public static void invite(Activity activity, String orderId) {
        Intent intent = new Intent(activity, HHInviteHomeAct.class);
        intent.putExtra("orderId", orderId);
        activity.startActivityForResult(intent, 20);
    }

    public static void meterBrowser(Context context, ArrayList<HHCaseImageModel> detailModel, boolean isMeterContent) {
        // Always opens the browser at the first item, index 0.
        webBrowser(context, detailModel, 0, isMeterContent);
    }

    /**
     * If the order needs insurance information and insuranceData() is false, the insurance screen
     * comes first, with the same request code. Otherwise payment starts directly by orderid.
     * detailModel must not be null.
     */
    public static void pay(Activity activity, HHConsulationModel detailModel, int request_code) {
        if (detailModel.needInsuranceInfo && !detailModel.insuranceData()) {
            forwardInsurance(activity, detailModel, request_code);
            return;
        }
        pay(activity, detailModel.orderid, request_code);
    }

    public static void reSubmit(Activity context, String orderId, int deptId, int subDeptId, String providerType) {
        // An empty or null provider type becomes "normal". The old order id is sent twice, as the
        // old_orderId extra and inside HHExpertParam.oldOrderId, along with the two department
        // ids. The screen starts under code 17.
        final String rePayType = TextUtils.isEmpty(providerType) ? "normal" : providerType;
        Intent intent = new Intent(context, HHFindExpertAct.class);
        intent.putExtra("old_orderId", orderId);
        HHExpertParam param = new HHExpertParam();
        param.oldOrderId = orderId;
        param.type = rePayType;
        intent.putExtra("expert_param", param);
        intent.putExtra("deptId", deptId);
        intent.putExtra("subDeptId", subDeptId);
        context.startActivityForResult(intent, 17);
    }

    public static void receipt(Context context, String orderId) {
        // Opens the in-app browser on an invoice page whose address ends with the order id, using
        // a string resource as the title.
        HHBrowser.web(context, "https://follow.clinic.example/wechat_patient/dist/index.html#/order/invoice/" + orderId,
                context.getString(R.string.hh_detail_func_fapiao));
    }

    public static void webBrowser(Context context, ArrayList<HHCaseImageModel> detailModel, int index, boolean isMeterContent) {
        // A null list returns without starting anything. raw_web_client carries isMeterContent.
        if (null == detailModel) return;
        Intent intent = new Intent(context, HHMeterBrowserAct.class);
        intent.putExtra("meters", detailModel);
        intent.putExtra("index", index);
        intent.putExtra("raw_web_client", isMeterContent);
        context.startActivity(intent);
    }

    public static void changeExpert(Activity activity, String orderId, boolean autoFinish, String providerType) {
        Intent intent = new Intent(activity, HHFindExpertAct.class);
        // The param is built from orderId, and its type is replaced only when providerType is
        // non-empty, so otherwise HHExpertParam keeps its own default. It starts under code 12.
        HHExpertParam param = new HHExpertParam(orderId);
        param.autoFinish = autoFinish;
        if (!TextUtils.isEmpty(providerType)) {
            param.type = providerType;
        }
        intent.putExtra("expert_param", param);
        activity.startActivityForResult(intent, 12);
    }


    /**
     * Context form of forwardEditConsultation: the same class choice and preference write, but the
     * screen starts without a result.
     */
    public static void forwardEditConsultation(Context context, HHConsulationModel detailModel) {
        Intent intent = new Intent(context, HHCreateUtils.getCreateClass(detailModel));
        HHSharedPreferences.putString("hh_order_model", new Gson().toJson(detailModel));
        context.startActivity(intent);
    }

    /**
     * The payment screen receives only the order id; the caller picks the request code.
     */
    public static void pay(Activity activity, String orderId, int request_code) {
        Intent intent = new Intent(activity, HHPayAct.class);
        intent.putExtra("orderId", orderId);
        activity.startActivityForResult(intent, request_code);
    }
}
