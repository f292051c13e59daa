/*
 * Turns consultation order models into list rows for the consultation list screen, and keeps an
 * existing row list in step with list events. convertToViewModel fills one row's display fields
 * and createSection wraps that row in a section. convertData, convertInner, createData and
 * convertHistoryInner assemble those sections, putting header sections built from an HHGroup
 * between groups. updateSection later edits the same list in place and finds rows by order id
 * through findEntity. Header sections are told apart from rows by a null content, which both
 * findEntity and the delete rule check.
 */
package pacs.app.galmenix.com.conslulation.viewModel;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.utils.HHDateUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.application.HHProvideType;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationTips;
import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.event.HHListEvent;
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHOrderMessageModel;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;

public class HHConsListViewModel {
    /**
     * Used for the message text only when the order's message has a non-empty color; the color
     * value itself is never read, so any non-empty value gives this red.
     */
    private static final int redColor = Color.argb(255, 248, 30, 30);
    /**
     * Also the default for messageColor, so rows without a message tip keep gray.
     */
    public static final int grayColor = Color.argb(255, 153, 153, 153);

    /**
     * Set from the model's raw state through HHConsulationState.convert; isDraft and the unpaid
     * override in convertToViewModel read it.
     */
    public HHConsulationState state;

    public boolean isDraft() {
        return state == HHConsulationState.DRAFT;
    }

    public String orderId;
    public boolean hasTimeHeader;
    public String timeHeader;
    public String statusTips;
    public String patientName;
    public String provideType;
    public String doctorInfo;

    public boolean hasMessage = false;
    public String messageText;
    public int messageColor = grayColor;

    public boolean isHiddenStatusTips() {
        return TextUtils.isEmpty(statusTips);
    }

    /**
     * The color is looked up from the tip text itself, so it follows any override made in
     * convertToViewModel, such as the unpaid label.
     */
    public int statusColor() {
        return HHConsulationTips.getTipsColor(statusTips);
    }

    public boolean fromWMP = false;

    private static HHConsListSectionModel createSection(HHConsulationModel model, boolean request) {
        HHConsListViewModel vm = convertToViewModel(model, request);
        return new HHConsListSectionModel(vm);
    }

    /**
     * Fields are filled in a fixed order: statusTips is copied first so the unpaid check near the
     * end can replace it, and hasTimeHeader is derived last from the final timeHeader.
     */
    private static HHConsListViewModel convertToViewModel(HHConsulationModel model, boolean request){
        HHConsListViewModel vm = new HHConsListViewModel();
        vm.statusTips = model.orderStatusTips;
        // Falls back to a fixed placeholder name when the patient is null or its name is empty.
        vm.patientName = model.patient == null ? "患者" : (TextUtils.isEmpty(model.patient.patientname) ? "患者" : model.patient.patientname);
        vm.provideType = model.provideType;
        vm.orderId = model.orderid;
        String date;
        // Provide types for which HHProvideType.formatDay is true show a day-only date; all others
        // show a time.
        if (HHProvideType.formatDay(vm.provideType)) {
            date = HHDateUtils.formatDay(model.provideTime);
        } else {
            date = HHDateUtils.formatTime(model.provideTime);
        }
        // No header for finished video orders or when formatting gave an empty string; timeHeader
        // then stays null and hasTimeHeader false.
        if (!model.isVideoFinish && !TextUtils.isEmpty(date))
            vm.timeHeader = HHProvideType.getTypeTimeHeader(model.provideType) + date;
        if (model.haveMessageTips()) {
            HHOrderMessageModel message = model.orderMessage;
            vm.messageText = message.msg;
            vm.hasMessage = true;
            vm.messageColor = TextUtils.isEmpty(message.color) ? grayColor : redColor;
        }
        // With request true the row shows doctor name and hospital and copies fromWMP; otherwise
        // it shows the chosen expert and group, or a fixed placeholder when no expert name is set.
        // Both parts are joined by three spaces.
        if (request) {
            vm.doctorInfo = model.doctorname + "   " + model.hospitalname;
            vm.fromWMP = model.fromWMP();
        } else {
            if (TextUtils.isEmpty(model.serviceExpertName))
                vm.doctorInfo = "还未选择专家";
            else
                vm.doctorInfo = model.serviceExpertName + "   " + model.getGroupName();
        }

        vm.state = HHConsulationState.convert(model.state);
        // An order with ispay at zero or below that is still in SUBMIT state shows a fixed unpaid
        // label instead of the server tip. For example, ispay 0 with SUBMIT replaces
        // orderStatusTips, while ispay 1 keeps it.
        if (model.ispay <= 0 && vm.state.isSame(HHConsulationState.SUBMIT)) {
            vm.statusTips = "待付款";
        }
        vm.hasTimeHeader = !TextUtils.isEmpty(vm.timeHeader);
        return vm;
    }

    /**
     * Linear scan that returns the first row whose order id equals the event model's, or null when
     * none matches; header sections are passed over by the null-content check.
     */
    private static HHConsListSectionModel findEntity(ArrayList<HHConsListSectionModel> lists, HHListEvent event) {
        for (HHConsListSectionModel t : lists) {
            if (t.content != null && TextUtils.equals(t.content.orderId, event.mModel.orderid)) {
                return t;
            }
        }
        return null;
    }

    /**
     * A null input gives an empty list, not null. For the accounts matched by isSpecialAccount,
     * draft rows are dropped after conversion; for every other account each model gives a row.
     */
    public static ArrayList<HHConsListSectionModel> convertData(ArrayList<HHConsulationModel> models, boolean request) {
        ArrayList<HHConsListSectionModel> lists = Lists.newArrayList();
        if (models == null) return lists;
        for (HHConsulationModel model : models) {
            HHConsListSectionModel t = createSection(model, request);
            if (isSpecialAccount()) {
                if (!t.content.isDraft())
                    lists.add(t);
            } else {
                lists.add(t);
            }
        }
        return lists;
    }

    public static ArrayList<HHConsListSectionModel> convertHistoryInner(ArrayList<HHConsulationModel> models) {
        ArrayList<HHConsListSectionModel> lists = Lists.newArrayList();
        lists.addAll(convertData(models, false));
        return lists;
    }

    /**
     * The request header is added only when response rows also exist, so a lone request group has
     * no header, while the response header is added whenever responses exist. For example, 2
     * requests and 0 responses give 2 rows; 2 requests and 1 response give request header, 2 rows,
     * response header, 1 row.
     */
    public static ArrayList<HHConsListSectionModel> convertInner(HHConsulationListModel model) {
        ArrayList<HHConsListSectionModel> list = Lists.newArrayList();
        if (model.requestOrderList != null && !model.requestOrderList.isEmpty()) {
            if (model.responseOrderList != null && !model.responseOrderList.isEmpty()) {
                list.add(new HHConsListSectionModel(true, HHGroup.innerRequest));
            }
            list.addAll(convertData(model.requestOrderList, false));
        }
        if (model.responseOrderList != null && !model.responseOrderList.isEmpty()) {
            list.add(new HHConsListSectionModel(true, HHGroup.innerResponse));
            list.addAll(convertData(model.responseOrderList, true));
        }
        return list;
    }

    /**
     * Unlike convertData, this returns bare view models without sections or draft filtering, and
     * it has no null check on models.
     */
    public static List<HHConsListViewModel> convertLists2VMS(List<HHConsulationModel> models, boolean request) {
        ArrayList<HHConsListViewModel> list = new ArrayList<>();
        for (HHConsulationModel temp : models) {
            HHConsListViewModel model = convertToViewModel(temp, request);
            list.add(model);
        }

        return list;
    }

    public static ArrayList<HHConsListSectionModel> createData(HHConsulationListModel model) {
        ArrayList<HHConsListSectionModel> list = Lists.newArrayList();
        if (model.requestOrderList != null && !model.requestOrderList.isEmpty()) {
            if (model.responseOrderList != null && !model.responseOrderList.isEmpty())
                list.add(new HHConsListSectionModel(true, HHGroup.request));
            list.addAll(convertData(model.requestOrderList, false));
        }
        // Only null is checked here; an empty response list simply adds neither group.
        if (model.responseOrderList != null) {
            ArrayList<HHConsulationModel> models = Lists.newArrayList();
            ArrayList<HHConsulationModel> mdts = Lists.newArrayList();
            // Responses that are MDT or carry an invite go to their own group ahead of the other
            // responses.
            for (HHConsulationModel m : model.responseOrderList) {
                if (m.isMdt() || m.haveInvite())
                    mdts.add(m);
                else
                    models.add(m);
            }
            // A group gets a header only when the list already holds something, so whichever group
            // comes first has none. For example, no requests, 2 MDT and 1 other response give 2
            // MDT rows, then a response header and 1 row.
            if (!mdts.isEmpty()){
                if (!list.isEmpty())
                    list.add(new HHConsListSectionModel(true, HHGroup.mdt));
                list.addAll(convertData(mdts, true));
            }
            if (!models.isEmpty()) {
                if (!list.isEmpty())
                    list.add(new HHConsListSectionModel(true, HHGroup.response));
                list.addAll(convertData(models, true));
            }
        }
        if (model.deptOrderList != null && !model.deptOrderList.isEmpty()) {
            if (!list.isEmpty())
                list.add(new HHConsListSectionModel(true, HHGroup.dept));
            list.addAll(convertData(model.deptOrderList, true));
        }

        return list;
    }

    /**
     * True only when a login model exists and its uuid equals one of two fixed values;
     * getLoginModel is called up to three times per check.
     */
    private static boolean isSpecialAccount() {
        if (HHAccountCache.getLoginModel() != null)
            return HHAccountCache.getLoginModel().uuid == 21178243
                    || HHAccountCache.getLoginModel().uuid == 21178250;
        return false;
    }

    /**
     * Uses HHGroup.request as the header group for rows that must be inserted.
     */
    public static boolean updateSection(ArrayList<HHConsListSectionModel> lists, HHListEvent event, Context context) {
        return updateSection(lists, event, context, HHGroup.request);
    }

    public static boolean updateSection(ArrayList<HHConsListSectionModel> lists, HHListEvent event, Context context, HHGroup group) {
        // The lookup runs once before the switch so Del and Update share it; registeAccount runs
        // on every call, before isRequest reads the event's doctor id.
        HHConsListSectionModel s = findEntity(lists, event);
        HHConsulationUtils.registeAccount(context);
        boolean request = HHConsulationUtils.isRequest(context, event.mModel.doctorid);
        switch (event.mType) {
            case Del:
                if (s != null) {
                    // When only this row, or one header plus this row, remains, everything is
                    // cleared so no orphan header remains.
                    if (lists.size() == 1 || (lists.size() == 2
                            && (lists.get(0).content == null || lists.get(1).content == null)))
                        lists.clear();
                    else
                        lists.remove(s);
                }
                break;
            case Update:
                if (s != null) {
                    // Rebuilt with the inverted request flag. An existing message text is carried
                    // over when the new model has none, so the tip is not lost on update.
                    HHConsListViewModel vm = createSection(event.mModel, !request).content;
                    if (!vm.hasMessage && !TextUtils.isEmpty(s.content.messageText)) {
                        vm.hasMessage = true;
                        vm.messageText = s.content.messageText;
                    }
                    s.content = vm;
                } else {
                    // An unknown order is inserted rather than ignored, and true tells the caller
                    // a row was added.
                    if (lists.isEmpty()) {
                        lists.add(new HHConsListSectionModel(true, group));
                        lists.add(createSection(event.mModel, !request));
                    } else {
                        // The top entry's title is compared with the group title; if they differ a
                        // new header goes to index 0. The row always lands at index 1, so a list
                        // of [response header, row] becomes [request header, new row, response
                        // header, row].
                        if (!TextUtils.equals(lists.get(0).title, group.getGroupTitle()))
                            lists.add(0, new HHConsListSectionModel(true, group));
                        lists.add(1, createSection(event.mModel, !request));
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        // Deletes and in-place updates return false even though the list changed.
        return false;
    }
}
