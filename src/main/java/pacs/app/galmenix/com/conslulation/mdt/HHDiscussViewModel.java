/*
 * Holds the messages shown on the discussion screen: the loaded talk list with an optional notice
 * in front. It also handles taps by opening images or video and by copying text. The positions
 * passed in are indexes into this same list, which is also the adapter's data.
 */
package pacs.app.galmenix.com.conslulation.mdt;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.mdt.data.HHMdtTalkModel;
import pacs.app.galmenix.com.media.player.HHPlayer;
import pacs.app.galmenix.com.message.HHMessageMultiEntity;
import pacs.app.galmenix.com.message.HHMessageUtils;

class HHDiscussViewModel {
    private final Context context;
    private final ArrayList messages;

    HHDiscussViewModel(Context context, HHMdtTalkModel mData, String tips) {
        this.context = context;
        messages = HHMessageUtils.getMessageList(mData.orderaskList, context);
        // The notice goes in at index 0, which shifts every message's position up by one.
        if (!TextUtils.isEmpty(tips))
            messages.add(0, HHMessageUtils.createNotify(tips));
    }

    void openMessageImage(int position) {
        if (messages == null) return;
        HHMessageMultiEntity entity = (HHMessageMultiEntity) messages.get(position);
        // A video message with exactly one item plays that URL directly; any other message opens
        // the image browser over the images of all image messages.
        if (entity.getModel().isVideo() && entity.getModel().images.size() == 1) {
            String url = ((HHCaseImageModel) entity.getModel().images.get(0)).imageurl;
            HHPlayer.forward2Play(context, url, "");
        } else {
            ArrayList<HHCaseImageModel> images = Lists.newArrayList();
            int index = 0;
            for (Object o : messages) {
                HHMessageMultiEntity messageEntity = (HHMessageMultiEntity) o;
                if (messageEntity.getModel() != null && messageEntity.getModel().isImage()) {
                    // index counts the images in image messages before the tapped one, so the
                    // browser opens at the tapped message's first image. For example, earlier
                    // messages with 2 and 3 images give an index of 5.
                    if (messages.indexOf(messageEntity) < position) {
                        index += messageEntity.getModel().images.size();
                    }
                    images.addAll(messageEntity.getModel().images);
                }
            }
            HHConsultationRoute.forwardImageBrowser(context, images, index);
        }
    }

    void copyMessageText(int position) {
        HHMessageMultiEntity entity = (HHMessageMultiEntity) messages.get(position);
        String content = entity.getModel().content;
        // Empty or null text is not copied.
        if (!TextUtils.isEmpty(content)) {
            HHAppUtils.copy(content, context);
        }
    }

    int getMessageCount() {
        return messages != null ? messages.size() : 0;
    }

    ArrayList getMessages() {
        return messages;
    }

}
