/*
 * Holds one message's display state and its send lifecycle. HHMessageUtils fills the public fields
 * and calls the as* helpers, markRevoked and buildFeedbackText to settle type and content; the
 * adapter reads them when binding. Sending goes through the attached sender with resultListener,
 * which sets netStatus and toggles the ObservableBoolean. The toggled value has no meaning of its
 * own; the flip only makes the adapter's callback refresh the row.
 */
package pacs.app.galmenix.com.message;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.qmuiteam.qmui.span.QMUIMarginImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.reply.sender.HHMessageContent;

public class HHMessageViewModel {
    public String title;
    public String content;
    public String doctorName;
    String time;
    public String avatarUrl;
    public HHMessageType type;
    public ArrayList images;
    public String voiceUrl;
    public boolean isMine;
    public HHMessageStatus status;
    /**
     * Defaults to success, so messages loaded from the server show no spinner or error.
     */
    public HHNetStatus netStatus = HHNetStatus.success;
    public HHMessageContent sender;
    public boolean showAddVideo;
    /**
     * Set only by buildFeedbackText; when set, bindText shows it instead of content.
     */
    SpannableString spannable;
    public boolean showUpdateTime;
    /**
     * ObservableBoolean notifies only when the value changes, so every status change flips it
     * rather than setting it to true.
     */
    ObservableBoolean observable = new ObservableBoolean();
    /**
     * On success it also notifies HHMessageUtils' static listener. The error text is not kept;
     * only the fail status is.
     */
    private final HHDataControllerListener resultListener = new HHDataControllerListener() {
        @Override
        public void onResult(boolean success, String error) {
            if (success) {
                netStatus = HHNetStatus.success;
                HHMessageUtils.notifySendSuccess();
            } else {
                netStatus = HHNetStatus.fail;
            }
            observable.set(!observable.get());
        }
    };

    private HHMessageViewModel asNotice(String content) {
        type = HHMessageType.notice;
        this.content = content;
        return this;
    }

    /**
     * Empty or null content keeps the dicom type; any text turns the message into a notice showing
     * that text.
     */
    HHMessageViewModel asDicom(String content) {
        if (TextUtils.isEmpty(content)) {
            type = HHMessageType.dicom;
            return this;
        }
        return asNotice(content);
    }

    HHMessageViewModel asLinkNotice(String content) {
        type = HHMessageType.linkNotice;
        this.content = content;
        return this;
    }

    HHMessageViewModel asUpdate(String content) {
        type = HHMessageType.update;
        this.content = content;
        return this;
    }
    /**
     * Both innerUpdate and notifyUpdate statuses render as update rows.
     */
    boolean isUpdateStatus() {
        return status == HHMessageStatus.innerUpdate || status == HHMessageStatus.notifyUpdate;
    }

    boolean hasMultipleImages() {
        return images != null && images.size() > 1;
    }

    /**
     * Elements are cast to HHCaseImageModel; returns null when the list is null or empty.
     */
    String getFirstImageUrl() {
        return (images == null || images.isEmpty()) ? null : ((HHCaseImageModel) images.get(0)).getSmallUrl();
    }

    public boolean isImage() {
        return type == HHMessageType.image;
    }

    public boolean isDicom() {
        return type == HHMessageType.dicom;
    }

    public boolean isVideo() {
        return images != null && !images.isEmpty() && ((HHCaseImageModel) images.get(0)).isVideo();
    }

    /**
     * The image span covers exactly the six characters of the placeholder at the start, so the row
     * begins with the video time icon. If the drawable cannot be loaded, the placeholder text
     * stays as plain text.
     */
    public SpannableString createSpannableString(Context context) {
        SpannableString spannableString = new SpannableString("[icon]" + HHStringUtils.formatHtml(content));
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.hh_message_time_icon_video);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableString.setSpan(new QMUIMarginImageSpan(drawable, -100, 0, QMUIDisplayHelper.dp2px(context, 6)), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Wraps the image count in fixed text. It is called only after hasMultipleImages, so images is
     * non-null here.
     */
    public String getCount() {
        return "共"+images.size()+"张";
    }

    /**
     * Reads isMine, status and doctorName, so those must be set first, as createViewModel does.
     */
    void markRevoked() {
        type = HHMessageType.notice;
        content = getRevokedHint();
    }

    private String getRevokedHint() {
        if (isMine) {
            if (status == HHMessageStatus.supplement) {
                return "你撤回了一条消息，请重新提交补充内容";
            }
            return "你撤回了一条消息，请重新回复";
        }
        return "“" + doctorName + "”撤销了一条消息";

    }

    /**
     * Prefixes three spaces; the ImageSpan replaces only the first, leaving two as a gap before
     * the text.
     */
    void buildFeedbackText(Context context) {
        if (status == HHMessageStatus.feedback && !TextUtils.isEmpty(content)) {
            spannable = new SpannableString("   " + content);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.hh_order_feedback_icon);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                spannable.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private void onResendConfirmed(DialogInterface dlgInterface, int resultCode) {
        // netStatus is set to sending and the observable flipped before the send, so the spinner
        // shows at once.
        netStatus = HHNetStatus.sending;
        observable.set(!observable.get());
        sender.send(resultListener);
    }

    /**
     * Confirmation is handed to the sender's reSend, and the actual send happens only in its
     * callback. Without a sender, nothing happens.
     */
    void resend() {
        if (sender != null) {
            sender.reSend((DialogInterface dlgInterface, int resultCode) -> onResendConfirmed(dlgInterface, resultCode));
        }
    }

    boolean isSending() {
        return netStatus.sending();
    }

    /**
     * Does nothing without a sender; otherwise the result arrives through resultListener.
     */
    public void send() {
        if (sender != null) {
            sender.send(resultListener);
        }
    }
}
