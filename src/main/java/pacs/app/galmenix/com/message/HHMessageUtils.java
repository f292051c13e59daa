/*
 * Turns consultation records into adapter entities in two steps. createViewModel decides the
 * message kind and fills the display fields, then convertEntity maps kind and ownership to an item
 * type. It also builds locally written, notice and evaluation entities, and supplies the time icon
 * for notify rows. It holds a single static listener that successful sends report to;
 * registeBindListener replaces any earlier one and unRegister clears it.
 */
package pacs.app.galmenix.com.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.galmenix.com.hhsdk.account.HHAccount;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHOrderAskModel;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;
import pacs.app.galmenix.com.uikit.HHGravityCompoundDrawable;

public class HHMessageUtils {
    /**
     * Shared process-wide; while null, success notifications are dropped.
     */
    private static HHMessageBindActListener bindActListener;

    /**
     * A null type becomes a read-line row, and readLine keeps the initial TYPE_READ_LINE.
     * Ownership splits text, voice, image, dicom, notify_time, notify_end_time and file into
     * SYSTEM or DOCTOR types; for example, the user's own dicom message becomes TYPE_SYSTEM_IMAGE.
     * Any kind without a case, such as notice, becomes TYPE_DOCTOR_NOTIFY.
     */
    public static HHMessageMultiEntity convertEntity(HHMessageViewModel model) {
        if (model.type == null) {
            return new HHMessageMultiEntity(HHMessageMultiEntity.TYPE_READ_LINE, model);
        }
        int itemType = HHMessageMultiEntity.TYPE_READ_LINE;
        switch (model.type) {
            case text:
                itemType = model.isMine ? HHMessageMultiEntity.TYPE_SYSTEM_TEXT : HHMessageMultiEntity.TYPE_DOCTOR_TEXT;
                break;
            case voice:
                itemType = model.isMine ? HHMessageMultiEntity.TYPE_SYSTEM_VOICE : HHMessageMultiEntity.TYPE_DOCTOR_VOICE;
                break;
            case image:
            case dicom:
                itemType = model.isMine ? HHMessageMultiEntity.TYPE_SYSTEM_IMAGE : HHMessageMultiEntity.TYPE_DOCTOR_IMAGE;
                break;
            case readLine:
                break;
            case askType:
                itemType = HHMessageMultiEntity.TYPE_QUESTION;
                break;
            case evaluate:
                itemType = HHMessageMultiEntity.TYPE_SYSTEM_EVALUATION;
                break;
            case update:
                itemType = HHMessageMultiEntity.TYPE_SYSTEM_UPDATE;
                break;
            case linkNotice:
                itemType = HHMessageMultiEntity.TYPE_DOCTOR_LINK_NOTICE;
                break;
            case notify_time:
                itemType = model.isMine ? HHMessageMultiEntity.TYPE_NOTIFY_TIME : HHMessageMultiEntity.TYPE_NOTIFY_NOTIME;
                break;
            case notify_end_time:
                itemType = model.isMine ? HHMessageMultiEntity.TYPE_SYSTEM_VIDEO : HHMessageMultiEntity.TYPE_DOCTOR_VIDEO;
                break;
            case pay:
                itemType = HHMessageMultiEntity.TYPE_PAY;
                break;
            case file:
                itemType = model.isMine ? HHMessageMultiEntity.TYPE_SYSTEM_PDF : HHMessageMultiEntity.TYPE_DOCTOR_PDF;
                break;
            default:
                itemType = HHMessageMultiEntity.TYPE_DOCTOR_NOTIFY;
                break;
        }

        return new HHMessageMultiEntity(itemType, model);
    }

    /**
     * Keeps the input order, one entity per model.
     */
    private static ArrayList convertEntities(ArrayList<HHMessageViewModel> models) {
        ArrayList returnList = Lists.newArrayList();
        for (HHMessageViewModel model : models) {
            returnList.add(convertEntity(model));
        }
        return returnList;
    }

    /**
     * The first checks return early, in priority order: revoked, notice status, update status,
     * then the immunohistochemistry prompt. After that, type is overwritten step by step, so later
     * matches win. Comments give text, a voice gives voice and images give image. A dicom record
     * returns early, and a videotime, videofinish, pay or file contentType overrides all of these.
     */
    private static HHMessageViewModel createViewModel(HHOrderAskModel askModel, boolean showAddVideo, Context context) {
        HHMessageViewModel viewModel = new HHMessageViewModel();
        viewModel.status = HHMessageStatus.convert(askModel.status);
        viewModel.doctorName = askModel.doctor.name;
        viewModel.showAddVideo = showAddVideo;
        // The message counts as the user's own when the logged-in doctor is this record's doctor.
        viewModel.isMine = HHAccount.isLoginDoctor(askModel.doctor.doctorid);
        //撤回消息
        if (askModel.redoComments()) {
            // Revoked messages return before the time and avatar are filled, so only the hint text
            // is shown.
            viewModel.markRevoked();
            return viewModel;
        }
        if (viewModel.status == HHMessageStatus.notice) {
            viewModel.type = HHMessageType.notice;
            viewModel.content = askModel.comments;
            return viewModel;
        }
        //更新状态
        if (viewModel.isUpdateStatus()) {
            return viewModel.asUpdate(askModel.comments);
        }
        //需要提供免疫组化的情况
        if (askModel.isImmund()) {
            // Returns before the time and avatar are set. The HTML in this text is rendered later
            // by formatHtml in bindLinkNotice.
            return viewModel.asLinkNotice("本平台提供上述免疫组化的支持服务，如有需要，<br>请<font color ='#1482F0'>点击此处</font></br>查看相关费用并支付");
        }
        viewModel.time = HHConsulationUtils.formatData("MM-dd HH:mm", askModel.createtime);
        //设置头像
        viewModel.avatarUrl = askModel.avatorUrl();
        //填入文字
        String content = askModel.comments;
        if (content != null) {
            viewModel.content = content;
            viewModel.type = HHMessageType.text;
        }
        //填入声音
        if (askModel.haveVoice()) {
            viewModel.voiceUrl = askModel.contentSound;
            viewModel.type = HHMessageType.voice;
        }
        //填入图片
        if (askModel.haveImage()) {
            viewModel.images = askModel.caseImageList;
            viewModel.type = HHMessageType.image;
        }
        // Must run after content is filled. It builds a spannable only for feedback status with
        // non-empty content.
        viewModel.buildFeedbackText(context);
        //填入dicom
        if (askModel.isDicom()) {
            // asDicom keeps the dicom type only when comments are empty; a record with comments
            // becomes a notice showing them.
            return viewModel.asDicom(askModel.comments);
        }
        //填入视频或语音留言时间
        if (TextUtils.equals(askModel.contentType, "videotime")) {
            viewModel.type = HHMessageType.notify_time;
            String endString = viewModel.content;
            // The HTML edit-time link is appended only to the user's own messages when the server
            // allows changing the time. showUpdateTime records that permission either way.
            if (askModel.showUpdateProvideTime && viewModel.isMine) {
                endString += " <font color=\"#1482F0\">   修改时间 </font>";
            }
            viewModel.content = endString;
            viewModel.showUpdateTime = askModel.showUpdateProvideTime;
        }
        if (TextUtils.equals(askModel.contentType, "videofinish")) {
            viewModel.type = HHMessageType.notify_end_time;
        }
        if (TextUtils.equals(askModel.contentType, "pay")) {
            viewModel.type = HHMessageType.pay;
        }
        // File messages take their content from commentsExtends, the JSON that bindFile parses.
        if (TextUtils.equals(askModel.contentType, "file")) {
            viewModel.type = HHMessageType.file;
            viewModel.content = askModel.commentsExtends;
        }
        // A record with no comments, voice, images or known contentType ends up as a notice.
        if (viewModel.type == null) {
            viewModel.type = HHMessageType.notice;
        }
        return viewModel;
    }

    private static ArrayList createViewModels(ArrayList<HHOrderAskModel> modelList, boolean showAddVideo, Context context) {
        ArrayList returnList = Lists.newArrayList();
        for (HHOrderAskModel orderAskModel : modelList) {
            returnList.add(createViewModel(orderAskModel, showAddVideo, context));
        }
        return returnList;
    }

    /**
     * Starts in the sending state, owned by the current user, with the avatar from the logged-in
     * account. No sender is set here, so send() does nothing until one is attached.
     */
    private static HHMessageViewModel createLocalModel(Context context, String content) {
        HHMessageViewModel model = new HHMessageViewModel();
        model.content = content;
        model.isMine = true;
        model.avatarUrl = HHAccount.getInstance(context).getmDoctorInfo().SqureUrl();
        model.type = HHMessageType.text;
        model.netStatus = HHNetStatus.sending;
        return model;
    }

    /**
     * The two video-end types get distinct end icons; every other type, for example
     * TYPE_NOTIFY_TIME, gets the video icon.
     */
    static int getTimeIconRes(int itemType) {
        if (itemType == HHMessageMultiEntity.TYPE_DOCTOR_VIDEO) {
            return R.drawable.hh_message_time_icon_end;
        } else if (itemType == HHMessageMultiEntity.TYPE_SYSTEM_VIDEO) {
            return R.drawable.hh_message_time_icon_end_right;
        }
        return R.drawable.hh_message_time_icon_video;
    }

    /**
     * Called from the view model's result listener after each successful send.
     */
    static void notifySendSuccess() {
        if (bindActListener != null) {
            bindActListener.onSendSuccess();
        }
    }

    //以下为对外的工具方法
    public static ArrayList<HHMessageMultiEntity> getMessageList(HHConsulationModel consulationModel, Context context) {
        // One request check decides showAddVideo for every message in this consultation.
        boolean showAddVideo = isRequest(context, consulationModel.doctorid);
        return convertEntities(createViewModels(consulationModel.orderaskList, showAddVideo, context));
    }

    public static ArrayList<HHMessageMultiEntity> getMessageList(ArrayList<HHOrderAskModel> orderAskModelList, Context context) {
        // Without a consultation record, the add-video button is never offered.
        return convertEntities(createViewModels(orderAskModelList, false, context));
    }

    /**
     * Built with a rating and no model, so convert binds it only through bindRating.
     */
    public static HHMessageMultiEntity createEvaluate(float rating) {
        return new HHMessageMultiEntity(HHMessageMultiEntity.TYPE_SYSTEM_EVALUATION, rating);
    }

    public static HHMessageMultiEntity createLocalEntity(Context context, String content) {
        return convertEntity(createLocalModel(context, content));
    }

    /**
     * Skips convertEntity and fixes the type to TYPE_DOCTOR_NOTIFY directly.
     */
    public static HHMessageMultiEntity createNotify(String content) {
        HHMessageViewModel viewModel = new HHMessageViewModel();
        viewModel.type = HHMessageType.notice;
        viewModel.content = content;
        return new HHMessageMultiEntity(HHMessageMultiEntity.TYPE_DOCTOR_NOTIFY, viewModel);
    }

    //增加专家团队成员
    public static HHMessageMultiEntity createMdtUsers(String doctorNames) {
        // Prefixes the given names with fixed text; the names are used as passed.
        HHMessageViewModel viewModel = new HHMessageViewModel();
        viewModel.content = "团队成员还包括" + doctorNames;
        viewModel.type = HHMessageType.notice;
        return new HHMessageMultiEntity(HHMessageMultiEntity.TYPE_DOCTOR_NOTIFY, viewModel);
    }

    /**
     * Wraps the type's time icon in HHGravityCompoundDrawable, and sets the inner and outer bounds
     * to the icon's intrinsic size.
     */
    public static Drawable getNotifyTimeIcon(Context context, int itemType) {
        Drawable drawable = ContextCompat.getDrawable(context, getTimeIconRes(itemType));
        HHGravityCompoundDrawable compoundDrawable = new HHGravityCompoundDrawable(drawable);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        compoundDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return compoundDrawable;
    }

    public static boolean isRequest(Context context, String doctorId) {
        return HHConsulationUtils.isRequest(context, doctorId);
    }

    /**
     * Replaces any previously registered listener.
     */
    public static void registeBindListener(HHMessageBindActListener listener) {
        bindActListener = listener;
    }

    public static void unRegister() {
        bindActListener = null;
    }
}
