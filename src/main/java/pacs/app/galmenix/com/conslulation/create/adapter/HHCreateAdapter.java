/*
 * Builds the rows of a consultation-creation form in a RecyclerView from a mixed list of
 * HHCreateEntity items. The constructor maps each item type to a layout, and the base multi-item
 * adapter inflates that layout from each item's getItemType. convert switches on the same type,
 * casts the item to its entity class and hands the entity's view model to the custom view it finds
 * by id in the row. Rows delegate display and input to their widgets, and the adapter keeps no
 * per-row state of its own. The only behaviour it adds itself is wiring the URL row's click to a
 * route call that uses the stored context.
 */
package pacs.app.galmenix.com.conslulation.create.adapter;

import android.content.Context;
import android.view.View;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.create.entity.HHBingliEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHCheckBoxEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHDetectionEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHDicomEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHEntityType;
import pacs.app.galmenix.com.conslulation.create.entity.HHFeidaoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneItemEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHImmunoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHPhotoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHPhotoTextEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHRadioEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHTimeRangeEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHTipEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHUrlEntity;
import pacs.app.galmenix.com.conslulation.create.entity.PatientEntity;
import pacs.app.galmenix.com.conslulation.create.entity.TextEntity;
import pacs.app.galmenix.com.conslulation.create.entity.TypeEntity;
import pacs.app.galmenix.com.conslulation.create.widget.HHBingliView;
import pacs.app.galmenix.com.conslulation.create.widget.HHCheckBoxView;
import pacs.app.galmenix.com.conslulation.create.widget.HHComponentTypeView;
import pacs.app.galmenix.com.conslulation.create.widget.HHFeidaoView;
import pacs.app.galmenix.com.conslulation.create.widget.HHGeneItemView;
import pacs.app.galmenix.com.conslulation.create.widget.HHGeneSimpleView;
import pacs.app.galmenix.com.conslulation.create.widget.HHGeneView;
import pacs.app.galmenix.com.conslulation.create.widget.HHPatientInfoView;
import pacs.app.galmenix.com.conslulation.create.widget.HHPhotoTextView;
import pacs.app.galmenix.com.conslulation.create.widget.HHPhotoView;
import pacs.app.galmenix.com.conslulation.create.widget.HHRadioView;
import pacs.app.galmenix.com.conslulation.create.widget.HHSelectDicomView;
import pacs.app.galmenix.com.conslulation.create.widget.HHTextView;
import pacs.app.galmenix.com.conslulation.create.widget.HHTimeRangeView;
import pacs.app.galmenix.com.conslulation.create.widget.HHUrlView;
import pacs.app.galmenix.com.conslulation.create.widget.detection.HHDetectionView;
import pacs.app.galmenix.com.conslulation.create.widget.immuno.HHImmunoView;

public class HHCreateAdapter extends BaseMultiItemQuickAdapter<HHCreateEntity, BaseViewHolder> {
    /**
     * Used only in onUrlClick, which passes it to HHConsultationRoute.editMeter.
     */
    private final Context context;

    public HHCreateAdapter(final Context context, List<HHCreateEntity> data) {
        super(data);
        this.context = context;
        // Each type registered here needs a matching case in convert, otherwise its layout is
        // inflated but nothing is bound into it. The literal types 14, 19, 20 and 21 below must
        // equal the literals used in convert.
        addItemType(HHEntityType.type, R.layout.hh_create_component_type);
        addItemType(HHEntityType.patient, R.layout.hh_create_component_patient);
        addItemType(HHEntityType.text, R.layout.hh_create_component_text);
        // text and patientNumber share one layout, while currentDescription and objective have
        // their own. convert binds all four through bindText, so each of these layouts needs an
        // HHTextView with id text.
        addItemType(HHEntityType.patientNumber, R.layout.hh_create_component_text);
        addItemType(HHEntityType.currentDescription, R.layout.hh_create_component_current_des);
        addItemType(HHEntityType.objective, R.layout.hh_create_component_objective);
        addItemType(HHEntityType.photoText, R.layout.hh_create_component_photo_text);
        addItemType(HHEntityType.dicom, R.layout.hh_create_component_dicom);
        addItemType(HHEntityType.photo, R.layout.hh_create_component_photo);
        addItemType(HHEntityType.bingli, R.layout.hh_create_component_bingli);
        addItemType(HHEntityType.account, R.layout.hh_create_component_tips);
        addItemType(HHEntityType.feidao, R.layout.hh_create_commponent_feidao);
        addItemType(HHEntityType.gene, R.layout.hh_create_component_gene);
        // Type 14 carries the same HHGeneEntity class as HHEntityType.gene, but it is shown with
        // the simple gene layout and HHGeneSimpleView.
        addItemType(14, R.layout.hh_create_component_gene_simple);
        addItemType(HHEntityType.immuno, R.layout.hh_create_component_immuno);
        addItemType(HHEntityType.time_range, R.layout.hh_create_component_time_range);
        addItemType(HHEntityType.url, R.layout.hh_create_item_url);
        addItemType(HHEntityType.geneItems, R.layout.hh_create_component_gene_item);
        addItemType(19, R.layout.hh_create_commponent_checkbox);
        addItemType(20, R.layout.hh_create_commponent_radio);
        addItemType(21, R.layout.hh_create_component_detection);
    }

    /**
     * Only the first image model is used, cast to HHCaseImageModel, and its imageurl and content
     * go to HHConsultationRoute.editMeter. The caller in bindUrl checks that the list is
     * non-empty, so get(0) does not throw from there.
     */
    private void onUrlClick(HHUrlEntity entity, View v) {
        HHCaseImageModel model = (HHCaseImageModel) entity.imageModels.get(0);
        HHConsultationRoute.editMeter(context, model.imageurl, model.content);
    }

    /**
     * Like the other binders below, this looks up the row's widget by id and gives it the entity's
     * view model; what the widget does with it is up to the widget.
     */
    private void bindBingli(BaseViewHolder helper, HHBingliEntity item) {
        HHBingliView view = helper.getView(R.id.bingli);
        view.bindViewModel(item.bingliViewModel);
    }

    private void bindCheckBox(BaseViewHolder helper, HHCheckBoxEntity item) {
        HHCheckBoxView view = helper.getView(R.id.checkbox_view);
        view.setData(item.mViewModel);
    }

    /**
     * Detection, immuno, time range and gene item views take their model through bindData,
     * checkbox and radio views through setData, and the rest through bindViewModel.
     */
    private void bindDetection(BaseViewHolder helper, HHDetectionEntity item){
        HHDetectionView view = helper.getView(R.id.detection);
        view.bindData(item.getMViewModel());
    }

    private void bindDicom(BaseViewHolder helper, HHDicomEntity item) {
        HHSelectDicomView view = helper.getView(R.id.select_dicom);
        view.bindViewModel(item.dicomViewModel);
    }

    private void bindFeidao(BaseViewHolder helper, HHFeidaoEntity item) {
        HHFeidaoView view = helper.getView(R.id.feidao);
        view.bindViewModel(item.feidaoViewModel);
    }

    private void bindGene(BaseViewHolder helper, HHGeneEntity item) {
        HHGeneView view = helper.getView(R.id.gene);
        view.bindViewModel(item.getBindViewModel());
    }

    /**
     * Same entity class and getBindViewModel as bindGene, but the view is looked up under
     * gene_simple, which only the type 14 layout provides.
     */
    private void bindGeneSimple(BaseViewHolder helper, HHGeneEntity item) {
        HHGeneSimpleView view = helper.getView(R.id.gene_simple);
        view.bindViewModel(item.getBindViewModel());
    }

    private void bindImmuno(BaseViewHolder helper, HHImmunoEntity item) {
        HHImmunoView view = helper.getView(R.id.immune);
        view.bindData(item.immunoViewModel);
    }

    private void bindPatient(BaseViewHolder helper, PatientEntity item) {
        HHPatientInfoView view = helper.getView(R.id.patient_info);
        view.bindViewModel(item.patientViewModel);
    }

    private void bindPhoto(BaseViewHolder helper, HHPhotoEntity item) {
        HHPhotoView view = helper.getView(R.id.photo);
        view.bindViewModel(item.photoViewModel);
    }

    private void bindPhotoText(BaseViewHolder helper, HHPhotoTextEntity item) {
        HHPhotoTextView view = helper.getView(R.id.photo_text);
        view.bindViewModel(item.photoTextViewModel);
    }

    private void bindRadio(BaseViewHolder helper, HHRadioEntity item) {
        HHRadioView view = helper.getView(R.id.radio);
        view.setData(item.mViewModel);
    }

    private void bindText(BaseViewHolder helper, TextEntity item) {
        HHTextView textView = helper.getView(R.id.text);
        textView.bindViewModel(item.textViewModel);
    }

    private void bindTimeRange(BaseViewHolder helper, HHTimeRangeEntity item) {
        HHTimeRangeView view = helper.getView(R.id.time_range);
        view.bindData(item.timeRangeViewModel);
    }

    /**
     * The tips row has no custom widget, so the text from tipText is set straight onto the tips
     * view.
     */
    private void bindTip(BaseViewHolder helper, HHTipEntity item) {
        helper.setText(R.id.tips, item.tipText);
    }

    private void bindType(BaseViewHolder helper, TypeEntity item) {
        HHComponentTypeView view = helper.getView(R.id.type);
        view.bindViewModel(item.typeViewModel);
    }

    /**
     * With a null or empty image list the bound click listener does nothing, so onUrlClick never
     * sees an empty list.
     */
    private void bindUrl(BaseViewHolder helper, HHUrlEntity item) {
        HHUrlView view = helper.getView(R.id.hh_url);
        // The lambda captures the item passed to this bind call, so the click acts on the entity
        // bound most recently to this row.
        view.bind(v -> {
            if (item.imageModels != null && !item.imageModels.isEmpty()) {
                onUrlClick(item, v);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, HHCreateEntity item) {
        // Called by the base adapter for each row it shows, including recycled ones. Each case
        // casts to the entity class expected for its type, so an item whose class does not match
        // its reported type fails with ClassCastException. A type with no case leaves the row
        // unbound.
        switch (item.getItemType()) {
            case HHEntityType.type:
                bindType(helper, (TypeEntity) item);
                break;
            case HHEntityType.patient:
                bindPatient(helper, (PatientEntity) item);
                break;
            // All four types are cast to TextEntity and bound through the same textViewModel path.
            case HHEntityType.text:
            case HHEntityType.patientNumber:
            case HHEntityType.currentDescription:
            case HHEntityType.objective:
                //文本输入框
                bindText(helper, (TextEntity) item);
                break;
            case HHEntityType.photoText:
                bindPhotoText(helper, (HHPhotoTextEntity) item);
                break;
            case HHEntityType.dicom:
                bindDicom(helper, (HHDicomEntity) item);
                break;
            case HHEntityType.url:
                //拍照测量
                bindUrl(helper, (HHUrlEntity)item);
                break;
            case HHEntityType.photo:
                bindPhoto(helper, (HHPhotoEntity) item);
                break;
            case HHEntityType.bingli:
                bindBingli(helper, (HHBingliEntity) item);
                break;
            case HHEntityType.account:
                bindTip(helper, (HHTipEntity) item);
                break;
            case HHEntityType.feidao:
                bindFeidao(helper, (HHFeidaoEntity) item);
                break;
            case HHEntityType.gene:
                bindGene(helper, (HHGeneEntity) item);
                break;
            case 14:
                bindGeneSimple(helper, (HHGeneEntity) item);
                break;
            case HHEntityType.immuno:
                bindImmuno(helper, (HHImmunoEntity) item);
                break;
            case HHEntityType.time_range:
                bindTimeRange(helper, (HHTimeRangeEntity) item);
                break;
            case HHEntityType.geneItems:
                bindGeneItem(helper, (HHGeneItemEntity) item);
                break;
            // 19, 20 and 21 go to the checkbox, radio and detection binders; each literal must
            // stay equal to its addItemType value.
            case 19:
                bindCheckBox(helper, (HHCheckBoxEntity) item);
                break;
            case 20:
                bindRadio(helper, (HHRadioEntity) item);
                break;
            case 21:
                bindDetection(helper, (HHDetectionEntity) item);
                break;
        }
    }

    /**
     * Reached only from the geneItems case in convert.
     */
    private void bindGeneItem(BaseViewHolder helper, HHGeneItemEntity item) {
        HHGeneItemView view = helper.getView(R.id.gene_item);
        view.bindData(item.geneItemViewModel);
    }
}
