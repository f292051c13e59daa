/*
 * Decides which bottom action buttons, function-panel entries, reply type and keyboard visibility
 * a consultation detail screen gets, based on the current consultation state and a set of flags.
 * The doctorSide flag splits each public query into two branches: one switches on state through
 * stateMenus and canShowKeyBoard, the other through expertStateMenus or the MDT helpers. The flag
 * fields are filled after construction, as the factory in this package does. Every query reads the
 * flags and the state on each call, so changes made later, including through updateState, show up
 * on the next query. Each menu helper builds a new view model holding a string resource and an
 * event type.
 */
package pacs.app.galmenix.com.conslulation.detail;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.model.HHOrderMessageModel;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;
import pacs.app.galmenix.com.message.widget.funcView.HHFuncViewModel;

public class HHConsDetailMenuControl {
    /**
     * Current state, set once from the int code in the constructor and replaced only through
     * updateState.
     */
    protected HHConsulationState state;
    /**
     * Chooses the branch in getBottomMenus, showKeyBoard, getReplyType and getFuncDetail; the
     * factory passes its request flag here, and each subclass here passes false.
     */
    private final boolean doctorSide;
    /**
     * When true, the fapiao entry is left out of both finishedMenus and the doctor-side function
     * list.
     */
    public boolean hidePrice = false;
    boolean isAsk;
    /**
     * Only submitMenus reads this: paid orders get cancel, resubmit and ask, unpaid ones get pay
     * after edit.
     */
    public boolean paid;
    boolean isMdt;
    /**
     * On the expert side this swaps the refuse button for discuss and hides the keyboard.
     */
    public boolean haveInvite;
    /**
     * Checked before isAsk for doctor-side FINISHED or CONFIRM, giving the more/feedback menu, and
     * it hides the keyboard in FINISHED.
     */
    boolean needFeedback;

    public HHConsDetailMenuControl(int state, boolean doctorSide) {
        this.state = HHConsulationState.convert(state);
        this.doctorSide = doctorSide;
    }

    /**
     * Treats both FINISHED and CONFIRM as finished; this drives the keyboard, the MDT reply kind
     * and the print/fapiao entries.
     */
    public boolean finish() {
        return (state == HHConsulationState.FINISHED || state == HHConsulationState.CONFIRM);
    }

    /**
     * The model is only read on the expert side, for replyShowNeedMoreButton; the doctor side
     * ignores it.
     */
    public ArrayList<HHDetailMenuViewModel> getBottomMenus(HHOrderMessageModel model) {
        if(doctorSide) {
            return stateMenus();
        }else{
            return expertStateMenus(model.replyShowNeedMoreButton);
        }
    }

    private ArrayList expertStateMenus(boolean replyAsk) {
        switch (state) {
            case SUBMIT:// 待接受
            case ACCEPTED:// 接受
            case ADDSUPPLEMENT:// 待补充
                // 提交，接受，待补充
                ArrayList list = Lists.newArrayList();
                // Either discuss or refuse leads the list, then come invite, the optional add-info
                // button and reply last; for example, ACCEPTED with haveInvite false and replyAsk
                // true gives refuse, invite, add info, reply.
                if (haveInvite)
                    list.add(discussMenu());
                else
                    list.add(refuseMenu());
                list.add(inviteMenu());
                //补充信息
                if(replyAsk)
                    list.add(addInfoMenu());
                list.add(blueReplyMenu());
                return list;
            case FINISHED:
                // Without an invite, FINISHED falls through to default and yields an empty list,
                // as do all states not listed.
                if(haveInvite) {
                    ArrayList finishedList = Lists.newArrayList();
                    finishedList.add(discussMenu());
                    finishedList.add(blueReplyMenu());
                    return finishedList;
                }
            default:
                return Lists.newArrayList();
        }
    }

    private ArrayList stateMenus() {
        switch (state) {
            case TIMEOUT:
            case REJECTED:// 已拒绝，已超时
                return rejectedMenus();
            case GIVEUP:
            case GIVEUPCOMPLETE:
                ArrayList list = Lists.newArrayList();
                list.add(createNormalMenu(HHCEventType.Resubmit, R.string.hh_detail_func_resubmit));
                return list;
            case SUBMIT:// 提交
                return submitMenus();
            case FINISHED:// 已完成
            case CONFIRM:// 待确认
                // needFeedback is checked first; when it is false and isAsk is true, neither
                // branch returns, so control drops out of the switch to the empty list, and in
                // FINISHED canShowKeyBoard then shows the keyboard instead.
                if (needFeedback)
                    return moreMenus();
                if (!isAsk)
                    return finishedMenus();
        }
        // Reached for every state without its own case, such as ACCEPTED, and for the finished ask
        // case above.
        return Lists.newArrayList();
    }

    private ArrayList submitMenus() {
        ArrayList list = Lists.newArrayList();
        // Paid gives cancel, resubmit, ask, edit; unpaid gives edit, pay, so edit is present
        // either way and pay appears only when unpaid.
        if(paid) {
            list.add(cancelMenu());
            list.add(createNormalMenu(HHCEventType.Resubmit, R.string.hh_detail_func_resubmit));
            list.add(createMenu(HHCEventType.DoctorAsk, R.string.hh_detail_menu_doc_ask));
        }
        list.add(editMenu());
        if(!paid) {
            list.add(payMenu());
        }
        return list;
    }

    private HHDetailMenuViewModel payMenu() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_pay);
        model.eventType = HHCEventType.Pay;
        return model;
    }

    private HHDetailMenuViewModel cancelMenu() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_cancel, HHDetailMenuViewModel.Style.normal);
        model.eventType = HHCEventType.Cancel;
        return model;
    }

    private HHDetailMenuViewModel editMenu() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_edit);
        model.eventType = HHCEventType.Edit;
        return model;
    }

    /**
     * Used only when needFeedback is set; the ask button goes last, after more and feedback, and
     * only for ask orders.
     */
    private ArrayList moreMenus() {
        ArrayList list = Lists.newArrayList();
        list.add(createNormalMenu(HHCEventType.More, R.string.hh_detail_menu_more));
        list.add(feedbackMenu());
        if (isAsk)
            list.add(createMenu(HHCEventType.DoctorAsk, R.string.hh_detail_menu_doc_ask));
        return list;
    }

    private ArrayList finishedMenus() {
        ArrayList list = Lists.newArrayList();
        list.add(createNormalMenu(HHCEventType.Resubmit, R.string.hh_detail_func_resubmit));
        list.add(createNormalMenu(HHCEventType.Print, R.string.hh_detail_func_print));
        if(!hidePrice)
            list.add(createNormalMenu(HHCEventType.Fapiao, R.string.hh_detail_func_fapiao));
        return list;
    }

    /**
     * Shared by TIMEOUT and REJECTED: cancel followed by change expert.
     */
    private ArrayList rejectedMenus() {
        ArrayList list = Lists.newArrayList();
        list.add(cancelMenu());
        list.add(changeExpertMenu());
        return list;
    }

    private HHDetailMenuViewModel changeExpertMenu() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_change_expert);
        model.eventType = HHCEventType.Change;
        return model;
    }

    private HHDetailMenuViewModel feedbackMenu() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_feedback);
        model.eventType = HHCEventType.Feedback;
        return model;
    }

    /**
     * Same as createMenu but with Style.normal; protected so subclasses can build their own
     * normal-style buttons.
     */
    protected HHDetailMenuViewModel createNormalMenu(HHCEventType type, int text) {
        HHDetailMenuViewModel vm = new HHDetailMenuViewModel(text, HHDetailMenuViewModel.Style.normal);
        vm.eventType = type;
        return vm;
    }

    /**
     * Built through createMenu and then its style is overwritten with normal, so the result
     * matches what createNormalMenu would give.
     */
    private HHDetailMenuViewModel addInfoMenu() {
        HHDetailMenuViewModel vm = createMenu(HHCEventType.EAddSup, R.string.hh_detail_menu_add_info);
        vm.style = HHDetailMenuViewModel.Style.normal;
        return vm;
    }

    private HHDetailMenuViewModel createMenu(HHCEventType type, int text) {
        HHDetailMenuViewModel vm = new HHDetailMenuViewModel(text);
        vm.eventType = type;
        return vm;
    }

    /**
     * On the expert side an invite always hides the keyboard; otherwise it shows only for non-MDT
     * orders in FINISHED or CONFIRM, so CONFIRM with no invite gives true, and the same with isMdt
     * gives false.
     */
    public boolean showKeyBoard() {
        if(doctorSide)
            return canShowKeyBoard();
        if(haveInvite)
            return false;
        return !isMdt && finish();

    }

    private boolean canShowKeyBoard() {
        // Doctor side: ACCEPTED and ADDSUPPLEMENT always allow typing, FINISHED only for ask
        // orders not awaiting feedback, and CONFIRM and all other states return false.
        switch (state) {
            case ACCEPTED:
            case ADDSUPPLEMENT:
                return true;
            case FINISHED:
                return isAsk && (!needFeedback);
        }
        return false;
    }

    /**
     * The doctor side ignores replyAsk and depends only on ADDSUPPLEMENT; the expert side ignores
     * state and depends only on replyAsk.
     */
    public HHReplyType getReplyType(boolean replyAsk){
        if(doctorSide) {
            if (state == HHConsulationState.ADDSUPPLEMENT) {
                return HHReplyType.DSupp;
            }
            return HHReplyType.DAsk;
        }
        if(replyAsk)
            return HHReplyType.ReplyAsk;
        return HHReplyType.Total;
    }

    //region 专家View
    //专家拒绝
    protected HHDetailMenuViewModel refuseMenu(){
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_refuse, HHDetailMenuViewModel.Style.normal);
        model.eventType = HHCEventType.Refuse;
        return model;
    }

    //专家邀请
    protected HHDetailMenuViewModel inviteMenu(){
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_invite);
        model.style = HHDetailMenuViewModel.Style.normal;
        model.eventType = HHCEventType.Invite;
        return model;
    }

    //专家回复
    protected HHDetailMenuViewModel blueReplyMenu(){
        return replyMenu(HHDetailMenuViewModel.Style.blue);
    }

    //专家讨论
    protected HHDetailMenuViewModel discussMenu() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_mdt_dis);
        model.eventType = HHCEventType.Discuss;
        return model;
    }

    //回复
    private HHDetailMenuViewModel replyMenu(HHDetailMenuViewModel.Style style){
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_reply, style);
        model.eventType = HHCEventType.Reply;
        return model;
    }
    //endregion

    //region MDT 专家窗口
    public ArrayList<HHDetailMenuViewModel> expertMenuForMDT(HHOrderMessageModel model) {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(discussMenu());
        if (model.showRefuseButton) {
            list.add(refuseMenu());
        }
        if (model.showNeedMoreButton) {
            list.add(addInfoMenu());
        }
        if (model.showSelfReplyButton) {
            if (finish()) {
                list.add(createMenu(HHCEventType.MDT_REPLY_ASK, R.string.hh_detail_menu_reply));
            } else {
                list.add(createMenu(HHCEventType.MDT_REPLY, R.string.hh_detail_menu_mdt_formal_reply));
            }
        }
        return list;
    }

    /**
     * Discuss is always first; open states add refuse, optional add info and reply, FINISHED adds
     * only reply, and every other state, CONFIRM included, returns discuss alone.
     */
    public ArrayList<HHDetailMenuViewModel> expertSameDept(boolean mdtReplyShowNeedMoreButton) {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(discussMenu());
        switch (state) {
            case SUBMIT:
            case ACCEPTED:
            case ADDSUPPLEMENT:
                list.add(refuseMenu());
                //补充信息
                if(mdtReplyShowNeedMoreButton) {
                    list.add(addInfoMenu());
                }
                list.add(blueReplyMenu());
                break;
            case FINISHED:
                list.add(blueReplyMenu());
                break;
        }
        return list;
    }
    //endregion



    //region 功能按钮
    public ArrayList<HHFuncViewModel> getFuncDetail(HHOrderMessageModel model, String provideType){
        // Starts from the shared common list and appends side-specific entries; each entry carries
        // a drawable, a label and a string key.
        ArrayList<HHFuncViewModel> list = HHConsulationUtils.getCommonList();
        if(doctorSide){
            list.add(new HHFuncViewModel(R.drawable.hh_detail_func_video, R.string.hh_detail_func_video, "video"));
            list.add(new HHFuncViewModel(R.drawable.hh_detail_func_dicom, R.string.hh_detail_func_dicom, "dicom"));
            list.add(new HHFuncViewModel(R.drawable.hh_detail_func_resubmit, R.string.hh_detail_func_resubmit, "resubmit"));
            // Fapiao (unless hidePrice) and print are offered only once finish is true.
            if(finish()) {
                if(!hidePrice)
                    list.add(new HHFuncViewModel(R.drawable.hh_detail_func_fapiao, R.string.hh_detail_func_fapiao, "fapiao"));
                list.add(new HHFuncViewModel(R.drawable.hh_detail_func_print, R.string.hh_detail_func_print, "print"));
            }
        }else{
            if(model.askButtion){
                list.add(new HHFuncViewModel(R.drawable.hh_detail_func_close, R.string.hh_detail_func_close, "close"));
            }
            // TextUtils.equals returns false for a null provideType, so invite appears only for
            // non-MDT orders whose provide type is exactly normal.
            if(!isMdt && TextUtils.equals(provideType, "normal")) {
                list.add(new HHFuncViewModel(R.drawable.hh_detail_func_invit, R.string.hh_invite_home_title, "invit"));
            }
        }
        return list;
    }
    //endregion

    public void updateState(HHConsulationState state) {
        // Only the state changes; flags set by the factory stay as they were.
        this.state = state;
    }

}
