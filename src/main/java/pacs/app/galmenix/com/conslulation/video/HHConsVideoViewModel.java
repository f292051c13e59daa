/*
 * Adds video-time handling to the detail view model: the local time-set message, the notify banner
 * model and the menu control, all based on the order's provideTime. A time counts as set when
 * provideTime exceeds 1000, and videoTimeSet records that once, at construction. Each new time
 * message strips the edit-time tag from an earlier message before adding its own.
 */
package pacs.app.galmenix.com.conslulation.video;

import android.app.Activity;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.utils.HHDateUtils;

import java.util.Date;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.HHDetailMenuFactory;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsDetailViewModel;
import pacs.app.galmenix.com.message.HHMessageMultiEntity;
import pacs.app.galmenix.com.message.HHMessageType;
import pacs.app.galmenix.com.message.HHMessageViewModel;
import pacs.app.galmenix.com.uikit.widget.HHNotifyView;

class HHConsVideoViewModel extends HHConsDetailViewModel {
  private final boolean videoTimeSet;
  HHConsVideoViewModel(Activity act, HHConsulationDetailModel detailData) {
    super(act, detailData);
    videoTimeSet = hasProvideTime();
  }

  /**
   * Clears showUpdateTime on each entry up to the first one whose content holds the tag. It then
   * cuts the tag and everything after it from that content and stops.
   */
  private void clearOldTimeTag() {
    String tag = " <font color=\"#1482F0\">   修改时间 </font>";
    for (HHMessageMultiEntity entity : messageList) {
      entity.getModel().showUpdateTime = false;
      if (TextUtils.isEmpty(entity.getModel().content)) continue;
      if (!entity.getModel().content.contains(tag)) continue;
      int pos = entity.getModel().content.indexOf(tag);
      entity.getModel().content = entity.getModel().content.substring(0, pos);
      break;
    }
  }

  private String buildNotifyText(Date d) {
    clearOldTimeTag();
    String text;
    // This check comes before provideTime is overwritten below, so the first time uses the
    // set-time text and later ones the edit-time text.
    if (hasProvideTime()) {
      text = activity.getString(R.string.hh_av_edit_time_notify_str, HHDateUtils.formatTime(d.getTime()));
    } else {
      text = activity.getString(R.string.hh_av_set_time_notify, HHDateUtils.formatTime(d.getTime()));
    }
    detailData.order.provideTime = d.getTime();
    return text;
  }

  private boolean hasProvideTime() {
    // Values of 1000 or less, such as 0, count as no time.
    return detailData.order.provideTime > 1000;
  }

  HHMessageViewModel createTimeMessage(Date d) {
    HHMessageViewModel viewModel = new HHMessageViewModel();
    viewModel.isMine = true;
    viewModel.type = HHMessageType.notify_time;
    viewModel.avatarUrl = HHAccount.getInstance(activity).getmDoctorInfo().SqureUrl();
    // Appends the same tag that clearOldTimeTag looks for, so the next time message can strip it
    // from this one.
    viewModel.content = buildNotifyText(d) + " <font color=\"#1482F0\">   修改时间 </font>";
    viewModel.showUpdateTime = true;
    return viewModel;
  }

  HHNotifyView.HHNotifyViewModel createNotifyModel() {
    HHNotifyView.HHNotifyViewModel viewModel = new HHNotifyView.HHNotifyViewModel();
    // The banner shows only while no time is set, and its text depends on isRequest.
    viewModel.show = !hasProvideTime();
    viewModel.text = activity.getString(isRequest() ? R.string.hh_av_notify_doctor_time
      : R.string.hh_av_notify_expert_set_time);
    return viewModel;
  }

  String getHintText() {
    if (isVideoTimeSet()) return null;
    return "";
  }

  boolean isVideoTimeSet() {
    return videoTimeSet;
  }

  void initMenuControl() {
    this.menuControl = HHDetailMenuFactory.createControl(activity, detailData.order);
  }
}
