/*
 * Visit-specific detail view model built on HHConsDetailViewModel. It launches the confirmation
 * screen, tells the visit menu control that the time is set, and builds message rows for the visit
 * time, the visit way, a confirm notice and payment success. messageList and menuControl come from
 * the parent, and getPaySuccessList edits that shared list in place and returns it.
 */
package pacs.app.galmenix.com.conslulation.visit;

import android.app.Activity;
import android.content.Intent;

import app.galmenix.com.hhsdk.account.HHAccount;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.HHVisitMenuControl;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsDetailViewModel;
import pacs.app.galmenix.com.message.HHMessageMultiEntity;
import pacs.app.galmenix.com.message.HHMessageType;
import pacs.app.galmenix.com.message.HHMessageViewModel;

public class HHVisitDetailViewModel extends HHConsDetailViewModel {
    public HHVisitDetailViewModel(Activity context, HHConsulationDetailModel model) {
        super(context, model);
    }

    /**
     * The orderId extra and request code 7777 match what HHConfirmAct reads and what
     * HHVisitDetailAct.onActivityResult handles.
     */
    public void confirm() {
        Intent data = new Intent(activity, HHConfirmAct.class);
        data.putExtra("orderId", getOrderId());
        activity.startActivityForResult(data, 7777);
    }

    /**
     * Casts menuControl, so this needs the parent to hold an HHVisitMenuControl.
     */
    public void confirmed() {
        ((HHVisitMenuControl) menuControl).setTime();
    }

    /**
     * Removes only the first entity of type 17. It is found in the loop and removed afterwards,
     * because removing during a for-each over an ArrayList throws ConcurrentModificationException.
     */
    private void removeTimeEntity() {
        HHMessageMultiEntity temp = null;
        for (HHMessageMultiEntity o : messageList) {
            if (o.getItemType() == 17) {
                temp = o;
                break;
            }
        }

        if (temp != null)
            messageList.remove(temp);
    }

    /**
     * Builds an outgoing text row with the doctor's avatar and a resource string formatted with
     * the given value; the update time is hidden. createWayiewModel does the same for the way.
     */
    public HHMessageViewModel createTimeViewModel(String date) {
        HHMessageViewModel viewModel = new HHMessageViewModel();
        viewModel.isMine = true;
        viewModel.type = HHMessageType.text;
        viewModel.avatarUrl = HHAccount.getInstance(activity).getmDoctorInfo().SqureUrl();
        viewModel.content = activity.getString(R.string.hh_visit_des, date);
        viewModel.showUpdateTime = false;
        return viewModel;
    }

    public HHMessageViewModel createWayiewModel(String way) {
        HHMessageViewModel viewModel = new HHMessageViewModel();
        viewModel.isMine = true;
        viewModel.type = HHMessageType.text;
        viewModel.avatarUrl = HHAccount.getInstance(activity).getmDoctorInfo().SqureUrl();
        viewModel.content = activity.getString(R.string.hh_visit_way_des, way);
        viewModel.showUpdateTime = false;
        return viewModel;
    }

    /**
     * An update-type row with no avatar and not marked as mine, unlike the time and way rows.
     */
    public HHMessageViewModel createNotify() {
        HHMessageViewModel viewModel = new HHMessageViewModel();
        viewModel.type = HHMessageType.update;
        viewModel.content = activity.getString(R.string.hh_visit_confirm_notify);
        viewModel.showUpdateTime = false;
        return viewModel;
    }

    private HHMessageViewModel createPaySuccessMessage() {
        HHMessageViewModel viewModel = new HHMessageViewModel();
        viewModel.type = HHMessageType.notice;
        viewModel.content = activity.getString(R.string.hh_message_pay_success);
        return viewModel;
    }

    /**
     * Returns messageList itself, not a copy, so the adapter and the view model share one list,
     * and each call appends another notice.
     */
    public ArrayList<HHMessageMultiEntity> getPaySuccessList() {
        removeTimeEntity();
        HHMessageMultiEntity entity = new HHMessageMultiEntity(10, createPaySuccessMessage());
        messageList.add(entity);
        return messageList;
    }
}
