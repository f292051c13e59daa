/*
 * Backs a screen that creates or edits a consultation order, holding the order model, the list of
 * form entities built from it, and a header view model that reflects payment state. Media picked
 * from the gallery or camera, or returned from an edit screen, is routed through compression, an
 * OCR check or a direct upload into the entity chosen by `componentId`, which `filterEvent` sets.
 * Upload callbacks are fanned back to the media entities. `getComponentList` must run before the
 * entity-based update, check and build methods have anything to act on. The constructors register
 * this instance with the shared uploader, and `release` unregisters it.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.cache.HHCacheFile;
import app.galmenix.com.hhsdk.cache.HHSharedPreferences;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHOrderComponent;
import app.galmenix.com.hhsdk.utils.HHFileUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHProvideType;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationType;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateErrorCode;
import pacs.app.galmenix.com.conslulation.create.entity.HHDetectionEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHEntityType;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneItemEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHImmunoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHObjectiveEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHUrlEntity;
import pacs.app.galmenix.com.conslulation.create.entity.PatientEntity;
import pacs.app.galmenix.com.conslulation.create.entity.TextEntity;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.item.data.CheckShowResult;
import pacs.app.galmenix.com.media.HHUploadListener;
import pacs.app.galmenix.com.media.HHUploadResponse;
import pacs.app.galmenix.com.media.HHUploader;
import pacs.app.galmenix.com.media.image.HHImageCompress;
import pacs.app.galmenix.com.ocr.BDOcr;
import pacs.app.galmenix.com.uikit.HHUIViewModel;
import pacs.app.galmenix.com.utils.HImageUtils;
import pacs.app.galmenix.com.utils.Handlers;

/**
 * Implements the uploader callbacks, so upload results arrive in `onSuccess` and `onFail`, and
 * `onProgress` is ignored.
 */
public class HHCreateViewModel extends HHUIViewModel implements HHUploadListener {

    /**
     * A null model means no order has been loaded yet; `needRequestComponent` reads null that way.
     * Several methods dereference the model without a check, so they assume one is set.
     */
    protected HHConsulationModel consulationModel;
    /**
     * Identifies the entity that receives added or removed media. It is set only by `filterEvent`
     * when the event index is nonzero and read by `findEntityByComponentId`; it starts at 0.
     */
    private int componentId;
    public String oldOrderId;
    public String expertId;
    private HHCheckExpertModel checkExpertModel;
    public HHeaderViewModel header;
    /**
     * Replaced as a whole by `getComponentList`; until then it is the empty list created here.
     */
    public ArrayList<HHCreateEntity> entities = Lists.newArrayList();
    /**
     * Read from an intent extra. When set, the objective section is dropped, the patient view is
     * put into submit-only mode, the title changes, and a single picked file goes to OCR instead
     * of straight to compression.
     */
    private boolean onlyCollection = false;
    public boolean editItemData = false;
    public boolean submitUserSign = false;
    /**
     * `getLongExtra` defaults this to 0, and the name-character rule in `canSubmit` applies only
     * when it is above 0.
     */
    public Long orderItemId;
    private boolean canSubmitMany = false;
    /**
     * The OCR callback hands back a path, which `addOcrImage` compresses and then uploads to the
     * current component.
     */
    private final BDOcr ocr = new BDOcr((path) -> addOcrImage(path));
    private final Activity activity;
    private CheckShowResult checkResult;
    /**
     * Created anew by each `reinitialize`; `delImageModel` posts onto it.
     */
    private Handler handler;

    private boolean hasOrderService() {
        return consulationModel != null && consulationModel.orderService != null;
    }

    /**
     * No null check, so it needs a loaded model; it chooses the delete-draft dialog message.
     */
    public boolean havePayMoney() {
        return consulationModel.payMoney > 0;
    }

    /**
     * True while any media entity still reports an upload in progress; `canSaveDraft` refuses to
     * save in that case.
     */
    private boolean hasUploadingMedia() {
        if (entities == null) return false;
        for (Object data : entities) {
            HHCreateEntity entity = (HHCreateEntity) data;
            if (entity.filterMedia() && entity.uploading())
                return true;
        }
        return false;
    }

    /**
     * Takes the model directly, then `reinitialize` builds the header from it and registers for
     * upload callbacks.
     */
    public HHCreateViewModel(Activity activity, HHConsulationModel consulation) {
        super(activity);
        this.activity = activity;
        this.consulationModel = consulation;
        reinitialize();
    }

    /**
     * Removes this listener before adding it again, so a repeated call from `updateIntent` does
     * not rely on the uploader ignoring duplicate listeners.
     */
    private void reinitialize() {
        release();
        refreshHeader();
        handler = Handlers.newHandler(context);
        HHUploader.getUploader().addListener(this);
    }

    /**
     * The order model is not carried in the intent; `updateIntent` reads it from shared
     * preferences.
     */
    public HHCreateViewModel(Activity activity, Intent intent) {
        super(activity);
        this.activity = activity;
        updateIntent(intent);
    }

    /**
     * `refreshHeader` returns early on a null model, so passing null clears the model but leaves
     * the old header values.
     */
    public void updateComponent(HHConsulationModel consulationModel) {
        this.consulationModel = consulationModel;
        refreshHeader();
    }

    private boolean isBingliOrder() {
        return consulationModel != null ? TextUtils.equals(consulationModel.orderType, HHConsulationType.BINGLI.mValue) : false;
    }

    /**
     * False when no model is loaded or the order type equals the BINGLI value; true otherwise.
     */
    public boolean needSendEvent() {
        return consulationModel != null?!isBingliOrder():false;
    }

    /**
     * Mutates the held model in place, setting the give-up state and a status tip, and returns
     * that same instance.
     */
    public HHConsulationModel getCancelModel() {
        consulationModel.orderStatusTips = "退款中";
        consulationModel.state = HHConsulationState.GIVEUP.getCode();
        return consulationModel;
    }

    /**
     * Offers the event's key and value to the url entities in list order and stops at the first
     * one whose `update` returns true, so at most one entity accepts it.
     */
    public void updateMeter(HHCreateEvent event) {
        for (Object o : entities) {
            HHCreateEntity createEntity = (HHCreateEntity) o;
            if (createEntity.getItemType() == HHEntityType.url) {
                HHUrlEntity urlEntity = (HHUrlEntity) createEntity;
                if (urlEntity.update(event.key, event.value))
                    break;
            }
        }
    }

    /**
     * The selected expert is optional. When present, it replaces the header with one built by
     * `initHeader`. The other extras are always read with defaults of false or 0, so an intent
     * without them resets these flags.
     */
    public void updateExpert(Intent intent) {
        Serializable expertSerializable = intent.getSerializableExtra("select_expert");
        if (expertSerializable != null) {
            checkExpertModel = (HHCheckExpertModel) expertSerializable;
            oldOrderId = checkExpertModel.oldOrderId;
            initHeader();
        }
        expertId = intent.getStringExtra("expertId");
        onlyCollection = intent.getBooleanExtra("for_submit_item_date", false);
        editItemData = intent.getBooleanExtra("for_edit_item_data", false);
        submitUserSign = intent.getBooleanExtra("for_submit_user_sign", false);
        orderItemId = intent.getLongExtra("order.item.id", 0);
        canSubmitMany = intent.getBooleanExtra("order.item.many", false);
    }

    /**
     * The "data" extra is cast without checking to a list of gene item models.
     */
    public void updateGene(Intent intent) {
        if (intent != null && entities != null) {
            updateGene((List) intent.getSerializableExtra("data"));
        }
    }

    /**
     * Updates only the first geneItems entity and then passes the same list to the gene entity.
     * With no geneItems entity nothing changes, not even the gene entity.
     */
    public void updateGene(List<HHGeneItemModel> geneModels) {
        for (Object data : entities) {
            HHCreateEntity createEntity = (HHCreateEntity) data;
            if (createEntity.getItemType() == HHEntityType.geneItems) {
                HHGeneItemEntity parent = (HHGeneItemEntity) createEntity;
                parent.updateDatas(geneModels);
                updateGeneInfo(geneModels);
                break;
            }
        }
    }

    /**
     * Only the first gene entity receives the selection.
     */
    public void updateGeneInfo(List<HHGeneItemModel> geneModels) {
        for (Object o : entities) {
            HHCreateEntity ce = (HHCreateEntity) o;
            if (ce.getItemType() == HHEntityType.gene) {
                HHGeneEntity createEntity = (HHGeneEntity)ce;
                createEntity.updateSelectGenes(geneModels);
                break;
            }
        }
    }

    /**
     * Copies the geneItems entity's current selection into the gene entity. `getComponentList`
     * calls this last so a freshly built list starts with both in step.
     */
    public void updateGenes() {
        for (Object data : entities) {
            HHCreateEntity createEntity = (HHCreateEntity) data;
            if (createEntity.getItemType() == HHEntityType.geneItems) {
                HHGeneItemEntity parent = (HHGeneItemEntity) createEntity;
                List<HHGeneItemModel> list = parent.getSelected();
                updateGeneInfo(list);
                break;
            }
        }
    }

    /**
     * The map's values go to the first immuno entity only.
     */
    public void updateImmnuo(Intent intent) {
        if (intent != null && entities != null) {
            HashMap<String, HHImmunoTag> map = (HashMap<String, HHImmunoTag>) intent.getSerializableExtra("data");
            for (Object o : entities) {
                HHCreateEntity entity = (HHCreateEntity) o;
                if (entity.getItemType() == HHEntityType.immuno) {
                    HHImmunoEntity immunoEntity = (HHImmunoEntity) entity;
                    immunoEntity.updateImmnuo(map.values());
                    break;
                }
            }
        }
    }

    /**
     * Matches entities by the raw item type 21 and passes the first match a new list copied from
     * the map's values.
     */
    public void updateDetection(Intent intent) {
        if (intent != null) {
            if (this.entities == null)
                return;
            HashMap<String, HHImmunoTag> map = (HashMap<String, HHImmunoTag>) intent.getSerializableExtra("data");
            for (Object entity : entities) {
                MultiItemEntity createEntity = (MultiItemEntity) entity;
                if (createEntity.getItemType() == 21) {
                    HHDetectionEntity detectionEntity = (HHDetectionEntity) createEntity;
                    detectionEntity.updateData(Lists.newArrayList(map.values()));
                    break;
                }
            }
        }
    }

    /**
     * True when no model is loaded; otherwise `&&` binds first, so it is true only when pay is not
     * skipped and an amount is owed. For example, with skipPay false, `needPayMoney` 30 gives true
     * and 0 gives false.
     */
    public boolean needPay() {
        return consulationModel == null || !consulationModel.skipPay() && consulationModel.needPayMoney > 0;
    }

    /**
     * True as soon as any entity reports a changed value; `resumeChangeData` calls
     * `resumeValueChange` on every entity.
     */
    public boolean isChangeData() {
        if (entities == null)
            return false;
        for (Object data : entities) {
            HHCreateEntity createEntity = (HHCreateEntity) data;
            if (createEntity.valueChange()) {
                return true;
            }
        }
        return false;
    }

    public void resumeChangeData() {
        if (entities == null)
            return;
        for (Object data : entities) {
            HHCreateEntity createEntity = (HHCreateEntity) data;
            createEntity.resumeValueChange();
        }
    }

    /**
     * `applyModel` ignores null, so a missing result keeps the current model. The header is not
     * refreshed here.
     */
    public void updateModelAfterNet(HHConsulationModel oldModel) {
        applyModel(oldModel);
    }

    /**
     * Saving as a draft is needed for a draft, or for a submitted order with nothing paid. For
     * example, SUBMIT with `payMoney` 0 gives true, and with `payMoney` 50 gives false.
     */
    public boolean needSaveDraft() {
        return consulationModel != null && (consulationModel.state == HHConsulationState.DRAFT.getCode() || (consulationModel.state == HHConsulationState.SUBMIT.getCode() && consulationModel.payMoney <= 0));
    }

    /**
     * Needs a header. Zeroing `needPayMoney` makes later `needPay` calls return false for this
     * model.
     */
    public void updatePaySuccess() {
        header.showLeft.set(true);
        header.rightText.set(getResString(R.string.hh_submit_payed));
        header.showLine.set(true);
        consulationModel.needPayMoney = 0;
    }

    private void applyModel(HHConsulationModel oldModel) {
        if (oldModel != null) {
            this.consulationModel = oldModel;
        }
    }

    /**
     * A null intent only reinitializes. Otherwise the stored model JSON is read and the key is
     * overwritten at once, so each stored model is consumed by one call. If parsing yields null,
     * the current model is kept.
     */
    public void updateIntent(Intent intent) {
        if (intent == null) {
            reinitialize();
            return;
        }
        String model = HHSharedPreferences.getValue("hh_order_model");
        HHSharedPreferences.putString("hh_order_model", "");
        HHConsulationModel consulationModel = new Gson().fromJson(model, HHConsulationModel.class);
        if (consulationModel != null)
            this.consulationModel = consulationModel;
        // Runs before `reinitialize`. With a loaded model, `refreshHeader` then sets the title to
        // the model's expert name over the one `initHeader` set.
        updateExpert(intent);
        reinitialize();
    }

    /**
     * The edited photo is uploaded directly, without compression, into the current component.
     */
    public void receiverEditPhoto(Intent data) {
        String path = data.getStringExtra("hh.edit.photo.path");
        if (!TextUtils.isEmpty(path)) {
            uploadFiles(Lists.newArrayList(path));
        }
    }

    /**
     * Only the positive button runs the listener; cancel just dismisses.
     */
    public void delDraft(DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(R.string.hh_alert_tips)
                .setMessage(getDraftDeleteMsgRes())
                .setNegativeButton(R.string.hh_cancel, null)
                .setPositiveButton(R.string.hh_ok, listener).show();
    }

    private int getDraftDeleteMsgRes() {
        return havePayMoney() ? R.string.hh_cancle_msg : R.string.hh_del_draft_notify;
    }

    /**
     * With `pay` set, the model is marked as paid, with nothing owed and `ispay` 1. It is always
     * moved to SUBMIT with the tips cleared, on the same instance.
     */
    public HHConsulationModel getSubmitModelInfo(boolean pay) {
        if (pay) {
            consulationModel.needPayMoney = 0;
            consulationModel.ispay = 1;
        }
        consulationModel.state = HHConsulationState.SUBMIT.getCode();
        consulationModel.orderStatusTips = "";
        return consulationModel;
    }

    /**
     * Prefers the loaded model's id, even if that id is null, then the selected expert's order id,
     * then an empty string.
     */
    public String getOrderId() {
        if (consulationModel != null)
            return consulationModel.orderid;
        if (checkExpertModel != null)
            return checkExpertModel.orderId;
        return "";
    }

    /**
     * Needs `orderService` whenever a model is loaded.
     */
    public void changeExpert() {
        String provideType = consulationModel != null ? consulationModel.orderService.provideType : null;
        HHConsultationRoute.changeExpert(activity, getOrderId(), true, provideType);
    }

    public boolean needRequestComponent() {
        return consulationModel == null;
    }

    protected boolean hasPatientName() {
        if (entities == null)
            return false;
        for (Object o : entities) {
            MultiItemEntity entity = (MultiItemEntity) o;
            if (entity.getItemType() == HHEntityType.patient) {
                PatientEntity patientEntity = (PatientEntity) entity;
                return patientEntity.havePatientName();
            }
        }
        return false;
    }

    /**
     * Removal is posted to the handler, so it runs later rather than inline with the caller.
     */
    public void delImageModel(final ArrayList<String> model) {
        handler.post(() -> deleteImages(model));
    }

    /**
     * A zero index is ignored, so the previous target component stays selected.
     */
    public void filterEvent(HHCreateEvent event) {
        if (event.index != 0) {
            Logger.e("filterEvent  update componentId ---->" + event.index);
            this.componentId = event.index;
        }
    }

    /**
     * Gallery files are copied first. `fromAlbum` true then turns off delete-after-compress for
     * them, while the camera path turns it on.
     */
    public void receiverDataFromGallery(List<Uri> uris) {
        handleSelectedFiles(Lists.newArrayList(HHFileUtils.copyFiles(context, uris)), true);
    }

    public void receiverDataFromTakePhoto(String path) {
        handleSelectedFiles(Lists.newArrayList(path), false);
    }

    public void receiverData(Intent intent) {
        handleSelectedFiles(intent.getStringArrayListExtra("io.memfis19.annca.camera_video_file_path"), intent.getBooleanExtra("picker", false));
    }

    /**
     * Only the first path decides the video branch; for example, [a.mp4, b.jpg] uploads both
     * uncompressed. Otherwise, in collection-only mode, exactly one path goes to the OCR check,
     * and everything else is compressed and then uploaded.
     */
    private void handleSelectedFiles(ArrayList<String> paths, boolean fromAlbum) {
        if (paths != null && !paths.isEmpty() && HHCaseImageModel.isVideo(paths.get(0))) {
            // The progress indicator wraps `uploadFiles`, which may block while it builds video
            // thumbnails in `toCaseImageModels`.
            showProgress();
            uploadFiles(paths);
            dismissProgress();
        } else if (isOnlyCollection() && paths != null && paths.size() == 1) {
            ocr.check(activity, paths);
        } else {
            getImageCompress().setDelAfterCompress(!fromAlbum);
            compressImages(paths);
        }
    }

    /**
     * Builds the objective text entity. Text comes from the model when one is loaded. A BINGLI
     * order with empty text gets placeholder text and `dirty` is set to false for it.
     */
    protected HHCreateEntity createObjectiveEntity() {
        TextEntity entity = new HHObjectiveEntity(0, true);
        HHTextViewModel textViewModel = new HHTextViewModel();
        textViewModel.hint.set(getResString(R.string.hh_objective_hint));
        textViewModel.dirty = true;
        if (!needRequestComponent()) {
            textViewModel.setText(consulationModel.objective);
        }
        if (isBingliOrder() && TextUtils.isEmpty((CharSequence) textViewModel.text.get())) {
            textViewModel.text.set("咨询目的可为空");
            textViewModel.dirty = false;
        }
        // Called last, once the text and `dirty` hold their initial values.
        textViewModel.initKvo();
        entity.textViewModel = textViewModel;
        return entity;
    }

    /**
     * Receives the OCR callback's path; an empty path is dropped, and any other is compressed and
     * uploaded.
     */
    private void addOcrImage(String remarks) {
        if (!TextUtils.isEmpty(remarks)) {
            compressImages(Lists.newArrayList(remarks));
        }
    }

    private boolean isProvideType(String type) {
        return hasOrderService() && TextUtils.equals(consulationModel.orderService.provideType, type);
    }

    public boolean isImmuno() {
        return isProvideType("immuno");
    }

    /**
     * Later steps override earlier ones. With `needPayMoney` -20, the line is hidden and the
     * refund label shows 20. With `needPayMoney` 30 and `payMoney` 100, the difference label and a
     * button showing 30 replace the pay or paid text. With `needPayMoney` 30 and `payMoney` 0,
     * only the pay text shows.
     */
    private void updatePayState() {
        if (consulationModel.needPayMoney < 0) {
            header.showLine.set(false);
            header.leftText.set(context.getString(R.string.hh_money_tuikuan, 0 - consulationModel.needPayMoney));
        }
        if (needPay()) {
            header.rightText.set(getResString(R.string.hh_submit_pay));
        } else {
            header.rightText.set(getResString(R.string.hh_submit_payed));
        }
        if (consulationModel.needPayMoney > 0 && consulationModel.payMoney > 0) {
            header.showLine.set(false);
            header.leftText.set(getResString(R.string.hh_money_chae));
            header.rightText.set(context.getString(R.string.hh_money_chae_btn, consulationModel.needPayMoney));
        }
    }

    /**
     * Each path becomes an image model whose small and full image are both the path. Videos get a
     * thumbnail frame loaded synchronously through Glide and saved; if that fails, the path stays
     * as the small image.
     */
    private ArrayList toCaseImageModels(ArrayList<String> path) {
        ArrayList pictures = Lists.newArrayList();
        for (String p : path) {
            HHCaseImageModel imageModel = new HHCaseImageModel();
            imageModel.smallImage = p;
            imageModel.imageurl = p;
            if (imageModel.isVideo()) {
                try {
                    Bitmap bitmap = Glide.with(context)
                            .asBitmap()
                            .load(imageModel.getOrgUrl()).submit().get();
                    imageModel.smallImage = HImageUtils.saveBitmap(bitmap, context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            pictures.add(imageModel);
        }
        return pictures;
    }

    /**
     * Adds the local models to the target entity before starting the upload. With no matching
     * entity, nothing is added and no upload starts.
     */
    private void uploadFiles(ArrayList<String> path) {
        HHCreateEntity entity = findEntityByComponentId();
        if (entity != null) {
            entity.updateContent(toCaseImageModels(path));
            HHUploader.getUploader().upload(path);
        }
    }

    /**
     * Needs `checkExpertModel` set; its only caller sets it just before. This always replaces the
     * header, and the title is left unset when the expert is absent.
     */
    protected void initHeader() {
        header = new HHeaderViewModel();
        header.showLine.set(true);
        header.showLeft.set(true);
        HHDoctorInfo expert = checkExpertModel.expert;
        if (expert != null) {
            header.title.set(expert.name);
        }
    }

    /**
     * Reuses an existing header. The subtitle is the price alias when the price is hidden, else
     * the formatted expert price; the left area shows when nothing must be paid.
     */
    protected void refreshHeader() {
        if (consulationModel == null) {
            return;
        }
        if (header == null) {
            header = new HHeaderViewModel();
        }
        header.title.set(consulationModel.serviceExpertName);
        header.showLine.set(true);
        header.subtitle.set(consulationModel.hidePrice ? consulationModel.priceAlias : getExpertPriceText());
        header.showLeft.set(!needPay());
        header.showRight.set(consulationModel.hidePrice);
        header.showDivider.set(consulationModel.skipPay());
        updatePayState();
    }

    /**
     * Uploads in progress block saving first. The patient name is required unless `title` is true.
     */
    public HHSubmitCheck canSaveDraft(boolean title) {
        if (hasUploadingMedia())
            return new HHSubmitCheck(false, getResString(HHCreateErrorCode.imageError.getErrorDes()));
        if (!title && !hasPatientName()) {
            return new HHSubmitCheck(false, getPatientNameError());
        }
        return new HHSubmitCheck(true, null);
    }

    protected String getPatientNameError() {
        return getResString(HHCreateErrorCode.patientName.getErrorDes());
    }

    /**
     * Checks entities in list order and returns the first failure. Dicom entities are always
     * checked; the others are checked only when required. For item orders, the patient name is
     * also checked.
     */
    public HHSubmitCheck canSubmit() {
        if (entities == null) {
            return new HHSubmitCheck(true, "data error");
        }
        for (Object o : entities) {
            HHCreateEntity entity = (HHCreateEntity) o;
            if (entity.getItemType() == HHEntityType.dicom) {
                if (!entity.canSubmit()) {
                    return new HHSubmitCheck(false, getSubmitErrorMessage(entity));
                }
                continue;
            }
            if (entity.required) {
                if (!entity.canSubmit()) {
                    return new HHSubmitCheck(false, getSubmitErrorMessage(entity));
                }
            }
            if (orderItemId != null && orderItemId > 0 && (entity.getItemType() == HHEntityType.patient)){
                String patientName = ((PatientEntity) entity).patientViewModel.name.get();
                // A nonempty name passes only if every character lies in the CJK ideograph range
                // U+4E00 to U+9FA5.
                if (!TextUtils.isEmpty(patientName) && !Pattern.compile("^[\u4e00-\u9fa5]+$").matcher(patientName).matches()) {
                    String activityContext = activity != null ? activity.getString(R.string.hh_create_consultation_error_not_full_chinese) : "";
                    return new HHSubmitCheck(false, activityContext);
                }
            }
        }
        return new HHSubmitCheck(true, null);
    }

    /**
     * For an unknown or empty-data code, the message names the model component whose `componentId`
     * matches the entity, or is empty if none matches. Other codes use their own resource.
     */
    private String getSubmitErrorMessage(HHCreateEntity entity) {
        HHCreateErrorCode code = entity.getErrorCode();
        if (code == HHCreateErrorCode.unkown || code == HHCreateErrorCode.emptyData) {
            ArrayList<HHOrderComponent> components = consulationModel.orderComponent.componentBaseList;
            for (HHOrderComponent component : components) {
                if (component.componentId == entity.componentId)
                    return context.getString(R.string.hh_create_submit_error, component.name);
            }
            return "";
        }
        return context.getString(code.getErrorDes());
    }

    public boolean isOnlyCollection() {
        return onlyCollection;
    }

    private HHImageCompress imageCompress;

    /**
     * Created once and reused, so the delete flag set by `handleSelectedFiles` carries over to
     * later calls, including the OCR path, which compresses without setting it.
     */
    private HHImageCompress getImageCompress() {
        if (imageCompress == null)
            imageCompress = new HHImageCompress(context);
        return imageCompress;
    }

    /**
     * The target entity is looked up when compression succeeds, not when it starts, so a
     * `filterEvent` in between redirects the result.
     */
    private void compressImages(final ArrayList<String> imgUrls) {
        getImageCompress().compress(imgUrls, new HHImageCompress.HHImageCompressListener() {
            @Override
            public void onSuccess(ArrayList<String> imgs) {
                uploadFiles(imgs);
            }

            @Override
            public void onError(String err) {
                errorTips("图片压缩失败：" + err);
            }
        });
    }

    private void deleteImages(ArrayList<String> urls) {
        removeImages(urls);
    }

    private void removeImages(ArrayList<String> urls) {
        Logger.e("doDelImageAction model size --->" + urls.size());
        HHCreateEntity entity = findEntityByComponentId();
        if (entity != null) {
            Logger.e("doDelImageAction find entity");
            entity.removeContent(urls);
        }
    }

    /**
     * Returns the first entity whose `sameId` accepts the current `componentId`, or null.
     */
    private HHCreateEntity findEntityByComponentId() {
        if (this.entities == null)
            return null;
        Logger.e("find componentId ---->" + this.componentId);
        for (Object data : entities) {
            HHCreateEntity entity = (HHCreateEntity) data;
            if (entity.sameId(this.componentId)) {
                return entity;
            }
        }
        return null;
    }

    public void clearLocalFile() {
        if (consulationModel != null && consulationModel.orderComponent != null) {
            consulationModel.orderComponent.getLocalFiles();
            HHCacheFile.delFiles(consulationModel.orderComponent.getLocalFiles());
        }
    }

    /**
     * Rebuilds the model from the entities and stores it as the current model, then sets draft or
     * submit state; only drafts get a status tip.
     */
    public HHConsulationModel getConsulation(boolean isDraft) {
        consulationModel = HHConsulationBuilder.create(consulationModel, entities);
        consulationModel.state = isDraft ? HHConsulationState.DRAFT.getCode() : HHConsulationState.SUBMIT.getCode();
        if (isDraft) {
            consulationModel.orderStatusTips = "草稿";
        }
        return consulationModel;
    }

    public void setCheckResult(CheckShowResult result) {
        this.checkResult = result;
    }

    /**
     * Local entities come first, then builder entities when a model is loaded. For example, in
     * collection-only mode with no model, the list holds just the patient header and the patient
     * entity.
     */
    public ArrayList<HHCreateEntity> getComponentList() {
        ArrayList<HHCreateEntity> list = getLocalComponents();
        if (!needRequestComponent()) {
            list.addAll(HHConsulationBuilder.builder(context).buildEntities(consulationModel, canSubmitMany, checkResult));
        }
        this.entities = list;
        updateGenes();
        return entities;
    }

    /**
     * Ordered as a type header followed by its entity, for patient info and, outside
     * collection-only mode, for the objective.
     */
    public ArrayList<HHCreateEntity> getLocalComponents() {
        ArrayList<HHCreateEntity> list = Lists.newArrayList();
        list.add(HHConsulationBuilder.createTypeEntity(getResString(R.string.hh_patient_info_title)));
        list.add(createPatientEntity());
        if (!isOnlyCollection()) {
            list.add(HHConsulationBuilder.createTypeEntity(getObjectiveTitle()));
            list.add(createObjectiveEntity());
        }
        return list;
    }

    protected String getObjectiveTitle() {
        if (isProvideType("video")) {
            return getResString(R.string.hh_create_objective_video_title);
        }
        return getResString(R.string.hh_create_objective_title);
    }

    protected String getResString(int res) {
        return context.getString(res);
    }

    /**
     * Values are filled from the loaded model. An age of 0 or less leaves the age field empty, and
     * `initKvo` runs after the fields are set.
     */
    private HHCreateEntity createPatientEntity() {
        PatientEntity entity = new PatientEntity(0, true);
        HHPatientInfoViewModel patientViewModel = new HHPatientInfoViewModel();
        if (isOnlyCollection()) {
            patientViewModel.setOnlySubmit();
        }
        if (!needRequestComponent()) {
            patientViewModel.name.set(consulationModel.patient.patientname);
            int age = consulationModel.patient.patientage;
            if (age > 0)
                patientViewModel.age.set(String.valueOf(age));
            patientViewModel.updateSex(consulationModel.patient.patientsex);
        }
        patientViewModel.initKvo();
        entity.patientViewModel = patientViewModel;
        return entity;
    }

    /**
     * For MDT orders, the first listed expert's price replaces the model price, so that list must
     * not be empty.
     */
    private String getExpertPriceText() {
        float price = consulationModel.price;
        if (consulationModel.isMdt()) {
            price = consulationModel.orderService.expertList.get(0).expertPrice;
        }
        return context.getString(R.string.hh_expert_price_format, price);
    }

    /**
     * Reads the model's top-level `provideType`, unlike `isProvideType`, which reads the one under
     * `orderService`.
     */
    public boolean isGeneTest() {
        if (consulationModel != null) {
            String type = consulationModel.provideType;
            if (type != null) {
                return type.equals("gene_test");
            }
        }
        return false;
    }

    /**
     * Builds a model from the current entities without storing it or changing its state, unlike
     * `getConsulation`.
     */
    public HHConsulationModel getTempConsulation() {
        return HHConsulationBuilder.create(consulationModel, entities);
    }

    /**
     * Collection-only mode wins, then the loaded model's provide type, then the default title.
     */
    public int getTitle() {
        if (isOnlyCollection())
            return R.string.hh_write_consulation;
        if (consulationModel != null) {
            return HHProvideType.getCreateTitle(consulationModel.orderService.provideType);
        }
        return R.string.hh_create_normal_title;
    }

    public boolean isCanSubmitMany() {
        return canSubmitMany;
    }

    /**
     * Every media entity is offered the response, with no early stop.
     */
    @Override
    public void onSuccess(HHUploadResponse response) {
        if (entities == null)
            return;
        for (Object data : entities) {
            HHCreateEntity entity = (HHCreateEntity) data;
            if (entity.filterMedia()) {
                entity.updateContent(response);
            }
        }
    }

    /**
     * Stops at the first media entity whose `setError` returns true.
     */
    @Override
    public void onFail(String url, String err) {
        if (entities == null)
            return;
        for (Object data : entities) {
            HHCreateEntity entity = (HHCreateEntity) data;
            if (entity.filterMedia()) {
                if (entity.setError(err))
                    break;
            }
        }
    }

    @Override
    public void onProgress(int percent, String path) {

    }

    /**
     * Unregisters from the shared uploader, after which no upload callbacks reach this instance.
     */
    public void release() {
        HHUploader.getUploader().removeListener(this);
    }

    public HHConsulationModel getmModel() {
        return this.consulationModel;
    }

    /**
     * Result of a save or submit check; `message` is null on a plain pass.
     */
    public static class HHSubmitCheck {
        public boolean passed;
        public String message;

        HHSubmitCheck(boolean passed, String message) {
            this.passed = passed;
            this.message = message;
        }
    }
}
