/*
 * Chat screen for discussing one order. initData2 reads the order id and tips from the intent,
 * builds the message factory and data controller, and starts a refresh. Each load wraps the
 * controller's data in a view model that feeds the message adapter. Text, voice and media the user
 * sends are added at once as local entries, and a new-message event for the same order triggers
 * another refresh.
 */
package pacs.app.galmenix.com.conslulation.mdt;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHMessageAct;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;
import pacs.app.galmenix.com.conslulation.mdt.data.HHDiscussDataController;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.conslulation.reply.sender.HHMessageContent;
import pacs.app.galmenix.com.conslulation.reply.sender.HHMessageFactory;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;
import pacs.app.galmenix.com.media.voice.HHAudioPlayer;
import pacs.app.galmenix.com.message.HHMessageAdapter;
import pacs.app.galmenix.com.message.HHMessageUtils;

public class HHDiscussAct extends HHMessageAct {
    /**
     * Set in initData2, and it must be set before onRefresh runs because onRefresh calls it
     * directly.
     */
    protected HHDiscussDataController discussDataController;
    private HHDiscussViewModel viewModel;
    /**
     * Optional note from the intent; when it is not empty, the view model places it as a notice at
     * the top of the list.
     */
    private String tips;
    private String orderId;

    @Override
    protected int getLastPosition() {
        // Returns zero until the first successful load has created the view model.
        return viewModel != null ? viewModel.getMessageCount() : 0;
    }

    @Override
    protected void onInputReset() {

    }

    @Override
    protected void sendMediaFiles(ArrayList<String> media, final boolean isVideo) {
        final HHMessageContent messageContent = messageFactory.getMessageContent();
        // The local entry is added only from the success callback; on error, a toast shows the
        // given text and nothing is added.
        messageContent.setImagePaths(media, isVideo, new HHMessageContent.OnMessageContent() {
            @Override
            public void onError(String err) {
                showToast(err);
            }

            @Override
            public void onSuccess() {
                appendContent(HHDiscussAct.this,messageContent);
            }
        });
    }

    static void appendContent(HHDiscussAct tourDiscuss, HHMessageContent messageContent) {
        tourDiscuss.addLocalMessage(messageContent);
    }


    private void addLocalMessage(HHMessageContent put) {
        ((HHMessageAdapter) adapter).addLocalEntity(HHMessageUtils.convertEntity(put.creatLocalViewModel()));
        scrollToBottomDelayed();
        binding.keyboard.resumeEdit();
    }

    @Override
    protected void onItemSelected(int position) {

    }

    @Override
    protected void sendText(String text) {
        HHMessageContent put = messageFactory.getMessageContent();
        put.setmText(text);
        addLocalMessage(put);
    }

    @Override
    protected HHDataController createDataController() {
        // Reads the order id straight from the intent, so this does not depend on the orderId
        // field being set first.
        return new HHDiscussDataController(this, getIntent().getStringExtra("orderId"));
    }

    @Override
    protected void sendVoice(String path) {
        HHMessageContent put = messageFactory.getMessageContent();
        put.setmSundUrl(path);
        addLocalMessage(put);
    }

    @Override
    public void finish() {
        // RESULT_OK is set on every close, so the caller always receives a success result.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(HHConsulationEvent event){
        // Other event types are ignored; for a new message, onNewMessageEvent checks whether the
        // order id matches.
        if (event.type == HHCEventType.MdtNewMessage) {
            onNewMessageEvent(event.message);
        }
    }

    protected void bindAdapterListeners(HHMessageAdapter adapter) {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                onChildClicked(view, position);
            }
        });
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                onChildLongClicked(view, position);
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the event bus registration made in initView and clears the shared audio player.
        EventBus.getDefault().unregister(this);
        HHAudioPlayer.getInstance(this).clear();
    }

    @Override
    public void onRefresh() {
        // The result goes to onMdtTalkLoaded, which stops the refresh spinner whether the load
        // succeeded or failed.
        discussDataController.getMdtTalk((succ, msg) -> onMdtTalkLoaded(succ, msg));
    }

    @Override
    public void onSendSuccess() {
        HHConsulationEvent event = new HHConsulationEvent(HHCEventType.DiscussSendSuccess, 0);
        EventBus.getDefault().post(event);
    }

    protected void onChildLongClicked(View v, int position) {
        viewModel.copyMessageText(position);
    }

    protected void onChildClicked(View v, int position) {
        // Only a tap on the image view opens the viewer, but every child click, image or not,
        // resets the input.
        if (v.getId() == R.id.h_chat_image) {
            viewModel.openMessageImage(position);
        }
        resetInput();
    }

    @Override
    protected void initData2() {
        super.initData2();
        // The order id is read before the message factory is built with it. The reply type is set
        // on the factory before the data controller is created, and only then does the refresh
        // start.
        orderId = getIntent().getStringExtra("orderId");
        messageFactory = new HHMessageFactory(this, orderId);
        messageFactory.updateMessageType(HHReplyType.Discuss);
        discussDataController = (HHDiscussDataController) createDataController();
        tips = getIntent().getStringExtra("tips");
        startRefresh();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.menuLayout.setVisibility(View.GONE);
        binding.keyboard.hiddenKeyboard(View.VISIBLE);
        binding.keyboard.updateFuncsItem(HHConsulationUtils.getCommonList(), model -> handleFuncAction(model));
        EventBus.getDefault().register(this);
    }

    private void refreshMessages() {
        // A fresh view model is built from the controller's current data on each load. The first
        // load creates the adapter and scrolls to the bottom; later loads replace the adapter's
        // list through setNewInstance.
        viewModel = new HHDiscussViewModel(this, discussDataController.mData, tips);
        if (isAdapterNull()) {
            setupAdapter();
            scrollToBottomDelayed();
            return;
        }
        ((HHMessageAdapter) adapter).setNewInstance(viewModel.getMessages());
    }

    private View createEmptyFooter() {
        // Inflated against the list's parent for its layout parameters but not attached to it;
        // tapping the footer resets the input.
        View view = LayoutInflater.from(this).inflate(R.layout.hh_empty_footer, (ViewGroup) recyclerView.getParent(), false);
        view.setOnClickListener(v -> onFooterClicked(v));
        return view;
    }

    private void setupAdapter() {
        HHMessageAdapter adapter = new HHMessageAdapter(this, viewModel.getMessages());
        adapter.addFooterView(createEmptyFooter());
        adapter.messageClickListener = (v) -> onEmptyViewClicked(v);
        bindAdapterListeners(adapter);
        setAdapter2(adapter);
    }

    private void onFooterClicked(View v) {
        resetInput();
    }

    private void onEmptyViewClicked(View v) {
        resetInput();
    }

    private void onMdtTalkLoaded(boolean success, String msg) {
        swipeRefreshLayout.setRefreshing(false);
        if (success) {
            refreshMessages();
        } else {
            showToast(msg);
        }
    }

    private void onNewMessageEvent(String oId) {
        // Events for other orders are dropped, so only this order's conversation reloads.
        if (TextUtils.equals(oId, orderId)) {
            onRefresh();
        }
    }

}
