/*
 * Shows one consultation order as a chat-style screen: a header with the order detail, notify
 * banners, a message list, and either a bottom action menu or a message keyboard. onCreate
 * registers for EventBus events and starts a refresh. onRefresh asks the controller for the order
 * detail, and onDetailRequested rebuilds the screen through refreshContent, which recreates
 * viewModel and messageFactory from the controller's data. After that, user actions arrive from
 * EventBus events, menu and dialog clicks, keyboard function items and activity results matched by
 * request code. Sent messages come back through onSendSuccess, which reacts according to the
 * factory's current reply type.
 */
package pacs.app.galmenix.com.conslulation;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.net.HHNetErrorHelper;
import app.galmenix.com.hhsdk.net.HHNetFetch;
import app.galmenix.com.hhsdk.utils.HHFileUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.google.common.collect.Lists;
import com.galmenix.matisse.Matisse;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.logger.Logger;
import com.picker.PhotoPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.application.HHProvideType;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomViewModel;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.detail.adapter.HHCancelDialogAdapter;
import pacs.app.galmenix.com.conslulation.detail.widget.HHConsultationDetailView;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;
import pacs.app.galmenix.com.conslulation.event.HHListEvent;
import pacs.app.galmenix.com.conslulation.event.HHListEventType;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.conslulation.reply.sender.HHAddDicom;
import pacs.app.galmenix.com.conslulation.reply.sender.HHMessageContent;
import pacs.app.galmenix.com.conslulation.reply.sender.HHMessageFactory;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsDetailViewModel;
import pacs.app.galmenix.com.databinding.ActivityHhconsulationDetailBinding;
import pacs.app.galmenix.com.item.data.GetProjectInfo;
import pacs.app.galmenix.com.item.data.ProjectInfoResult;
import pacs.app.galmenix.com.media.voice.HHAudioPlayer;
import pacs.app.galmenix.com.media.voice.HHAudioRecorder;
import pacs.app.galmenix.com.message.HHMessageAdapter;
import pacs.app.galmenix.com.message.HHMessageBindActListener;
import pacs.app.galmenix.com.message.HHMessageMultiEntity;
import pacs.app.galmenix.com.message.HHMessageUtils;
import pacs.app.galmenix.com.message.widget.funcView.HHFuncViewModel;
import pacs.app.galmenix.com.qr.HHQrUtils;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.uikit.adapter.HHBottomSheetAdapter;
import pacs.app.galmenix.com.uikit.widget.HHNotifyView;
import pacs.app.galmenix.com.uikit.widget.PermissionPresent;

import sj.keyboard.widget.FuncLayout;

/**
 * Subclasses that bind V to a subtype of HHConsDetailViewModel override createViewModel to return
 * it, because the base version builds a plain HHConsDetailViewModel and casts it to V.
 */
public class HHConsulationDetailAct<V extends HHConsDetailViewModel> extends HHRecyclerAct<HHMessageAdapter, HHConsulationDetailController> implements HHMessageBindActListener {
    /**
     * Rebuilt on every refreshContent for the current order id. Its message type, set by
     * openReplyMode or by the view model's reply type, decides what onSendSuccess does.
     */
    protected HHMessageFactory messageFactory;
    /**
     * Stays null until the first successful detail load. scrollToBottom, refreshOrderState,
     * resetReplyState and onPrepareOptionsMenu check for null before using it.
     */
    protected V viewModel;
    private HHConsultationDetailView detailView;
    protected ActivityHhconsulationDetailBinding binding2;
    /**
     * Read from the "history" intent extra. When true, postUpdateEvent posts nothing and the QR
     * scan menu item is not added.
     */
    protected boolean history;
    /**
     * Forces the message keyboard in updateInputState, and switches onPrepareOptionsMenu from the
     * scan item to the edit item.
     */
    private boolean onlyCollection = false;   // 是否只是查看收藏资料
    /**
     * Only loadProjectInfo changes this. The edit menu item is added only when this is false and
     * onlyCollection is set.
     */
    private boolean editable = true;
    /**
     * Filled by takePhoto and takeVideo and read back in onActivityResult for request codes 101
     * and 102.
     */
    private String photoPath, videoPath;

    /**
     * The controller calls this with whether the order has unread MDT messages. The menu badge is
     * shown or hidden to match.
     */
    private final HHConsulationDetailController.HHMsgUnReadListener unReadListener = new HHConsulationDetailController.HHMsgUnReadListener() {
        @Override
        public void onMdtMsgCallback(boolean haveUn) {
            if (haveUn) {
                binding2.menu.notifyBadge();
            } else {
                binding2.menu.hiddenBadge();
            }
        }
    };

    /**
     * Attached to the dicom notify view only when viewModel.needNurse() is true (see
     * bindNotifyViews).
     */
    private void onNurseNotifyClick(View view) {
        requestDicomAlert();
    }

    /**
     * Adds a local notify row after a dicom was added, either from the onDicomSent success path or
     * from request code 15.
     */
    private void addDicomNotify() {
        ((HHMessageAdapter) adapter).addData(HHMessageUtils.createNotify(getString(R.string.hh_notify_add_dicom_after_send)));
        scrollToBottom();
    }

    private void showMobileNotSupported() {
        showToast("手机端暂未支持");
    }

    /**
     * Shared by text, voice and image sending. The content's local view model is shown right away
     * as an entity, then the list scrolls down and editing resumes.
     */
    private void appendLocalMessage(HHMessageContent content) {
        ((HHMessageAdapter) adapter).addLocalEntity(HHMessageUtils.convertEntity(content.creatLocalViewModel()));
        scrollToBottom();
        binding2.keyboard.resumeEdit();
    }

    /**
     * All three launchers are registered in initView, before the activity starts; ActivityResult
     * launchers cannot be registered after that point.
     */
    private ActivityResultLauncher cameraLauncher;
    private ActivityResultLauncher storageLauncher;
    private ActivityResultLauncher videoLauncher;

    /**
     * From API 33 (TIRAMISU) the media read permissions apply; earlier versions use read and write
     * external storage. onStoragePermissionResult calls this again to check the same set.
     */
    private String[] getStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        }
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    /**
     * From API 33 only CAMERA is requested; earlier versions also ask for external storage.
     */
    private String[] getCameraPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.CAMERA};
        }
        return new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }

    /**
     * Video capture needs the camera and the microphone; before API 33 it also needs external
     * storage write.
     */
    private String[] getVideoPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            };
        } else {
            return new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }

    /**
     * The progress shown here is dismissed in onAlertDicomResult, on success or failure.
     */
    private void requestDicomAlert() {
        showProgressWithLabel(null);
        ((HHConsulationDetailController) dataController).alertDicom(this::onAlertDicomResult);
    }

    /**
     * Only positions 0 (invite) and 1 (reject reply) do anything in onRefuseItemClick; any other
     * row just dismisses the sheet.
     */
    private void showRefuseDialog() {
        HHBottomSheetAdapter adapter = new HHBottomSheetAdapter(
                this,
                getResources().getStringArray(R.array.hh_detail_refuse));
        ListHolder holder = new ListHolder();
        DialogPlus.newDialog(this).setContentHolder(holder)
                .setCancelable(true).setExpanded(false)
                .setHeader(R.layout.hh_detail_refuse_header)
                .setAdapter(adapter).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnItemClickListener(this::onRefuseItemClick)
                .create()
                .show();
    }

    /**
     * Clears the order message colour, re-binds the notify views for invite orders, and publishes
     * the changed order. Passing a non-null string to postUpdateEvent overwrites orderStatusTips.
     */
    private void refreshOrderState() {
        if (viewModel != null && viewModel.getDetailData() != null) {
            viewModel.getDetailData().order.orderMessage.color = "";
            if (viewModel.getDetailData().order.orderService.isInvite()) {
                bindNotifyViews();
            }
            postUpdateEvent("");
        }
    }

    private void requestCancelOrder() {
        showProgressWithLabel(null);
        ((HHConsulationDetailController) dataController).cancelOrder(this::onCancelResult);
    }

    /**
     * The state is set to GIVEUP before postUpdateEvent because the event carries this same order
     * object. Reversing the two lines would publish the old state.
     */
    private void onOrderCancelled() {
        viewModel.getDetailData().order.state = HHConsulationState.GIVEUP.getCode();
        postUpdateEvent(getString(R.string.hh_cancel_order_tips));
        showCenteredToast(getString(R.string.hh_cancel_order_success));
        finish();
    }

    private void onDiscussSent() {
        refreshOrderState();
    }

    /**
     * Applies only to orders whose orderType is "WLD". For other orders editable keeps its current
     * value, which starts as true. invalidateOptionsMenu makes onPrepareOptionsMenu read the new
     * value.
     */
    private void loadProjectInfo() {
        HHConsulationModel order = viewModel.getDetailData().order;
        if (TextUtils.equals(order.orderType, "WLD")) {
            showProgress();
            HHNetFetch.request(this, new GetProjectInfo(order.orderid), new Response.Listener<ProjectInfoResult>() {
                @Override
                public void onResponse(ProjectInfoResult result) {
                    dismissProgress();
                    // && binds tighter than ||, so this is (!isMany && isReject) || wldStatus ==
                    // 2. For example, isMany true, isReject true and status 1 give false, which
                    // shows the edit item in collection mode.
                    editable = !result.isMany() && viewModel.isReject() || result.getWldStatus() == 2;
                    invalidateOptionsMenu();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dismissProgress();
                    showToast(HHNetErrorHelper.getMessage(error));
                    // A failed lookup falls back to editable, so the edit menu item is not added.
                    editable = true;
                    invalidateOptionsMenu();
                }
            });
        }
    }

    private void inviteDoctor() {
        HHConsultationRoute.invite(this, viewModel.getOrderId());
    }

    /**
     * Keys come from viewModel.getKeyboardFuncs() and are matched exactly as spelled there; a key
     * not listed here is ignored.
     */
    private void onFuncItemClick(HHFuncViewModel model) {
        switch (model.key) {
            case "close":
                // The view model shows a confirmation first. Only a confirmation reaches
                // requestCloseAsk through onCloseAskConfirm.
                viewModel.closeAsk(this::onCloseAskConfirm);
                break;
            case "invit":
                inviteDoctor();
                break;
            case "dicom":
                // Confirmation leads to sendAddDicom through onDicomConfirm.
                viewModel.addDicom(this::onDicomConfirm);
                break;
            case "fapiao":
                viewModel.receipt();
                break;
            case "carmer":
                openCamera();
                break;
            case "photo":
                openPhotoPicker();
                break;
            case "print":
                viewModel.printOrder();
                break;
            case "resubmit":
                showResubmitMenu();
                break;
            case "video":
                openVideoRecord();
                break;
        }
    }

    /**
     * Events for other orders are ignored, so the badge lights only for a message on the order
     * shown here.
     */
    private void onMdtNewMessage(String orderId) {
        if (viewModel != null && TextUtils.equals(orderId, viewModel.getOrderId())) {
            binding2.menu.notifyBadge();
        }
    }

    private void requestCloseAsk() {
        showProgressWithLabel(null);
        ((HHConsulationDetailController) dataController).closeAsk(this::onCloseAskResult);
    }

    /**
     * Unlike postUpdateEvent, this carries no order and is posted even in history mode.
     */
    private void postReloadEvent() {
        HHListEvent event = new HHListEvent(HHListEventType.Reload, null);
        event.mEventSource = getEventSource();
        EventBus.getDefault().post(event);
    }

    /**
     * All listed permissions must be granted; the first missing one returns false. An empty array
     * returns true.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Built only on the first successful load. createHeaderView assigns detailView here, so this
     * must run before refreshContent calls detailView.bindData. The long-click listener returns
     * true, so a long press is consumed even when the view is not a text bubble.
     */
    private void setupAdapter(ArrayList<HHMessageMultiEntity> data) {
        HHMessageAdapter messageAdapter = new HHMessageAdapter(this, data);
        messageAdapter.addHeaderView(createHeaderView());
        messageAdapter.addFooterView(createFooterView());
        messageAdapter.messageClickListener = this::onAdapterClick;
        messageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                onChildClick(view, position);
            }
        });
        messageAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                onChildLongClick(view, position);
                return true;
            }
        });
        setAdapter2(messageAdapter);
    }

    /**
     * Each reload stops playing audio, then rebuilds the view model from the controller's mData
     * and creates a new message factory seeded with the view model's reply type. Later reloads
     * replace the adapter data instead of rebuilding the adapter. The unread-badge query runs only
     * when the menu has a badge view, and loadProjectInfo runs last.
     */
    private void refreshContent() {
        invalidateOptionsMenu();
        HHAudioPlayer.getInstance(this).stop();
        viewModel = createViewModel();
        messageFactory = new HHMessageFactory(this, viewModel.getOrderId());
        messageFactory.updateMessageType(viewModel.getReplyType());
        ArrayList<HHMessageMultiEntity> data = viewModel.getmMessageList();
        if (isAdapterNull()) {
            setupAdapter(data);
        } else {
            ((HHMessageAdapter) adapter).setNewInstance(data);
        }
        detailView.bindData(viewModel.convertedEntities, viewModel.normalMDT());
        bindNotifyViews();
        updateInputState();
        scrollToBottom();
        postUpdateEvent(null);
        // Reveals the list that onCreate hid. It uses the same 10 ms delay as the scroll posted by
        // scrollToBottom just above, and runs after that scroll.
        recyclerView.postDelayed(this::showList, 10);
        if (binding2.menu.haveBageView()) {
            ((HHConsulationDetailController) dataController).getMdtUnReadMsg(unReadListener);
        }
        showContent();
        loadProjectInfo();
    }

    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void registerPermissionLaunchers() {
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onCameraPermissionResult);
        storageLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onStoragePermissionResult);
        videoLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onVideoPermissionResult);
    }

    /**
     * If the last list item has item type 11, its rating is changed in place. Otherwise a new
     * evaluate entity with the rating is appended. The rating comes from request code 13.
     */
    private void updateEvaluation(float rating) {
        viewModel.updateStar(rating);
        ArrayList<HHMessageMultiEntity> messages = (ArrayList<HHMessageMultiEntity>) ((HHMessageAdapter) adapter).getData();
        HHMessageMultiEntity last = messages.get(messages.size() - 1);
        if (last.getItemType() == 11) {
            last.rating = rating;
            (((HHMessageAdapter) adapter)).setData(messages.size() - 1, last);
            (((HHMessageAdapter) adapter)).notifyItemChanged(messages.size() - 1);
        } else {
            ((HHMessageAdapter) adapter).addData(HHMessageUtils.createEvaluate(rating));
            (((HHMessageAdapter) adapter)).notifyItemInserted(((HHMessageAdapter) adapter).getItemCount());
        }
    }

    /**
     * This undoes openReplyMode: it acts only when paid is true, then shows the bottom menu again
     * and hides and resets the keyboard.
     */
    private void resetReplyState() {
        if (viewModel != null && viewModel.paid) {
            binding2.menu.setVisibility(View.VISIBLE);
            binding2.keyboard.hiddenKeyboard(View.GONE);
            binding2.keyboard.reset();
        }
    }

    /**
     * Progress from requestCancelOrder is dismissed first. A failure only shows the controller's
     * message, and the screen stays open.
     */
    private void onCancelResult(boolean success, String errMsg) {
        dismissProgress();
        if (success) onOrderCancelled();
        else showToast(errMsg);
    }

    private void onDicomConfirm(DialogInterface dialog, int which) {
        sendAddDicom();
    }

    private void onCloseAskConfirm(DialogInterface dialog, int which) {
        requestCloseAsk();
    }

    /**
     * Progress from requestCloseAsk is dismissed first. Success and failure both leave the screen
     * state unchanged apart from the toast.
     */
    private void onCloseAskResult(boolean success, String errMsg) {
        dismissProgress();
        if (success) showCenteredToast(getString(R.string.hh_close_ask_success));
        else showToast(errMsg);
    }

    /**
     * The empty footer under the list works as a tap target that closes input and leaves reply
     * mode.
     */
    private void onEmptyFooterClick(View v) {
        binding2.keyboard.reset();
        resetReplyState();
    }

    private void onAdapterClick(View v) {
        resetInput();
    }

    /**
     * Growing or shrinking the input box keeps the latest message in view.
     */
    private void onInputSizeChanged(int w, int h, int ow, int oh) {
        scrollToBottom();
    }

    /**
     * Sends whatever text the box holds. Clearing the box and checking for empty text are not done
     * here.
     */
    private void onSendClick(View v) {
        sendText(binding2.keyboard.getEtChat().getText().toString());
    }

    /**
     * A permission absent from the result map counts as denied through getOrDefault. For example,
     * {CAMERA=true} before API 33 is still denied because the storage entries are missing.
     */
    private void onCameraPermissionResult(Map<String, Boolean> result) {
        String[] permissions = getCameraPermissions();
        boolean denied = false;
        for (String p : permissions) {
            if (Boolean.FALSE.equals(result.getOrDefault(p, false))) {
                denied = true;
                break;
            }
        }
        if (denied)
            HHAppUtils.Permission.alert(this, R.string.hh_permission_camera);
        else takePhoto();
    }

    private void onAlertDicomResult(boolean success, String errMsg) {
        dismissProgress();
        if (success) showCenteredToast(getString(R.string.hh_alert_dicom_success));
        else showToast(errMsg);
    }

    /**
     * Same check as the camera result, using the storage permission set. Success opens the image
     * and video picker.
     */
    private void onStoragePermissionResult(Map<String, Boolean> result) {
        String[] permissions = getStoragePermissions();
        boolean denied = false;
        for (String p : permissions) {
            if (Boolean.FALSE.equals(result.getOrDefault(p, false))) {
                denied = true;
                break;
            }
        }
        if (denied)
            HHAppUtils.Permission.alert(this, R.string.hh_permission_read_storage);
        else PhotoPicker.forImageAndVideo(this);
    }

    /**
     * Same check with the video permission set. A denial shows the camera permission message.
     */
    private void onVideoPermissionResult(Map<String, Boolean> result) {
        String[] permissions = getVideoPermissions();
        boolean denied = false;
        for (String p : permissions) {
            if (Boolean.FALSE.equals(result.getOrDefault(p, false))) {
                denied = true;
                break;
            }
        }
        if (denied)
            HHAppUtils.Permission.alert(this, R.string.hh_permission_camera);
        else takeVideo();
    }

    /**
     * The link notice and the evaluation layout return early and keep the input state. Every other
     * click, including ids not listed, ends in resetInput.
     */
    protected void onChildClick(View view, int position) {
        switch (view.getId()) {
            case R.id.pdf_container:
                viewModel.clickPdfFile(position);
                break;
            case R.id.h_chat_image:
                viewModel.clickMessageImage(position);
                break;
            case R.id.h_chat_link_notice:
                showMobileNotSupported();
                return;
            case R.id.hh_add_video:
                onAddVideoClick();
                break;
            case R.id.evaluation_layout:
                openEvaluation();
                return;
        }
        resetInput();
    }

    /**
     * Only text bubbles react to a long press, by copying the text at that position.
     */
    protected void onChildLongClick(View view, int position) {
        if (R.id.h_chat_text == view.getId()) {
            viewModel.copyText(position);
        }
    }

    /**
     * Row 0 invites another doctor and row 1 opens the reply keyboard in Reject mode; its send
     * result is handled in onSendSuccess.
     */
    private void onRefuseItemClick(DialogPlus dialog, Object item, View view, int position) {
        dialog.dismiss();
        switch (position) {
            case 0:
                inviteDoctor();
                break;
            case 1:
                openReplyMode(HHReplyType.Reject);
                break;
        }
    }

    /**
     * The swipe indicator is stopped on both paths. On failure the old content stays, with the
     * error shown.
     */
    private void onDetailRequested(boolean success, String errMsg) {
        if (success) refreshContent();
        else showError(errMsg);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Static entry point used from the anonymous callback in sendImages to reach the private
     * appendLocalMessage.
     */
    static void appendContent(HHConsulationDetailAct act, HHMessageContent content) {
        act.appendLocalMessage(content);
    }

    /**
     * The target index comes from the view model, not from the adapter's item count.
     */
    private void scrollToLatest() {
        recyclerView.scrollToPosition(viewModel.scrollPosition());
    }

    /**
     * Static entry point used by the scroll listener in initView.
     */
    static void resetInputOnScroll(HHConsulationDetailAct act) {
        act.resetInput();
    }

    /**
     * Progress from sendAddDicom is dismissed first. Success adds the notify row.
     */
    private void onDicomSent(boolean success, String errMsg) {
        dismissProgress();
        if (success) addDicomNotify();
        else showToast(errMsg);
    }

    /**
     * Row 0 changes the expert and row 1 asks the server to cancel the order.
     */
    private void onCancelItemClick(DialogPlus dialog, Object item, View view, int position) {
        dialog.dismiss();
        switch (position) {
            case 0:
                viewModel.changeExpert();
                break;
            case 1:
                requestCancelOrder();
                break;
        }
    }

    /**
     * Must match the array chosen in showMoreMenu: with hidePrice the receipt row is absent, so
     * later rows move up by one. For example, position 1 is resubmit when hidePrice is true and
     * receipt when it is false.
     */
    private void onMoreMenuAction(int position) {
        HHConsulationDetailModel detail = ((HHConsulationDetailController) dataController).mData;
        if (detail.order.hidePrice) {
            if (position == 0) viewModel.printOrder();
            else if (position == 1) showResubmitMenu();
        } else {
            if (position == 0) viewModel.printOrder();
            else if (position == 1) viewModel.receipt();
            else if (position == 2) showResubmitMenu();
        }
    }

    /**
     * The chosen action runs 320 ms after the sheet is dismissed, on contentLayout's queue.
     */
    private void onMoreItemClick(DialogPlus dialog, Object item, View view, int position) {
        dialog.dismiss();
        contentLayout.postDelayed(() -> onMoreMenuAction(position), 320);
    }

    /**
     * A position that HHProvideType maps to an empty type does nothing.
     */
    private void onProvideTypeClick(DialogPlus dialog, Object item, View view, int position) {
        dialog.dismiss();
        String type = HHProvideType.getTypeByPosition(position);
        if (!TextUtils.isEmpty(type)) {
            viewModel.reSubmit(type);
        }
    }

    /**
     * Empty here; onSendSuccess calls it after an ESupp send, for subclasses to fill.
     */
    protected void onExpertSuppSent() {
    }

    /**
     * Does nothing before the first load or before initView assigns recyclerView. Otherwise it
     * scrolls 10 ms later, after pending layout from newly added data.
     */
    protected void scrollToBottom() {
        if (viewModel == null || recyclerView == null) return;
        recyclerView.postDelayed(this::scrollToLatest, 10);
    }

    /**
     * Empty hook reached from the hh_add_video child click.
     */
    protected void onAddVideoClick() {

    }

    /**
     * Tags every list event this screen posts. Subclasses return another source.
     */
    protected HHListEvent.Source getEventSource() {
        return HHListEvent.Source.normal;
    }

    /**
     * Runs after a Total reply. A same-department order is marked replied, and the bottom menu is
     * rebuilt. Otherwise paid is cleared, and a zero-rating evaluate row is appended if the list
     * has none and the order is not an invite.
     */
    protected void onSameDeptReply() {
        if (viewModel.getDetailData().order.isSameDept()) {
            viewModel.sameDeptRepySuccess();
            binding2.menu.bindViewModel(viewModel.getBottomMenus());
        } else {
            viewModel.paid = false;
            if (!viewModel.haveEvaInList() && !viewModel.getDetailData().order.orderService.isInvite()) {
                ((HHMessageAdapter) adapter).addData(HHMessageUtils.createEvaluate(0.0F));
                scrollToBottom();
            }
        }
    }

    /**
     * Exactly one of the bottom menu and the keyboard is visible. Collection mode always gets the
     * keyboard. Each branch refreshes only the items of the control it shows.
     */
    protected void updateInputState() {
        boolean showKeyboard = viewModel.needMessageKeyboard();
        if (onlyCollection) showKeyboard = true;
        binding2.menu.setVisibility(showKeyboard ? View.GONE : View.VISIBLE);
        binding2.keyboard.hiddenKeyboard(showKeyboard ? View.VISIBLE : View.GONE);
        if (!showKeyboard) {
            binding2.menu.bindViewModel(viewModel.getBottomMenus());
        } else {
            binding2.keyboard.updateFuncsItem(viewModel.getKeyboardFuncs(), this::onFuncItemClick);
        }
    }

    /**
     * Built from the controller's current mData, so it reflects the latest detail load.
     */
    protected V createViewModel() {
        return (V) new HHConsDetailViewModel(this, ((HHConsulationDetailController) dataController).mData);
    }

    /**
     * Sends an Update event carrying the view model's own order object, so field changes made
     * before the call reach listeners. A null tips argument leaves orderStatusTips as it is.
     */
    protected void postUpdateEvent(String orderTips) {
        if (history) return;
        HHConsulationModel refreshModel = viewModel.getDetailData().order;
        if (orderTips != null) {
            refreshModel.orderStatusTips = orderTips;
        }
        HHListEvent event = new HHListEvent(HHListEventType.Update, refreshModel);
        event.mEventSource = getEventSource();
        EventBus.getDefault().post(event);
    }

    /**
     * Audio is stopped on every finish path, including cancel, reject and request code 17.
     */
    @Override
    public void finish() {
        HHAudioPlayer.getInstance(this).stop();
        super.finish();
    }

    /**
     * Delivered on the main thread between the register in onCreate and the unregister in
     * onDestroy. Several cases choose a reply type for the keyboard; Pay uses request code 21,
     * which onActivityResult handles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(final HHConsulationEvent event) {
        switch (event.type) {
            case Dicom:
                HHConsultationRoute.forward2Dicom(this, viewModel.getOrderId());
                break;
            case Pathology:
                HHConsultationRoute.openPathology(this, viewModel.getOrderId(), viewModel.getDetailData().order.doctor.hospitalid);
                break;
            case Reply:
                openReplyMode(HHReplyType.Total);
                break;
            case AddSup:
                openReplyMode(HHReplyType.DSupp);
                break;
            case Fapiao:
                viewModel.receipt();
                break;
            case Refuse:
                // The view model decides between the invite-or-reject sheet and going straight to
                // a Reject reply.
                if (viewModel.needAlertRefuse()) {
                    showRefuseDialog();
                } else openReplyMode(HHReplyType.Reject);
                break;
            case DiscussSendSuccess:
                onDiscussSent();
                break;
            case EAddSup:
                openReplyMode(HHReplyType.ESupp);
                break;
            case MDT_REPLY:
                openReplyMode(HHReplyType.Single);
                break;
            case MDT_REPLY_ASK:
                openReplyMode(HHReplyType.ReplyAsk);
                break;
            case Print:
                viewModel.printOrder();
                break;
            case MdtNewMessage:
                onMdtNewMessage(event.message);
                break;
            case Cancel:
                showCancelDialog();
                break;
            case Discuss:
                // The update event is posted before the discussion opens when the view model asks
                // for it.
                if (viewModel.needRefreshWhenDiscuss()) postUpdateEvent("");
                viewModel.discuss();
                break;
            case Edit:
                editOrder();
                break;
            case DoctorAsk:
                openReplyMode(HHReplyType.DAsk);
                break;
            case Meter:
                viewModel.meterBrowser();
                break;
            case HisInfo:
                viewModel.hisBrowser(event.value);
                break;
            case Resubmit:
                showResubmitMenu();
                break;
            case AutoRefresh:
                startRefresh();
                break;
            case Change:
                viewModel.changeExpert();
                break;
            case Invite:
                inviteDoctor();
                break;
            case Pay:
                HHConsultationRoute.pay(this, viewModel.getDetailData().order, 21);
                break;
            case Group:
                viewModel.clickGroup(event.value);
                break;
            case More:
                showMoreMenu();
                break;
            case Feedback:
                HHConsultationRoute.startOrderFeedback(this, viewModel.getOrderId());
                break;
            case VideoMore:
                showVideoMoreMenu();
                break;
        }
    }

    /**
     * Shared by list clicks, scrolling and the footer: resets the keyboard, then leaves reply mode
     * if it was on.
     */
    private void resetInput() {
        binding2.keyboard.reset();
        resetReplyState();
    }

    /**
     * Orders that already have an evaluation do not open the evaluation screen again.
     */
    private void openEvaluation() {
        if (!viewModel.isEva()) {
            HHConsultationRoute.evaluation(this, viewModel.getOrderId(), viewModel.isExpert());
        }
    }

    /**
     * "WLD" orders need their project info before the edit screen can open; a failed fetch only
     * shows the error. Other order types go to the edit screen at once.
     */
    private void editOrder() {
        HHConsulationModel order = viewModel.getDetailData().order;
        if (TextUtils.equals(order.orderType, "WLD")) {
            showProgress();
            HHNetFetch.request(this, new GetProjectInfo(order.orderid), new Response.Listener<ProjectInfoResult>() {
                @Override
                public void onResponse(ProjectInfoResult result) {
                    dismissProgress();
                    HHConsultationRoute.editWldOrder(HHConsulationDetailAct.this, order, result);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dismissProgress();
                    showToast(HHNetErrorHelper.getMessage(error));
                }
            });
        } else {
            HHConsultationRoute.forwardEditConsultation(this, order);
        }
    }

    /**
     * The request goes out as a DAsk reply from the logged-in doctor, with the patient dicom
     * directories taken from HHDicomViewModel.selfDicomJson().
     */
    private void sendAddDicom() {
        showProgressWithLabel(null);
        HHAddDicom chat = new HHAddDicom(
                this,
                viewModel.getOrderId(),
                HHAccount.getInstance(this).getmDoctorInfo().doctorid
        );
        chat.replyType = HHReplyType.DAsk;
        chat.patientDirs = HHDicomViewModel.selfDicomJson();
        chat.send(this::onDicomSent);
    }

    /**
     * The invited message is bound to the same notifyView after the dicom model, so when it is
     * needed it replaces the dicom banner.
     */
    protected void bindNotifyViews() {
        HHNotifyView.HHNotifyViewModel model = viewModel.getNotifyDicom();
        if (viewModel.needNurse()) model.clickListener = this::onNurseNotifyClick;
        binding2.notifyView.bindModel(model);
        binding2.notifyRecord.bindModel(viewModel.getNotifyBingli());
        if (viewModel.needShowInvitedMsg())
            binding2.notifyView.bindModel(viewModel.getInvitedMsg());
    }

    private void showCancelDialog() {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ListHolder())
                .setCancelable(true).setExpanded(false)
                .setHeader(R.layout.hh_detail_cancel_header)
                .setAdapter(new HHCancelDialogAdapter(this))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnItemClickListener(this::onCancelItemClick)
                .create();
        dialog.show();
    }

    /**
     * The array depends on hidePrice, which onMoreMenuAction reads again from the same controller
     * data to interpret positions.
     */
    private void showMoreMenu() {
        boolean isHiddenPrice = ((HHConsulationDetailController) dataController).mData.order.hidePrice;
        HHBottomSheetAdapter adapter = new HHBottomSheetAdapter(this,
                getResources().getStringArray(isHiddenPrice ? R.array.hh_order_detail_more_hide_price : R.array.hh_order_detail_more));
        DialogPlus.newDialog(this).setContentHolder(new ListHolder())
                .setCancelable(true).setExpanded(false).setAdapter(adapter)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnItemClickListener(this::onMoreItemClick).create().show();
    }

    /**
     * Inflated against the recycler's parent without attaching it, so the layout params fit that
     * parent.
     */
    private View createFooterView() {
        View view = LayoutInflater.from(this).inflate(R.layout.hh_empty_footer, (ViewGroup) recyclerView.getParent(), false);
        view.setOnClickListener(this::onEmptyFooterClick);
        return view;
    }

    /**
     * The keyboard's recorder hands over the recorded audio URL, which is sent with the factory's
     * current message type.
     */
    private void sendVoice(String url) {
        HHMessageContent content = messageFactory.getMessageContent();
        content.setmSundUrl(url);
        appendLocalMessage(content);
    }

    private void sendText(String text) {
        HHMessageContent content = messageFactory.getMessageContent();
        content.setmText(text);
        appendLocalMessage(content);
    }

    /**
     * detailView is set only here, so it stays null until setupAdapter has run once.
     */
    private View createHeaderView() {
        View view = LayoutInflater.from(this).inflate(R.layout.hh_consulation_detail_header, (ViewGroup) recyclerView.getParent(), false);
        detailView = view.findViewById(R.id.detail);
        return view;
    }

    /**
     * Sets the factory's reply type for the next send, swaps the menu for an open keyboard, and
     * sets paid to true so that resetReplyState can later restore the menu.
     */
    private void openReplyMode(HHReplyType type) {
        messageFactory.updateMessageType(type);
        binding2.menu.setVisibility(View.GONE);
        binding2.keyboard.hiddenKeyboard(View.VISIBLE);
        binding2.keyboard.openSoftKeyboard();
        viewModel.paid = true;
        binding2.keyboard.updateFuncsItem(viewModel.getKeyboardFuncs(), this::onFuncItemClick);
    }

    private void showResubmitMenu() {
        HHBottomSheetAdapter adapter = new HHBottomSheetAdapter(
                this, getResources().getStringArray(R.array.hh_provideType_group));
        DialogPlus.newDialog(this).setContentHolder(new ListHolder())
                .setCancelable(true).setExpanded(false).setAdapter(adapter)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnItemClickListener(this::onProvideTypeClick)
                .create().show();
    }

    /**
     * The helper returns the target file path, which request code 101 reads back.
     */
    private void takePhoto() {
        photoPath = HHAppUtils.onTakePhoto(this);
    }

    /**
     * Same pattern as takePhoto, read back under request code 102.
     */
    private void takeVideo() {
        videoPath = HHAppUtils.onTakeVideo(this);
    }

    /**
     * compress is passed through to the content. The message is appended only after setImagePaths
     * reports success; an error is only shown as a toast.
     */
    private void sendImages(ArrayList<String> paths, boolean compress) {
        HHMessageContent content = messageFactory.getMessageContent();
        content.setImagePaths(paths, compress, new HHMessageContent.OnMessageContent() {
            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess() {
                appendContent(HHConsulationDetailAct.this, content);
            }
        });
    }

    /**
     * Row 0 opens a Total reply and row 1 invites a doctor, run 320 ms after dismissal through
     * onReplyDialogItemClick.
     */
    private void showVideoMoreMenu() {
        HHBottomSheetAdapter adapter = new HHBottomSheetAdapter(this,
                getResources().getStringArray(R.array.hh_video_order_detail_more));
        DialogPlus.newDialog(this).setContentHolder(new ListHolder())
                .setCancelable(true).setExpanded(false).setAdapter(adapter)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnItemClickListener(this::onReplyDialogItemClick).create().show();
    }

    private void onReplyMenuSelected(int pos) {
        switch (pos) {
            case 0:
                openReplyMode(HHReplyType.Total);
                break;
            case 1:
                inviteDoctor();
                break;
        }
    }

    private void onReplyDialogItemClick(DialogPlus dialog, Object item, View view, int position) {
        dialog.dismiss();
        contentLayout.postDelayed(() -> onReplyMenuSelected(position), 320);
    }

    /**
     * Without the storage permissions, an explanation is shown first and its callback launches the
     * request. onStoragePermissionResult then opens the picker.
     */
    private void openPhotoPicker() {
        String[] permissions = getStoragePermissions();
        if (permissions.length != 0 && !hasPermissions(permissions)) {
            PermissionPresent.Companion.show(this, false, false, false, true,
                    () -> storageLauncher.launch(permissions));
        } else {
            PhotoPicker.forImageAndVideo(this);
        }
    }

    /**
     * Granted permissions go straight to the camera. Otherwise the explanation and the request run
     * first, and onCameraPermissionResult calls takePhoto.
     */
    private void openCamera() {
        String[] permissions = getCameraPermissions();
        if (hasPermissions(permissions)) {
            takePhoto();
        } else {
            PermissionPresent.Companion.show(this, true, false, false, true,
                    () -> cameraLauncher.launch(permissions));
        }
    }

    /**
     * Same flow as the camera, using the video permission set and onVideoPermissionResult.
     */
    private void openVideoRecord() {
        String[] permissions = getVideoPermissions();
        if (hasPermissions(permissions)) {
            takeVideo();
        } else {
            PermissionPresent.Companion.show(this, true, true, false, true,
                    () -> videoLauncher.launch(permissions));
        }
    }

    /**
     * Wires the keyboard to this activity: a size change or function panel opening scrolls down,
     * send posts text, a dismiss leaves reply mode, and a finished recording is sent as voice.
     */
    private void bindInputViews() {
        binding2.keyboard.bindActivity(this);
        binding2.keyboard.getEtChat().setOnSizeChangedListener(this::onInputSizeChanged);
        binding2.keyboard.getBtnSend().setOnClickListener(this::onSendClick);
        binding2.keyboard.addOnFuncKeyBoardListener(new FuncLayout.OnFuncKeyBoardListener() {
            @Override
            public void OnFuncPop(int height) {
                scrollToBottom();
            }

            @Override
            public void OnFuncClose() {
            }
        });
        binding2.keyboard.dismissListener = this::resetReplyState;
        binding2.keyboard.recordCompleteListener = this::sendVoice;
    }

    /**
     * Inflated once; later calls return the same binding. initView and all view access depend on
     * binding2 being set here.
     */
    @Override
    protected ViewBinding createViewBinding() {
        if (binding2 == null) {
            binding2 = ActivityHhconsulationDetailBinding.inflate(getLayoutInflater());
        }
        return binding2;
    }

    /**
     * The inherited view fields are assigned from the binding before super.initView runs, and the
     * launchers are registered first.
     */
    @Override
    protected void initView() {
        registerPermissionLaunchers();
        toolbar = binding2.toolbarLayout.toolbar;
        swipeRefreshLayout = binding2.swipeLayout;
        recyclerView = binding2.recycler;
        contentLayout = binding2.view;
        stateLayout = binding2.status;
        super.initView();
        bindInputViews();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state closes the input and leaves reply mode.
                resetInputOnScroll(HHConsulationDetailAct.this);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                try {
                    super.onScrolled(view, dx, dy);
                    // Pull-to-refresh is allowed only while the first visible child sits at the
                    // top. With no children getChildAt(0) returns null, and the exception is
                    // caught and logged.
                    boolean enable = view.getChildAt(0).getTop() == 0;
                    swipeRefreshLayout.setEnabled(enable);
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
            }
        });
    }

    @Override
    protected void onItemSelected(int position) {
    }

    @Override
    protected HHConsulationDetailController createDataController() {
        // The order id comes from the "orderId" intent extra.
        return new HHConsulationDetailController(getIntent().getStringExtra("orderId"), this);
    }

    @Override
    public void onRefresh() {
        ((HHConsulationDetailController) dataController).requestDetail(this::onDetailRequested);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 12:
                startRefresh();
                break;

            case 13:
                // The rating comes from the "star" extra, 0 when it is missing.
                float rating = intent.getFloatExtra("star", 0);
                updateEvaluation(rating);
                break;
            // After an invite, the list screens reload, the view model records the invite, the
            // input controls are rebuilt, and the detail is fetched again.
            case 20:
                postReloadEvent();
                viewModel.inviteSuccess();
                updateInputState();
                startRefresh();
                break;
            // Request code 21 matches the Pay route opened in handleEvent.
            case 21:
                viewModel.paySuccess();
                updateInputState();
                postUpdateEvent("");
                break;
            case 25:
                binding2.menu.hiddenBadge();
                break;

            case 368:
                // When the picker reports original images, the images are sent without
                // compression.
                boolean isOri = intent.getBooleanExtra("picker", false);
                sendImages(intent.getStringArrayListExtra("io.memfis19.annca.camera_video_file_path"), !isOri);
                break;

            case 10001:
                // Picked URIs are copied to files by HHFileUtils, and the resulting paths are sent
                // uncompressed.
                List<Uri> list = new ArrayList<>(Matisse.obtainResult(intent));
                ArrayList<String> copyURis = new ArrayList<>(HHFileUtils.copyFiles(this, list));
                sendImages(copyURis, false);
                break;

            case 101:
                if (!TextUtils.isEmpty(photoPath)) {
                    ArrayList<String> photoList = Lists.newArrayList(photoPath);
                    sendImages(photoList, false);
                }
                break;

            case 102:
                if (!TextUtils.isEmpty(videoPath)) {
                    ArrayList<String> videoList = Lists.newArrayList(videoPath);
                    sendImages(videoList, false);
                }
                break;

            case 15:
                addDicomNotify();
                break;
            case 16:
                startRefresh();
                break;
            case 17:
                // RESULT_OK is passed on to the caller before this screen closes.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().register(this);
        // Kept hidden until showList runs after a successful load.
        recyclerView.setVisibility(View.GONE);
        startRefresh();

        // These flags are read after the refresh is started and are used once the detail arrives.
        history = getIntent().getBooleanExtra("history", false);
        onlyCollection = getIntent().getBooleanExtra("isOnlyCollectionData", false);
    }

    @Override
    protected void onDestroy() {
        // Unregistering balances the register in onCreate. The audio player is cleared, not just
        // stopped.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        HHMessageUtils.unRegister();
        HHAudioPlayer.getInstance(this).clear();
    }

    /**
     * Scan opens the QR screen with the view model's PC reply parameter; edit follows the same
     * path as the Edit event.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_scan) {
            HHQrUtils.openQr(this, viewModel.getPCReplyParam());
            return true;
        } else if (item.getItemId() == R.id.action_edit) {
            editOrder();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Playback and recording stop whenever the screen leaves the foreground. The send listener is
     * removed here and registered again in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        HHAudioPlayer.getInstance(this).stop();
        HHAudioRecorder.createRecorder(this).stopRecord();
        HHMessageUtils.unRegister();
    }

    /**
     * Each item is inflated only if the menu does not already hold it, so repeated invalidations
     * do not duplicate it. Collection mode shows edit for an unfinished, non-editable order;
     * otherwise scan shows when the view model needs it and history mode is off.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        if (onlyCollection) {
            if (viewModel == null || viewModel.isFinished()) {
            } else if (!editable && menu.findItem(R.id.action_edit) == null) {
                inflater.inflate(R.menu.hh_detail_edit, menu);
            }
        } else {
            if (viewModel == null || !viewModel.needQRScan() || history) {
            } else if (menu.findItem(R.id.action_scan) == null) inflater.inflate(R.menu.hh_qr_scan_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HHMessageUtils.registeBindListener(this);
    }

    /**
     * Reached through the bind listener registered in onResume. The order state is refreshed
     * first. A Reject send then reloads the lists and closes the screen, while types not listed
     * here need no extra step.
     */
    @Override
    public void onSendSuccess() {
        refreshOrderState();
        if (messageFactory != null && messageFactory.getmMessageType() != null) {
            switch (messageFactory.getmMessageType()) {
                case Total:
                    onSameDeptReply();
                    break;
                case ESupp:
                    onExpertSuppSent();
                    break;
                case Reject:
                    showCenteredToast(getString(R.string.hh_refuse_success));
                    postReloadEvent();
                    finish();
                    break;
            }
        }
    }
}
