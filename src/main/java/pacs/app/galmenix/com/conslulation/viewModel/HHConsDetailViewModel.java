/*
 * Backs the detail screen of one consultation order. The constructor builds the message list from
 * the order: a member entry is put at the front when the viewer is the expert on an MDT order, and
 * an evaluation entry is added at the end when the order qualifies. It also converts the header
 * entities and picks the menu control for the order. After that, the screen asks role and state
 * questions, fetches menu and keyboard lists, and starts navigation through HHConsultationRoute or
 * dialogs. The success callbacks change the menu control's state, so later menu queries reflect
 * them. Click handlers take positions that must index messageList or the header image list.
 */
package pacs.app.galmenix.com.conslulation.viewModel;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.detail.HHConsDetailDataSource;
import pacs.app.galmenix.com.conslulation.detail.HHConsDetailMenuControl;
import pacs.app.galmenix.com.conslulation.detail.HHDetailMenuFactory;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderImageModel;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderMultiEntity;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.detail.widget.pdf.PdfListActivity;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHDicomInfoModel;
import pacs.app.galmenix.com.conslulation.model.HHFileModel;
import pacs.app.galmenix.com.conslulation.model.HHOrderServiceModel;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;
import pacs.app.galmenix.com.media.player.HHPlayer;
import pacs.app.galmenix.com.message.HHMessageMultiEntity;
import pacs.app.galmenix.com.message.HHMessageUtils;
import pacs.app.galmenix.com.message.widget.funcView.HHFuncViewModel;
import pacs.app.galmenix.com.pdf.reader.HHPdfReader;
import pacs.app.galmenix.com.qr.HHQrUtils;
import pacs.app.galmenix.com.qr.HHScanParam;
import pacs.app.galmenix.com.uikit.widget.HHNotifyView;

public class HHConsDetailViewModel {
    public boolean paid;
    protected Activity activity;
    protected HHConsulationDetailModel detailData;
    protected HHConsDetailMenuControl menuControl;
    protected ArrayList<HHMessageMultiEntity> messageList;
    /**
     * Filled once in the constructor. findHeaderEntity casts each element it visits to
     * HHConsHeaderMultiEntity.
     */
    public ArrayList convertedEntities;
    private final HHConsDetailDataSource dataSource;

    public HHConsDetailViewModel(Activity a, HHConsulationDetailModel data) {
        activity = a;
        detailData = data;
        // The data source must exist before the MDT check below, because getMdtMembers filters
        // through it. The constructor also reads data.order directly, so data must not be null.
        dataSource = new HHConsDetailDataSource(activity, detailData.order);
        messageList = HHMessageUtils.getMessageList(data.order, activity);
        if (isExpertMdt()) {
            messageList.add(0, HHMessageUtils.createMdtUsers(getMdtMembers()));
        }
        // Runs after the MDT insertion, so the evaluation entry always goes at the end of the
        // list.
        if (needEvaluate()) {
            addEvaluateMessage();
        }

        convertedEntities = dataSource.convertEntity();
        menuControl = HHDetailMenuFactory.createControl(activity, data.order);
    }

    private void addEvaluateMessage() {
        messageList.add(HHMessageUtils.createEvaluate(getFeedbackStar()));
    }

    /**
     * Beyond the existing condition, invite-service orders are excluded too. Because isExpertMdt
     * needs the expert side, a requester viewing a finished MDT order still qualifies.
     */
    protected boolean needEvaluate() {
        //完成 && 非多专家会诊
        boolean value = detailData.order.state == HHConsulationState.FINISHED.getCode()
                && !isExpertMdt()
                && !detailData.order.orderService.isInvite();
        return value;
    }

    /**
     * Flattens every image group into one list and finds where the tapped group starts in it. For
     * example, groups holding 3, 2 and 4 images with position 2 give pos = 3 + 2 = 5. Only groups
     * where isImages is true count, and indexOf finds the first equal element.
     */
    private void browseImages(ArrayList headerImages, int position) {
        ArrayList<HHCaseImageModel> imageList = new ArrayList<>();
        int pos = 0;
        Iterator<HHConsHeaderImageModel> it = headerImages.iterator();
        while (it.hasNext()) {
            HHConsHeaderImageModel m = it.next();
            if (m.isImages()) {
                if (headerImages.indexOf(m) < position) {
                    pos += m.mImages.size();
                }
                imageList.addAll(m.mImages);
            }
        }
        HHConsultationRoute.forwardImageBrowser(activity, imageList, pos);
    }

    /**
     * Returns 0 for an empty list, otherwise one past the list size; for example, 4 messages give
     * 5.
     */
    public int scrollPosition() {
        if (this.messageList.isEmpty()) {
            return 0;
        }
        return this.messageList.size() + 1;
    }

    private boolean hasOrder() {
        return detailData != null && detailData.order != null;
    }

    /**
     * Returns null when there is no order. Several routing calls below pass this value on.
     */
    public String getOrderId() {
        if (hasOrder()) {
            return detailData.order.orderid;
        }
        return null;
    }

    /**
     * Returns 0 when there is no order.
     */
    public long getPatientUuid() {
        if (hasOrder()) {
            return detailData.order.getPatientUuid();
        }
        return 0;
    }

    public HHConsulationDetailModel getDetailData() {
        return detailData;
    }

    public ArrayList<HHMessageMultiEntity> getmMessageList() {
        return this.messageList;
    }

    /**
     * A null or empty stored value counts as 0 stars; anything else goes through Float.parseFloat.
     */
    private float getFeedbackStar() {
        if (!TextUtils.isEmpty(detailData.feedbackStar)) {
            return Float.parseFloat(detailData.feedbackStar);
        }
        return 0;
    }

    /**
     * Returns false only for the exact types "feidao" and "video". A null or empty type returns
     * true.
     */
    public boolean needAlertRefuse() {
        String type = detailData.order.orderService.provideType;
        if (TextUtils.isEmpty(type)) return true;
        if (type.equals("feidao") || type.equals("video")) {
            return false;
        }
        return true;
    }

    /**
     * Reports whether any entry has item type 11. Every element is cast to HHMessageMultiEntity.
     */
    public boolean haveEvaInList() {
        for (Object o : this.messageList) {
            HHMessageMultiEntity e = (HHMessageMultiEntity) o;
            if (e.getItemType() == 11)
                return true;
        }
        return false;
    }

    /**
     * Stored as text so that getFeedbackStar and isEva read it back; for example, 4.5f becomes
     * "4.5".
     */
    public void updateStar(float value) {
        detailData.feedbackStar = String.valueOf(value);
    }

    public boolean isExpert() {
        return !isRequest();
    }

    /**
     * Counts both FINISHED and CONFIRM as finished. With no order loaded it also returns true.
     */
    public boolean isFinished() {
        if (detailData != null && detailData.order != null) {
            return detailData.order.state == HHConsulationState.FINISHED.getCode()
                    || (this.detailData.order.state == HHConsulationState.CONFIRM.code);
        }
        return true;
    }

    public boolean isReject(){
        if (detailData != null && detailData.order != null) {
            return detailData.order.state == HHConsulationState.REJECTED.getCode();
        }
        return false;
    }

    /**
     * True only when showImmuno is exactly 1.
     */
    public boolean addSupForImm() {
        return detailData.order.orderMessage.showImmuno == 1;
    }

    /**
     * Order matters: the same-department expert branch wins over the MDT branch, and the general
     * menu is the fallback.
     */
    public ArrayList<HHDetailMenuViewModel> getBottomMenus() {
        HHConsulationModel order = detailData.order;
        if (order.isSameDept() && !isRequest()) {
            return menuControl.expertSameDept(getDetailData().order.orderMessage.replyShowNeedMoreButton);
        }
        if (isExpertMdt()) {
            return menuControl.expertMenuForMDT(order.orderMessage);
        }
        return menuControl.getBottomMenus(order.orderMessage);
    }

    public ArrayList<HHFuncViewModel> getKeyboardFuncs() {
        HHConsulationModel order = detailData.order;
        return menuControl.getFuncDetail(order.orderMessage, order.provideType);
    }

    public boolean needMessageKeyboard() {
        return menuControl.showKeyBoard();
    }

    /**
     * This callback and the ones below change the menu control, so the next getBottomMenus or
     * needMessageKeyboard call reflects the new state.
     */
    public void acceptSuccess() {
        this.menuControl.updateState(HHConsulationState.ACCEPTED);
    }

    public void inviteSuccess() {
        this.menuControl.haveInvite = true;
    }

    public void paySuccess() {
        if (menuControl != null) {
            menuControl.paid = true;
        }
    }

    public void sameDeptRepySuccess() {
        this.menuControl.updateState(HHConsulationState.FINISHED);
    }

    /**
     * Needs both an MDT order and the expert side, that is, a viewer who is not the requester.
     */
    public boolean isExpertMdt() {
        return detailData.order.isMdt() && isExpert();
    }

    public boolean normalMDT(){
        return detailData.order.isMdt() && detailData.order.normalOrder();
    }

    /**
     * Needs both the order's own family flag and the order type string "FAMILY_DOCTOR".
     */
    public boolean isFamilyOrder() {
        return hasOrder() && detailData.order.isFamilyOrder() && isFamilyOrderType();
    }

    public boolean isFamilyOrderType() {
        return hasOrder() && detailData.order.orderType.equals("FAMILY_DOCTOR");
    }

    /**
     * Filters the MDT members by the logged-in doctor's id. Both the constructor's member entry
     * and discuss use this result.
     */
    private String getMdtMembers() {
        String mDoctorId = HHAccount.getInstance(activity).getmDoctorInfo().doctorid;
        return dataSource.mdtMemersFilter(mDoctorId);
    }

    public void discuss() {
        HHConsultationRoute.discuss(activity, getOrderId(), getMdtMembers());
    }

    /**
     * Refresh happens only when the status tip equals this literal exactly. TextUtils.equals
     * treats two nulls as equal and one null as unequal.
     */
    public boolean needRefreshWhenDiscuss() {
        return TextUtils.equals(detailData.order.orderStatusTips, "新消息");
    }

    public boolean isVideo() {
        return detailData.order.orderService.provideType.equals("video");
    }

    public void forward2ImmundPay() {
        HHConsultationRoute.forward2ImmundPay(activity, getOrderId());
    }

    public boolean needQRScan() {
        return HHConsulationUtils.isResponse(detailData.order.expertid);
    }

    public void changeExpert() {
        HHConsultationRoute.changeExpert(activity, getOrderId(), detailData.order.provideType);
    }

    public void printOrder() {
        HHQrUtils.openQr(this.activity, createPrintParam());
    }

    /**
     * Builds the same shape as getPCReplyParam but with the print strings and the print scan type.
     */
    private HHScanParam createPrintParam() {
        HHScanParam param = new HHScanParam();
        param.mTitle = activity.getString(R.string.hh_print_title);
        param.mOderId = getOrderId();
        param.mNotifyStr = activity.getString(R.string.hh_print_notify);
        param.mType = HHScanParam.HHScanType.print;
        return param;
    }

    /**
     * A doctor with a nurse goes straight to the add-DICOM screen. Others get a confirmation
     * dialog: OK runs the caller's listener, and Cancel only closes the dialog.
     */
    public void addDicom(DialogInterface.OnClickListener listener) {
        if (HHAccount.getInstance(activity).getmDoctorInfo().haveNurse()) {
            HHConsultationRoute.addDicom(activity, getOrderId());
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.hh_alert_tips)
                    .setMessage(R.string.hh_add_dicom_alert_notify)
                    .setNegativeButton(R.string.hh_cancel, null)
                    .setPositiveButton(R.string.hh_ok, listener)
                    .show();
        }
    }

    /**
     * The invite message shows only for invite orders whose text and colour are both non-empty.
     * getInvitedMsg supplies the matching view model.
     */
    public boolean needShowInvitedMsg() {
        if (detailData != null && detailData.order != null) {
            return detailData.order.orderService.isInvite() && !TextUtils.isEmpty(this.detailData.order.orderMessage.msg) && !TextUtils.isEmpty(this.detailData.order.orderMessage.color);
        }
        return false;
    }

    public void closeAsk(DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(R.string.hh_close_ask_notify)
                .setNegativeButton(R.string.hh_cancel, null)
                .setPositiveButton(R.string.hh_ok, listener)
                .show();
    }

    /**
     * 是否为申请端
     */
    public boolean isRequest() {
        return HHConsulationUtils.isRequest(activity, detailData.order.doctorid);
    }

    /**
     * 是否需要护士信息
     */
    public boolean needNurse() {
        // The existing comment asks whether nurse info is needed. It is needed only when the
        // account has a nurse and the patient record is not marked as the patient themself.
        return HHConsulationUtils.haveNurse(activity) && !isPatientSelf();
    }

    public HHReplyType getReplyType() {
        return menuControl.getReplyType(isExpertMdt());
    }

    /**
     * 是否存在患者信息
     *
     * @return false == 有信息
     */
    private boolean isPatientSelf() {
        // Returns true for empty info, for JSON that fails to parse or parses to null, and for a
        // record marked as self. A parsed model's isSelf decides every other case.
        String info = detailData.order.patient.patientimage;
        if (TextUtils.isEmpty(info))
            return true;
        try {
            Gson gson = new Gson();
            HHDicomInfoModel model = gson.fromJson(info, HHDicomInfoModel.class);
            if (model != null) {
                return model.isSelf();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public void hisBrowser(int index) {
        HHConsultationRoute.webBrowser(activity, this.getDetailData().order.patient.caseImageList, index, false);
    }

    /**
     * Always shown. Callers check needShowInvitedMsg first.
     */
    public HHNotifyView.HHNotifyViewModel getInvitedMsg() {
        HHNotifyView.HHNotifyViewModel m = new HHNotifyView.HHNotifyViewModel();
        m.show = true;
        m.message = detailData.order.orderMessage.msg;
        return m;
    }

    public boolean isEva() {
        return getFeedbackStar() > 0;
    }

    /**
     * Shown until the case record is submitted. A tap opens the address dialog through
     * onBingliAddressClick.
     */
    public HHNotifyView.HHNotifyViewModel getNotifyBingli() {
        HHNotifyView.HHNotifyViewModel m = new HHNotifyView.HHNotifyViewModel();
        m.show = !detailData.order.submitBingli;
        m.message = activity.getString(R.string.hh_notify_bingli);
        m.clickListener = this::onBingliAddressClick;
        return m;
    }

    /**
     * Shown only on the requester side when the order needs a DICOM notice. The wording depends on
     * needNurse.
     */
    public HHNotifyView.HHNotifyViewModel getNotifyDicom() {
        HHNotifyView.HHNotifyViewModel m = new HHNotifyView.HHNotifyViewModel();
        m.show = detailData.order.needNotifyDicom() && isRequest();
        if(needNurse()){
            m.message = activity.getString(R.string.hh_notify_dicom_kaopianyuan);
        } else {
            m.message = activity.getString(R.string.hh_notify_dicom);
        }
        return m;
    }

    public void meterBrowser() {
        HHConsultationRoute.meterBrowser(activity, dataSource.getMeterContent(), dataSource.isWebDicom());
    }

    /**
     * 拷贝消息
     */
    public void copyText(int position) {
        // The position indexes messageList directly. Null or empty content copies nothing.
        String s = ((HHMessageMultiEntity) this.messageList.get(position)).getModel().content;
        if (!TextUtils.isEmpty(s)) {
            HHAppUtils.copy(s, this.activity);
        }
    }

    /**
     * 查看图片
     * 全部打开
     */
    public void clickMessageImage(int position) {
        // DICOM messages open the DICOM screen, and a video with exactly one item plays directly.
        // Everything else opens a browser over the images of all image messages, starting at the
        // tapped message's first image. For example, image messages at indices 0 (2 images) and 3
        // (1 image) with position 5 give pos = 3.
        HHMessageMultiEntity messageEntity = (HHMessageMultiEntity) this.messageList.get(position);
        if (messageEntity.getModel().isDicom()) {
            HHConsultationRoute.forward2Dicom(activity, getOrderId());
        } else if (messageEntity.getModel().isVideo() && messageEntity.getModel().images.size() == 1) {
            String url = ((HHCaseImageModel) messageEntity.getModel().images.get(0)).imageurl;
            HHPlayer.forward2Play(activity, url, "");
        } else {
            ArrayList<HHCaseImageModel> list = new ArrayList<>();
            int pos = 0;
            Iterator it = this.messageList.iterator();
            while (it.hasNext()) {
                HHMessageMultiEntity m = (HHMessageMultiEntity) it.next();
                if (m.getModel() != null && m.getModel().isImage()) {
                    if (this.messageList.indexOf(m) < position) {
                        pos += m.getModel().images.size();
                    }
                    list.addAll(m.getModel().images);
                }
            }
            HHConsultationRoute.forwardImageBrowser(activity, list, pos);
        }
    }

    /**
     * Does nothing without attachments. The message content is parsed as an HHFileModel only for
     * the display name; Gson returns null for null content, so the name is then null. The first
     * attachment's URL is opened.
     */
    public void clickPdfFile(int currentIndex) {
        HHMessageMultiEntity entity = (HHMessageMultiEntity) messageList.get(currentIndex);
        List list = entity.getModel().images;
        if (list == null || list.size() <= 0) return;
        Type t = new TypeToken<HHFileModel>() {
        }.getType();
        Gson gson = new Gson();
        HHFileModel model = gson.fromJson(entity.getModel().content, t);
        HHPdfReader.Companion.read(activity, ((HHCaseImageModel) list.get(0)).imageurl,
                model == null ? null : model.getName());
    }

    /**
     * 点击会话header中的image view
     */
    public void clickGroup(int position) {
        // PDF tiles open the PDF list. Other tiles browse only NORMAl tiles, so the index is
        // reduced by the non-NORMAl tiles before it. For example, types [NORMAl, PDF, NORMAl] with
        // position 2 give pdfCount 1 and index 1 in the filtered list. A position past the list
        // end is ignored.
        HHConsHeaderMultiEntity entity = findHeaderEntity();
        if (entity == null || entity.getModel() == null) return;
        ArrayList<HHConsHeaderImageModel> headerImages = entity.getModel().imageModels;

        if (position < headerImages.size()) {
            HHConsHeaderImageModel model = headerImages.get(position);

            if (model == null) return;
            if (model.mType == HHConsHeaderImageModel.HHHeaderImageType.PDF) {
                PdfListActivity.Companion.forwardPdfList(activity, model.mImages);
            } else {
                // Collections2.filter returns a live view, so it is copied into a new ArrayList
                // before browsing.
                Collection c = Collections2.filter(headerImages, new Predicate<HHConsHeaderImageModel>() {
                    @Override
                    public boolean apply(@Nullable HHConsHeaderImageModel hhConsHeaderImageModel) {
                        return hhConsHeaderImageModel.mType == HHConsHeaderImageModel.HHHeaderImageType.NORMAl;
                    }
                });
                int pdfCount = 0;
                for (int i = 0; i < position; i++) {
                    if (headerImages.get(i).mType != HHConsHeaderImageModel.HHHeaderImageType.NORMAl) {
                        pdfCount++;
                    }
                }
                position = position - pdfCount;
                if (c != null) {
                    browseImages(new ArrayList<>(c), position);
                }
            }
        }
    }

    /**
     * Returns the first entity with item type 2, or null when none exists. Each element visited is
     * cast to HHConsHeaderMultiEntity.
     */
    private HHConsHeaderMultiEntity findHeaderEntity() {
        HHConsHeaderMultiEntity entity = null;
        for (Object o : convertedEntities) {
            HHConsHeaderMultiEntity e = (HHConsHeaderMultiEntity) o;
            if (e.getItemType() == 2) {
                entity = e;
                break;
            }
        }
        return entity;
    }

    private void onBingliAddressClick(View v) {
        showTipAddress();
    }

    /**
     * The dialog shows only when the data source returns non-empty address text.
     */
    private void showTipAddress() {
        String msg = dataSource.getTipAddress();
        if (!TextUtils.isEmpty(msg)) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.hh_bingli_address_tips)
                    .setMessage(msg)
                    .setNegativeButton(R.string.hh_i_known, null)
                    .show();
        }
    }

    public void receipt() {
        HHConsultationRoute.receipt(activity, getOrderId());
    }

    /**
     * Resubmits with the department and sub-department taken from the order's service record, plus
     * the reason the caller gives.
     */
    public void reSubmit(String reason) {
        HHOrderServiceModel m = detailData.order.orderService;
        HHConsultationRoute.reSubmit(
                activity,
                getOrderId(),
                m.deptId,
                m.subDeptId,
                reason
        );
    }

    /**
     * Built the same way as createPrintParam, but with the PC reply strings and the pcReply scan
     * type.
     */
    public HHScanParam getPCReplyParam() {
        HHScanParam param = new HHScanParam();
        param.mTitle = activity.getString(R.string.hh_pc_reply_title);
        param.mOderId = getOrderId();
        param.mNotifyStr = activity.getString(R.string.hh_pc_scan_notify);
        param.mType = HHScanParam.HHScanType.pcReply;
        return param;
    }
}
