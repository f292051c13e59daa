/*
 * Renders a chat-style message list in a RecyclerView through a multi-type quick adapter. Each
 * entity's item type picks a layout, registered in the constructor, and convert sends the row to a
 * per-type bind method. While a row is bound, the adapter watches the model's ObservableBoolean,
 * so a change in send status re-renders that row. The holder-to-callback map keeps each recycled
 * holder watching only its current model. Locally written messages enter through addLocalEntity,
 * which starts their send. Taps on a message body go to the public messageClickListener, and the
 * listed child views raise the library's child-click events.
 */
package pacs.app.galmenix.com.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.model.HHFileModel;
import pacs.app.galmenix.com.media.voice.widget.HHVoiceView;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHMessageAdapter extends BaseMultiItemQuickAdapter<HHMessageMultiEntity, BaseViewHolderEx> {
    /**
     * Set by the owning screen; while it is null, body taps are ignored in dispatchBodyClick.
     */
    public View.OnClickListener messageClickListener;
    private final Context context;
    /**
     * Maps each holder to the observable and callback it registered at its last bind. convert
     * removes the old entry before adding a new one, so a recycled holder never refreshes for a
     * message it no longer shows.
     */
    private final Map<BaseViewHolderEx, Pair<Observable, Observable.OnPropertyChangedCallback>> boundCallbacks = new HashMap<>();

    public HHMessageAdapter(Context context, List<HHMessageMultiEntity> data) {
        super(data);
        this.context = context;
        // Several types share a layout: TYPE_QUESTION reuses the sent-text layout, and the two
        // video types reuse the notify-time layouts.
        addItemType(HHMessageMultiEntity.TYPE_SYSTEM_TEXT, R.layout.hh_message_text_send);
        addItemType(HHMessageMultiEntity.TYPE_DOCTOR_TEXT, R.layout.hh_message_text_receive);

        addItemType(HHMessageMultiEntity.TYPE_SYSTEM_VOICE, R.layout.hh_message_voice_send);
        addItemType(HHMessageMultiEntity.TYPE_DOCTOR_VOICE, R.layout.hh_message_voice_receive);

        addItemType(HHMessageMultiEntity.TYPE_SYSTEM_IMAGE, R.layout.hh_message_image_send);
        addItemType(HHMessageMultiEntity.TYPE_DOCTOR_IMAGE, R.layout.hh_message_image_receive);
        addItemType(HHMessageMultiEntity.TYPE_DOCTOR_NOTIFY, R.layout.hh_message_notice);

        addItemType(HHMessageMultiEntity.TYPE_DOCTOR_LINK_NOTICE, R.layout.hh_message_link_notice);
        addItemType(HHMessageMultiEntity.TYPE_QUESTION, R.layout.hh_message_text_send);
        addItemType(HHMessageMultiEntity.TYPE_SYSTEM_UPDATE, R.layout.hh_message_notice_blue);
        addItemType(HHMessageMultiEntity.TYPE_SYSTEM_EVALUATION, R.layout.hh_message_evaluation);
        addItemType(HHMessageMultiEntity.TYPE_NOTIFY_NOTIME, R.layout.hh_message_notify_time_receive);
        addItemType(HHMessageMultiEntity.TYPE_NOTIFY_TIME, R.layout.hh_message_notify_time_send);
        addItemType(HHMessageMultiEntity.TYPE_DOCTOR_VIDEO, R.layout.hh_message_notify_time_receive);
        addItemType(HHMessageMultiEntity.TYPE_SYSTEM_VIDEO, R.layout.hh_message_notify_time_send);
        addItemType(HHMessageMultiEntity.TYPE_PAY, R.layout.hh_message_pay_layout);
        addItemType(HHMessageMultiEntity.TYPE_DOCTOR_PDF, R.layout.hh_message_file_receive);
        addItemType(HHMessageMultiEntity.TYPE_SYSTEM_PDF, R.layout.hh_message_file_send);
        // Clicks on these ids are reported through the library's item child click listener, which
        // is separate from messageClickListener; only the text bubble gets a long-click.
        addChildClickViewIds(R.id.pdf_container,R.id.h_notify_text,R.id.pay_layout, R.id.evaluation_layout, R.id.h_chat_link_notice,
                R.id.h_chat_image, R.id.hh_add_video);
        addChildLongClickViewIds(R.id.h_chat_text);

    }

    /**
     * The entity must carry a model. When any evaluation row exists, the message goes in at size
     * minus one, just before the last item. With 5 items that include an evaluation, it lands at
     * index 4, which keeps a trailing evaluation row at the end.
     */
    public void addLocalEntity(HHMessageMultiEntity entity) {
        if (hasEvaluation()) {
            getData().add(getData().size() - 1, entity);
        } else {
            getData().add(entity);
        }
        // Starts sending right away; the result flips the model's observable, and the callback
        // registered in convert turns that into a row refresh.
        entity.getModel().send();
        // Adapter positions count header rows, so the data index is shifted by the header count.
        notifyItemInserted(getData().indexOf(entity) + getHeaderLayoutCount());
    }

    /**
     * Appends at the end of the data, above the footer. The library's own append notifies one row
     * further down, so the footer's row was taken for the new one.
     */
    @Override
    public void addData(HHMessageMultiEntity entity) {
        addData(getData().size(), entity);
    }

    /**
     * Scans all data, so every local add costs a pass over the list.
     */
    private boolean hasEvaluation() {
        for (HHMessageMultiEntity entity : getData()) {
            if (entity.getItemType() == HHMessageMultiEntity.TYPE_SYSTEM_EVALUATION) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so the previous observation is
     * detached first.
     */
    @Override
    protected void convert(final BaseViewHolderEx holder, HHMessageMultiEntity item) {
        Pair<Observable, Observable.OnPropertyChangedCallback> previous = boundCallbacks.remove(holder);
        if (previous != null) {
            previous.first.removeOnPropertyChangedCallback(previous.second);
        }
        // Evaluation entities have no model, so they get no change callback.
        if (item.getModel() != null) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    int position = holder.adapterPosition();
                    // The position is read when the change fires, not captured at bind time.
                    notifyItemChanged(holder.adapterPosition());
                }
            };
            item.getModel().observable.addOnPropertyChangedCallback(callback);
            boundCallbacks.put(holder, new Pair<>(item.getModel().observable, callback));
        }
        // Only layouts that contain message_body get the click forwarder.
        if (holder.getViewOrNull(R.id.message_body) != null) {
            holder.getView(R.id.message_body).setOnClickListener(view -> dispatchBodyClick(view));
        }
        // Cases that return skip bindTimeAndAvatar: notice, update, evaluation, link-notice and
        // pay rows get no time or avatar. Cases that break, and types with no case such as
        // TYPE_QUESTION, fall through to it.
        switch (holder.itemViewType()) {
            case HHMessageMultiEntity.TYPE_DOCTOR_TEXT:
            case HHMessageMultiEntity.TYPE_SYSTEM_TEXT:
                bindText(holder, item.getModel());
                break;
            case HHMessageMultiEntity.TYPE_DOCTOR_IMAGE:
            case HHMessageMultiEntity.TYPE_SYSTEM_IMAGE:
                bindImage(holder, item.getModel());
                break;
            case HHMessageMultiEntity.TYPE_DOCTOR_VOICE:
            case HHMessageMultiEntity.TYPE_SYSTEM_VOICE:
                bindVoice(holder, item.getModel());
                break;
            case HHMessageMultiEntity.TYPE_DOCTOR_NOTIFY:
            case HHMessageMultiEntity.TYPE_SYSTEM_UPDATE:
                holder.setText(R.id.h_chat_notice, item.getModel().content);
                return;
            case HHMessageMultiEntity.TYPE_SYSTEM_EVALUATION:
                // Reads the rating from the entity, because evaluation entities have no model.
                bindRating(holder, item.rating);
                return;
            case HHMessageMultiEntity.TYPE_DOCTOR_LINK_NOTICE:
                bindLinkNotice(holder, item.getModel());
                return;
            case HHMessageMultiEntity.TYPE_NOTIFY_NOTIME:
                bindNotifyTime(holder, item.getModel());
                break;
            case HHMessageMultiEntity.TYPE_NOTIFY_TIME:
            case HHMessageMultiEntity.TYPE_SYSTEM_VIDEO:
                bindNotify(holder, item.getModel());
                break;
            case HHMessageMultiEntity.TYPE_DOCTOR_VIDEO:
                bindVideoTime(holder, item.getModel());
                break;
            case HHMessageMultiEntity.TYPE_PAY:
                return;
            case HHMessageMultiEntity.TYPE_DOCTOR_PDF:
            case HHMessageMultiEntity.TYPE_SYSTEM_PDF:
                bindFile(holder, item.getModel());
                break;
        }
        // Needs a non-null model and an h_avater view in the chosen layout.
        bindTimeAndAvatar(holder, item.getModel());
    }

    /**
     * A null or empty time hides the time view. The name is set only where the layout has a name
     * view.
     */
    private void bindTimeAndAvatar(BaseViewHolder holder, HHMessageViewModel model) {
        if (TextUtils.isEmpty(model.time)) {
            holder.setGone(R.id.h_chat_time, true);
        } else {
            holder.setText(R.id.h_chat_time, model.time);
            holder.setGone(R.id.h_chat_time, false);
        }
        ImageView avatorView = holder.getView(R.id.h_avater);
        // Glide loads asynchronously into the recycled view and shows the loading icon until the
        // image arrives.
        Glide.with(avatorView.getContext()).load(model.avatarUrl).apply(new RequestOptions()
                .centerCrop().placeholder(R.drawable.hh_loading_icon)).into(avatorView);
        TextView tvName = holder.getViewOrNull(R.id.h_chat_name);
        if (tvName != null) {
            tvName.setText(model.doctorName);
        }
    }

    /**
     * Used for another user's video-end notice: shows the text with the inline time icon and
     * always hides the add-video button. Any exception is logged, and the row keeps whatever was
     * already set.
     */
    private void bindVideoTime(BaseViewHolder holder, HHMessageViewModel model) {
        try {
            holder.setText(R.id.h_notify_text, model.createSpannableString(context));
            holder.setGone(R.id.hh_add_video, true);
        } catch (Exception e) {
            Logger.e("setVideoTimeMessage error:" + e.getMessage());
        }
    }

    /**
     * content holds the file description as JSON, which createViewModel copies from
     * commentsExtends. An empty content, or JSON that parses to null, leaves the name and size
     * views untouched.
     */
    private void bindFile(BaseViewHolder holder, HHMessageViewModel model) {
        HHFileModel fm = null;
        if (!TextUtils.isEmpty(model.content)) {
            fm = new Gson().fromJson(model.content, new TypeToken<HHFileModel>() {
            }.getType());
        }
        if (fm != null) {
            holder.setText(R.id.h_file_name, fm.getName());
            // Visibility follows showFileSize, while the size text is set either way.
            holder.setGone(R.id.h_file_size, !fm.showFileSize());
            holder.setText(R.id.h_file_size, fm.fileSize());
        }
    }

    /**
     * showAddVideo comes from the request check made in getMessageList. When it is false, the
     * button is set to gone, so it takes no space.
     */
    private void bindNotifyTime(BaseViewHolder holder, HHMessageViewModel model) {
        try {
            holder.setText(R.id.h_notify_text, model.createSpannableString(context));
            if (model.showAddVideo) {
                holder.setVisible(R.id.hh_add_video, true);
            } else {
                holder.setGone(R.id.hh_add_video, true);
            }
        } catch (Exception e) {
            Logger.e("setDoctorNotifyTimeMessage error:" + e.getMessage());
        }
    }

    /**
     * Serves TYPE_NOTIFY_TIME and TYPE_SYSTEM_VIDEO. It renders content as formatted HTML without
     * the inline icon, and sets a separate notify_icon image by item type when the layout has one.
     */
    private void bindNotify(BaseViewHolderEx holder, HHMessageViewModel model) {
        try {
            holder.setText(R.id.h_notify_text, HHStringUtils.formatHtml(model.content));
            if (holder.getViewOrNull(R.id.notify_icon) != null) {
                holder.setImageResource(R.id.notify_icon, HHMessageUtils.getTimeIconRes(holder.itemViewType()));
            }
        } catch (Exception e) {
            Logger.e("setNotifyTimeMessage error:" + e.getMessage());
        }
    }

    private void bindLinkNotice(BaseViewHolder holder, HHMessageViewModel model) {
        ((TextView) holder.getView(R.id.h_chat_link_notice)).setText(HHStringUtils.formatHtml(model.content));
    }

    /**
     * A rating of 0 or below counts as not yet rated. For example, 3.5 shows the rated text in the
     * title colour, and 0 shows the unrated text in blue.
     */
    private void bindRating(BaseViewHolder holder, float rating) {
        boolean didRating = rating > 0;
        MaterialRatingBar ratingBar = holder.getView(R.id.rating);
        ratingBar.setRating(rating);
        holder.setText(R.id.rating_status, didRating ? R.string.hh_message_eva : R.string.hh_message_uneva);
        holder.setTextColor(R.id.rating_status, ContextCompat.getColor(context, didRating ? R.color.hh_expert_title : R.color.hh_blue));
    }

    /**
     * The count badge shows only for two or more images. DICOM messages show a fixed icon with no
     * video marker. Others load the first image's small URL and show the marker when the first
     * item is a video.
     */
    private void bindImage(BaseViewHolderEx holder, HHMessageViewModel model) {
        ImageView imageView = holder.getView(R.id.h_chat_image);
        if (model.hasMultipleImages()) {
            holder.setGone(R.id.number, false);
            holder.setText(R.id.number, model.getCount());
        } else {
            holder.setGone(R.id.number, true);
        }
        if (model.type == HHMessageType.dicom) {
            imageView.setImageResource(R.drawable.hh_message_dicom_icon);
            holder.setGone(R.id.video_icon, true);
        } else {
            holder.setGone(R.id.video_icon, !model.isVideo());
            Glide.with(imageView.getContext()).load(model.getFirstImageUrl()).apply(new RequestOptions()
                    .centerCrop().placeholder(R.drawable.hh_loading_icon)).into(imageView);
        }
        // Loading and error indicators are updated only for the user's own image rows.
        if (holder.itemViewType() == HHMessageMultiEntity.TYPE_SYSTEM_IMAGE) {
            holder.setGone(R.id.loading, !model.isSending());
            holder.setGone(R.id.error_icon, !model.netStatus.error());
            // Set again on every bind, so the listener always resends the model currently shown.
            holder.getView(R.id.error_icon).setOnClickListener((View v) -> model.resend());
        }
        // The feedback icon shows only for feedback status.
        holder.setGone(R.id.feedback_icon, model.status != HHMessageStatus.feedback);

    }

    /**
     * Like bindImage, only the user's own voice rows update the loading and error views and wire
     * resend.
     */
    private void bindVoice(BaseViewHolderEx holder, HHMessageViewModel model) {
        HHVoiceView voiceView = holder.getView(R.id.h_chat_voice);
        voiceView.loadVoiceUrl(model.voiceUrl);
        if (holder.itemViewType() == HHMessageMultiEntity.TYPE_SYSTEM_VOICE) {
            holder.setGone(R.id.loading, !model.isSending());
            holder.setGone(R.id.error_icon, !model.netStatus.error());
            holder.getView(R.id.error_icon).setOnClickListener((View v) -> model.resend());
        }
    }

    /**
     * A prebuilt spannable, set by buildFeedbackText for feedback messages, takes precedence over
     * the plain content.
     */
    private void bindText(BaseViewHolderEx holder, HHMessageViewModel model) {
        TextView textView = holder.getView(R.id.h_chat_text);
        if (model.spannable != null) {
            textView.setText(model.spannable);
        } else {
            textView.setText(model.content);
        }
        if (holder.itemViewType() == HHMessageMultiEntity.TYPE_SYSTEM_TEXT) {
            // setVisible keeps the spinner's space when hidden, unlike setGone elsewhere.
            holder.setVisible(R.id.loading, model.isSending());
        }
        // Applied after the text is set, so it works on the final text.
        HHCommonUI.interceptHyperLink(context, (TextView) holder.getView(R.id.h_chat_text));
    }

    private void dispatchBodyClick(View view) {
        if (messageClickListener != null) {
            messageClickListener.onClick(view);
        }
    }
}
