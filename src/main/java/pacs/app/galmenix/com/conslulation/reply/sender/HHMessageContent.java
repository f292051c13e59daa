/*
 * Holds one outgoing consultation message (text, a voice file, or images or video) and drives its
 * delivery. send stores the listener, then posts text straight to the shared HHMessageSender,
 * while voice and images are uploaded first through a lazily created HHUploader. The upload
 * callbacks record each returned file key and send once the voice file, or every image, has one.
 * Subclasses supply getConfig, building the request from getBaseBuilder and the fields set here;
 * setImagePaths compresses images but keeps videos as they are before building the image models.
 */
package pacs.app.galmenix.com.conslulation.reply.sender;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.media.HHUploadListener;
import pacs.app.galmenix.com.media.HHUploadResponse;
import pacs.app.galmenix.com.media.HHUploader;
import pacs.app.galmenix.com.media.image.HHImageCompress;
import pacs.app.galmenix.com.message.HHMessageType;
import pacs.app.galmenix.com.message.HHMessageViewModel;
import pacs.app.galmenix.com.message.HHNetStatus;

public abstract class HHMessageContent {
    /**
     * getConfig reads this type's status, so it must be set before send; the factory sets it.
     */
    public HHReplyType replyType;
    protected String orderId;
    private String text;
    /**
     * Raw list of HHCaseImageModel, cast on each use; an entry counts as uploaded once its s3key
     * is non-empty.
     */
    private ArrayList imageList;
    private String soundKey;
    private String soundUrl;
    protected Context context;
    /**
     * Stored by send and reused by the upload callbacks, which report a failure or the final send
     * result to it.
     */
    private HHDataControllerListener dataListener;
    private HHUploader uploader;
    private HHImageCompress imageCompressor;

    public HHMessageContent(Context context, String orderId) {
        this.orderId = orderId;
        this.context = context;
    }

    /**
     * 是否所有图片都已经上传成功
     */
    private boolean allImagesUploaded() {
        // Needs a non-null list; its only caller, onImageUploaded, has already checked for null.
        // An empty list yields true.
        for (Object item : imageList) {
            if (TextUtils.isEmpty(((HHCaseImageModel) item).s3key)) {
                return false;
            }
        }
        return true;

    }

    /**
     * 根据路径创建图片实体集合
     */
    private void buildImageModels(ArrayList<String> imagePaths) {
        // Each path serves as both thumbnail and full URL; later, upload responses are matched
        // against imageurl.
        ArrayList<HHCaseImageModel> tempModelList = new ArrayList<>();
        for (String item : imagePaths) {
            HHCaseImageModel model = new HHCaseImageModel();
            model.smallImage = item;
            model.imageurl = item;
            tempModelList.add(model);
        }
        setmImagelist(tempModelList);
    }

    /**
     * 获取文件上传器 单例
     */
    private HHUploader getUploader() {
        // The listener is attached only when the uploader is first created, so a repeated send
        // reuses it rather than stacking duplicates.
        if (null == uploader) {
            uploader = new HHUploader();
            uploader.addListener(new HHUploadListener() {
                @Override
                public void onFail(String path, String message) {
                    // A failed upload reports false with the failing path, and no send is
                    // attempted from here.
                    dataListener.onResult(false, path);
                }

                @Override
                public void onProgress(int progress, String path) {

                }

                @Override
                public void onSuccess(HHUploadResponse response) {
                    // Every successful upload, voice or image, goes through handleUploadResponse.
                    handleUploadResponse(response);
                }

            });
        }
        return uploader;
    }

    /**
     * 获取图片压缩器 单例
     */
    private HHImageCompress getImageCompressor() {
        if (null == imageCompressor) {
            imageCompressor = new HHImageCompress(context);
        }
        return imageCompressor;
    }

    /**
     * 收集图片模型中的图片地址
     */
    private ArrayList collectImageUrls() {
        // Returns an empty list when imageList is null.
        ArrayList resourStrings = Lists.newArrayList();
        if (null != imageList) {
            for (Object item : imageList) {
                resourStrings.add(((HHCaseImageModel) item).imageurl);
            }
        }
        return resourStrings;
    }


    /**
     * Builds the local message view marked as mine and sending, with the order id as its title and
     * this content as sender.
     */
    public HHMessageViewModel creatLocalViewModel() {
        HHMessageViewModel viewModel = new HHMessageViewModel();
        viewModel.content = text;
        viewModel.voiceUrl = soundUrl;
        viewModel.images = imageList;
        viewModel.title = orderId;
        viewModel.isMine = true;
        // Requires doctor info in HHAccount, since SqureUrl is called on it directly.
        viewModel.avatarUrl = HHAccount.getInstance(context).getmDoctorInfo().SqureUrl();
        viewModel.type = resolveMessageType();
        viewModel.netStatus = HHNetStatus.sending;
        viewModel.sender = this;
        return viewModel;
    }

    /**
     * 获取一个请求体构造器构造器
     */
    public ImmutableMap.Builder<String, Object> getBaseBuilder(int status) {
        // Every body starts with platform, order id and status. Comments, contentSound and
        // caseImageList are added only when present, so a voice body gets its key only after the
        // upload has set soundKey.
        ImmutableMap.Builder<String, Object> builder = ImmutableMap.<String, Object>builder()
                .put("actionSource", HHConfig.platform)
                .put("orderId", orderId)
                .put("status", status);
        if (!TextUtils.isEmpty(text))
            builder.put("comments", text);

        if (!TextUtils.isEmpty(soundKey)) {
            builder.put("contentSound", soundKey);
        }
        if (null != imageList && !imageList.isEmpty()) {
            builder.put("caseImageList", imageList);
        }
        return builder;
    }


    /**
     * 获取消息内容的发送对象
     */
    public abstract HHRequestConfig getConfig(HHReplyType type);


    /**
     * 获取消息类型
     */
    private HHMessageType resolveMessageType() {
        // The order is text, then voice, then images, and content with none of these still counts
        // as text. For example, text plus images resolves to text, so send skips the upload.
        if (!TextUtils.isEmpty(text)) {
            return HHMessageType.text;
        }

        if (!TextUtils.isEmpty(soundUrl)) {
            return HHMessageType.voice;
        }

        if (null != imageList && !imageList.isEmpty()) {
            return HHMessageType.image;
        }

        return HHMessageType.text;
    }

    /**
     * 图片上传完成
     */
    private void onImageUploaded(HHUploadResponse response) {
        // Stamps the key and the upload time on the first image whose imageurl equals the uploaded
        // path.
        if (null == imageList) return;
        for (Object item : imageList) {
            HHCaseImageModel model = (HHCaseImageModel) item;
            if (TextUtils.equals(model.imageurl, response.filePath)) {
                model.s3key = response.file_key;
                model.ultimemin = System.currentTimeMillis();
                break;
            }
        }
        // Sends only once every image has a key: with three images, the first two responses only
        // record keys and the third triggers the send.
        if (allImagesUploaded()) {
            HHMessageSender.createSender(context).send(getConfig(replyType), dataListener);
        }
    }

    private void startUpload() {
        // Voice takes precedence: when soundUrl is set, only that file is queued; otherwise all
        // image URLs are uploaded together.
        if (!TextUtils.isEmpty(soundUrl)) {
            getUploader().addFilePath(soundUrl);
            return;
        }
        getUploader().upload(collectImageUrls());
    }


    /**
     * 执行文件上传的消息内容 逻辑代码
     */
    private void handleUploadResponse(HHUploadResponse response) {
        // The branch follows the message type, not the response. For non-image messages, a
        // response counts only if its path equals soundUrl, and its key then becomes contentSound.
        if (resolveMessageType() == HHMessageType.image) {
            onImageUploaded(response);
            return;
        }

        if (TextUtils.equals(response.filePath, soundUrl)) {
            soundKey = response.file_key;
            //语音上传完成，发送消息
            HHMessageSender.createSender(context).send(getConfig(replyType), dataListener);
        }
    }


    public void reSend(DialogInterface.OnClickListener listener) {
        // Only shows a confirmation dialog: the positive button runs the given listener and cancel
        // does nothing.
        new AlertDialog.Builder(context).setTitle(R.string.hh_alert_tips).setMessage(R.string.hh_resend_msg_tips).setNegativeButton(R.string.hh_cancel, null).setPositiveButton(R.string.hh_resend_btn_title, listener).show();
    }

    /**
     * 发送消息
     */
    public void send(HHDataControllerListener listener) {
        // Stored first because the upload callbacks, which fire later, report results through it.
        this.dataListener = listener;
        if (resolveMessageType() == HHMessageType.text) {
            HHMessageSender.createSender(context).send(getConfig(replyType), listener);
            return;
        }

        startUpload();
    }

    public void setImagePaths(ArrayList<String> imagePaths, boolean shouldRemoveSrcFiles, OnMessageContent listener) {
        // Null or empty paths succeed at once and leave imageList unchanged.
        if (null == imagePaths || imagePaths.isEmpty()) {
            listener.onSuccess();
            return;
        }
        getImageCompressor().setDelAfterCompress(shouldRemoveSrcFiles);
        // Only the first path is checked. If it is a video, every path is kept uncompressed;
        // otherwise the compressed paths replace the originals.
        boolean isVideo = HHCaseImageModel.isVideo(imagePaths.get(0));
        if (isVideo) {
            buildImageModels(imagePaths);
            listener.onSuccess();
        } else {
            getImageCompressor().compress(imagePaths, new HHImageCompress.HHImageCompressListener() {
                @Override
                public void onError(String errorInfo) {
                    // On a compression error, imageList keeps its previous value.
                    listener.onError(errorInfo);
                }

                @Override
                public void onSuccess(ArrayList<String> resultPaths) {
                    buildImageModels(resultPaths);
                    listener.onSuccess();
                }
            });
        }
    }


    public void setmImagelist(ArrayList<HHCaseImageModel> imagelist) {
        this.imageList = imagelist;
    }


    /**
     * A sound URL makes this a voice message unless text is also set.
     */
    public void setmSundUrl(String sundUrl) {
        this.soundUrl = sundUrl;
    }

    public interface OnMessageContent {
        void onSuccess();

        void onError(String error);
    }

    /**
     * Non-empty text makes the message text-typed, so it is sent directly and goes into the body
     * as comments.
     */
    public void setmText(String text) {
        this.text = text;
    }
}
