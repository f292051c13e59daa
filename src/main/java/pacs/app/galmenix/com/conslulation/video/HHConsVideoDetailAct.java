/*
 * Drives the video consultation detail screen on top of the shared detail activity. Setting a time
 * runs from the picker through a 200 ms deferral and the update request, then adds a local time
 * message and refreshes the notify state. Starting a call runs from the pre-video check or the
 * add-video path through the permission check and a room id request to the TRTC call screen.
 * isInitiator, set by whichever path started the call, is passed to that screen.
 */
package pacs.app.galmenix.com.conslulation.video;

import android.Manifest;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.net.HHNetErrorHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.avchat.data.HHAvChatDataController;
import pacs.app.galmenix.com.avchat.trtc.TrtcChatAct;
import pacs.app.galmenix.com.avchat.trtc.tim.Signalling;
import pacs.app.galmenix.com.avchat.trtc.tim.Tim;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;
import pacs.app.galmenix.com.conslulation.utils.VideoPermissionUtils;
import pacs.app.galmenix.com.conslulation.video.data.HHVideoDataController;
import pacs.app.galmenix.com.conslulation.video.data.model.GetRoomIdModel;
import pacs.app.galmenix.com.message.HHMessageAdapter;
import pacs.app.galmenix.com.message.HHMessageMultiEntity;
import pacs.app.galmenix.com.message.HHMessageUtils;

public class HHConsVideoDetailAct extends HHConsulationDetailAct<HHConsVideoViewModel> {

  private HHVideoDataController videoDataController;
  private ActivityResultLauncher permissionLauncher;
  /**
   * True after a passing pre-video check on the StartVideo path and false for the add-video and
   * invite-menu path; only callTrtc reads it.
   */
  private boolean isInitiator = true;
  private void sendCallSignal() {
    if (viewModel != null) {
      long patientUuid = viewModel.getPatientUuid();
      Signalling signalling = new Signalling(this);
      signalling.setOrderId(viewModel.getOrderId());
      signalling.setReceiverId(patientUuid);
      signalling.sendCall(new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean aBoolean) {
          return null;
        }
      });

    }
  }
  private void requestRoomId() {
    // A missing model or blank room id stops with a toast, and network errors become a message
    // through HHNetErrorHelper, so only a usable room id reaches startChat.
    videoDataController.getRoomId(new Response.Listener<GetRoomIdModel>() {
          @Override
          public void onResponse(GetRoomIdModel model) {
            if (model == null || TextUtils.isEmpty(model.getRoomId())) {
              showToast("获取RoomId 失败");
              return;
            }
            startChat(HHConsVideoDetailAct.this, model.getRoomId());
          }
        }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            showToast(HHNetErrorHelper.getMessage(error));
          }
        });
  }

  private void startVideo() {
    showProgress();
    videoDataController.beforeVideo(this::onBeforeVideoResult);
  }

  private void initVideoIfNeeded() {
    // videoTimeSet is fixed when the view model is built, so this setup runs only for orders that
    // had no time when loaded, and then after every successful update.
    if (viewModel.isVideoTimeSet()) return;
    viewModel.initMenuControl();
    updateInputState();
    bindNotifyModel();
  }

  private String[] getVideoPermissions() {
    return new String[]{
      Manifest.permission.CAMERA,
      Manifest.permission.RECORD_AUDIO
    };
  }
  static void startChat(HHConsVideoDetailAct act, String roomId) {
    act.callTrtc(roomId);
  }

  private void addTimeMessage(Date d) {
    HHMessageAdapter adapter = (HHMessageAdapter) this.adapter;
    adapter.addLocalEntity(HHMessageUtils.convertEntity(viewModel.createTimeMessage(d)));
    scrollToBottom();
  }

  private void registerPermissionLauncher() {
    // registerForActivityResult must run before the activity is started, so the launcher is made
    // once during setup and reused by checkPermissionAndStart.
    permissionLauncher = registerForActivityResult(
      new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        for (String permission : getVideoPermissions()) {
          // A permission absent from the result map counts as denied, so any camera or audio
          // refusal shows the alert and no room id is requested.
          if (Boolean.FALSE.equals(result.getOrDefault(permission, false))) {
            alertPermission();
            return;
          }
        }
        requestRoomId();
      });
  }

  /**
   * The local message and notify update follow only a confirmed update, and they use the date
   * carried in from the request.
   */
  private void onUpdateTimeResult(Date date, boolean success, String message) {
    dismissProgress();
    if (!success) {
      showToast(message);
      return;
    }
    showCenteredToast(getString(R.string.hh_av_time_set_success));
    addTimeMessage(date);
    postUpdateEvent(viewModel.getHintText());
    initVideoIfNeeded();
  }

  private void applyTime(Date d) {
    updateTime(d);
  }

  private void onTimePicked(Date d) {
    // Defers the update by 200 ms through the list view's message queue instead of running it
    // inside the picker callback.
    recyclerView.postDelayed(() -> applyTime(d), 200);
  }

  private void onBeforeVideoResult(boolean success, String message) {
    dismissProgress();
    if (!success) {
      new AlertDialog.Builder(this)
        .setTitle(R.string.hh_alert_tips)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(R.string.hh_i_known, null).show();
      return;
    }
    isInitiator = true;
    checkPermissionAndStart();
  }

  private void bindNotifyModel() {
    binding2.notifyView.bindModel(viewModel.createNotifyModel());
  }
  private void callTrtc(String roomId) {
    HHConsVideoViewModel vm = viewModel;
    TrtcChatAct.call(this, vm.getDetailData().order, isInitiator, roomId);
  }

  private void checkPermissionAndStart() {
    // If both permissions are already granted, the room id is requested at once; otherwise the
    // launcher callback requests it after the user answers.
    if (VideoPermissionUtils.havePermission(this)) {
      requestRoomId();
      return;
    }
    String[] permissions = getVideoPermissions();
    permissionLauncher.launch(permissions);
  }

  private void updateTime(Date d) {
    long diff = d.getTime() - System.currentTimeMillis();
    // Rejects a time more than 0.6 seconds in the past: a date 1 s earlier gives a difference of
    // -1000 and a toast. The server receives seconds, so 5 000 000 123 ms is sent as 5 000 000.
    if (diff <= -600) {
      showToast(getString(R.string.hh_video_time_short));
      return;
    }
    showProgressWithLabel(null);
    videoDataController.updateTime(d.getTime() / 1000, (success, msg) -> onUpdateTimeResult(d, success, msg));
  }

  protected void showTimePicker() {
    TimePickerView tp = new TimePickerView(this, TimePickerView.Type.MONTH_DAY_HOUR_MIN);
    tp.setTime(new Date());
    tp.setCyclic(false);
    tp.setCancelable(true);
    tp.setOnTimeSelectListener(this::onTimePicked);
    tp.show();
  }

  @Override
  protected void onChildClick(View v, int position) {
    // Taps on the notify text open the picker only for a message whose model has showUpdateTime
    // set; other taps on that view are consumed with no effect.
    if (v.getId() == R.id.h_notify_text) {
      if (((HHMessageMultiEntity) viewModel.getmMessageList().get(position)).getModel().showUpdateTime) {
        showTimePicker();
      }
      return;
    }
    super.onChildClick(v, position);
  }

  @Override
  protected void onAddVideoClick() {
    // Marks this side as not the initiator, then takes the same permission and room id path.
    isInitiator = false;
    checkPermissionAndStart();
  }

  public void alertPermission() {
    Toast toast = Toast.makeText(this, "您拒绝了权限，无法发起视频", Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }

  @Override
  protected void bindNotifyViews() {
    super.bindNotifyViews();
    bindNotifyModel();
  }

  @Override
  public void handleEvent(HHConsulationEvent event) {
    switch (event.type) {
      case SetTime: {
        showTimePicker();
        break;
      }
      case StartVideo: {
        startVideo();
        break;
      }
    }
    // Runs for every event, including SetTime and StartVideo, so the parent also receives them
    // after the local handling.
    super.handleEvent(event);
  }

  @Override
  protected HHConsVideoViewModel createViewModel() {
    return new HHConsVideoViewModel(this, ((HHConsulationDetailController) dataController).mData);
  }

  @Override
  protected void initData2() {
    super.initData2();
    videoDataController = new HHVideoDataController(this, getIntent().getStringExtra("orderId"));
    registerPermissionLauncher();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Sends a family invite when the order id is known, then joins as non-initiator and signals
    // the patient, in that order.
    if (item.getItemId() == R.id.invite_user_chat) {
      if (viewModel != null) {
        String orderId = viewModel.getOrderId();
        if (orderId != null) {
          HHAvChatDataController.getInstance(this).familyInvite(orderId);
        }
      }
      onAddVideoClick();
      sendCallSignal();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Adds the invite item only for a normal doctor on a family order. The findItem check keeps it
    // to a single copy, since this runs each time the menu is prepared.
    if (viewModel != null && HHAccount.getInstance(this).getmDoctorInfo() != null && HHAccount.getInstance(this).getmDoctorInfo().normalDoctor() && viewModel.isFamilyOrder()
        && menu.findItem(R.id.invite_user_chat) == null) {
      getMenuInflater().inflate(R.menu.hh_enter_chat, menu);
    }
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public void onResume() {
    super.onResume();
    Tim.Companion.checkLoginState(this);
  }
}
