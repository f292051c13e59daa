/*
 * Converts between a consultation model and the list of form entities the create screen shows.
 * buildEntities walks the order's component list and, for each component, adds a header from
 * buildTypeEntity followed by a content entity that createEntity picks by the component's type
 * string; each content entity wraps a view model seeded from the component's stored text or
 * images. create runs the other way: it dispatches on each entity's item type and writes the value
 * back into the component with the same componentId, or into the patient record. An instance holds
 * only the Context, which is needed for string resources, the account lookup and some view models.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHOrderCompomentModel;
import app.galmenix.com.hhsdk.model.HHOrderComponent;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.entity.HHBingliEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHCheckBoxEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHDetectionEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHDicomEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHEntityType;
import pacs.app.galmenix.com.conslulation.create.entity.HHFeidaoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneItemEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneSimpleEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHImmunoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHPatientNumberEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHPhotoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHPhotoTextEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHRadioEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHTimeRangeEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHTipEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHUrlEntity;
import pacs.app.galmenix.com.conslulation.create.entity.PatientEntity;
import pacs.app.galmenix.com.conslulation.create.entity.TextEntity;
import pacs.app.galmenix.com.conslulation.create.entity.TypeEntity;
import pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionVM;
import pacs.app.galmenix.com.conslulation.create.viewModel.immuno.HHImmunoViewModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;
import pacs.app.galmenix.com.item.data.CheckShowResult;

/**
 * Obtained through builder(); the instance methods need the Context, while create and
 * createTypeEntity are static and work without one.
 */
public class HHConsulationBuilder {

    /**
     * Used for formatting string resources, for the HHAccount lookup and by the photo, photo-text
     * and time-range view models.
     */
    private final Context context;

    private HHConsulationBuilder(Context context) {
        this.context = context;
    }

    /**
     * The header is required only when isMust is exactly 1. The description is set only for a
     * non-empty descn, formatted through the hh_component_des resource; otherwise descn keeps the
     * view model's default.
     */
    private HHCreateEntity buildTypeEntity(HHOrderComponent jsonBean) {
        TypeEntity bean = new TypeEntity();
        HHComponentTypeViewModel model = new HHComponentTypeViewModel();
        model.isMust = jsonBean.isMust == 1;
        model.name = jsonBean.name;
        if (!TextUtils.isEmpty(jsonBean.descn)) {
            model.descn = context.getString(R.string.hh_component_des, jsonBean.descn);
        }
        bean.typeViewModel = model;
        return bean;
    }

    /**
     * Static entry point because the constructor is private; each call returns a new builder bound
     * to the given context.
     */
    public static HHConsulationBuilder builder(Context context) {
        return new HHConsulationBuilder(context);
    }

    /**
     * The view model is seeded from the component's saved text, so a reopened draft shows its
     * previous content; create later reads it back through getJson.
     */
    private HHBingliEntity buildBingliEntity(HHOrderComponent jsonBean) {
        HHBingliEntity bean = new HHBingliEntity(jsonBean.componentId, jsonBean.must());
        bean.bingliViewModel = new HHBingliViewModel(jsonBean.text);
        return bean;
    }

    /**
     * Writes each entity's value into base and returns that same instance; a null base yields a
     * new empty model and beans is not read. Component values go through setComponentText or
     * setImageContent, which match on componentId and drop values whose id has no component.
     * Patient fields go to base.patient, which is created when absent. Entities are handled in
     * list order, so a later entry overwrites an earlier one with the same target.
     */
    public static HHConsulationModel create(HHConsulationModel base, ArrayList<HHCreateEntity> beans) {
        if (base == null) return new HHConsulationModel();
        for (HHCreateEntity bean : beans) {
            switch (bean.getItemType()) {
                case HHEntityType.bingli: {
                    HHBingliEntity bingliEntity = (HHBingliEntity) bean;
                    // The summary appends a fixed suffix to patientname as it stands at this
                    // point, so it carries the name only if a patient entity came earlier in
                    // beans.
                    if (bingliEntity.bingliViewModel.canSubmit()) {
                        if (base.patient == null) base.patient = new HHPatientModel();
                        base.patient.patientBingli = base.patient.patientname + "的病理";
                    }
                    // The JSON is written even when canSubmit is false, so the component always
                    // holds the current state.
                    setComponentText(base, bean.componentId, bingliEntity.bingliViewModel.getJson());
                    break;
                }
                case HHEntityType.patient:
                    // Name, age and sex are overwritten; other fields already on base.patient,
                    // such as patientCode and patientimage, are kept.
                    base.patient = mergePatient(base.patient, (PatientEntity) bean);
                    break;
                case HHEntityType.feidao:
                    HHFeidaoEntity feidaoEntity = (HHFeidaoEntity) bean;
                    setComponentText(base, bean.componentId, feidaoEntity.feidaoViewModel.getJson());
                    break;
                case HHEntityType.text:
                    HHTextViewModel model = ((TextEntity) bean).textViewModel;
                    if(model != null) setComponentText(base, bean.componentId, model.getText());
                    break;
                case HHEntityType.patientNumber: {
                    if (base.patient == null) base.patient = new HHPatientModel();
                    HHPatientNumberEntity numberEntity = (HHPatientNumberEntity) bean;
                    // The observable's raw value is stored, so a null text leaves patientCode
                    // null.
                    base.patient.patientCode = (String) numberEntity.textViewModel.text.get();
                    break;
                }
                case HHEntityType.objective:
                    // objective and currentDescription live on the model itself rather than on a
                    // component, so componentId plays no part here.
                    base.objective = textOf((TextEntity) bean);
                    break;
                case HHEntityType.currentDescription:
                    base.currentDescn = textOf((TextEntity) bean);
                    break;
                case HHEntityType.dicom:
                    // A dicom entity has no view model when buildDicomEntity found no doctor info,
                    // and such entities are skipped here.
                    if (((HHDicomEntity) bean).dicomViewModel != null) updateDicom(base.patient, (HHDicomEntity) bean);
                    break;
                case HHEntityType.photoText: {
                    HHPhotoTextEntity entity = (HHPhotoTextEntity) bean;
                    // Images and text go to the same component; setImageContent keeps the existing
                    // list when the view model returns null.
                    setImageContent(base, bean.componentId, entity.photoTextViewModel.getImageContent());
                    setComponentText(base, bean.componentId, entity.photoTextViewModel.getText());
                    break;
                }
                case HHEntityType.photo: {
                    HHPhotoEntity entity = (HHPhotoEntity) bean;
                    setImageContent(base, bean.componentId, entity.photoViewModel.getImageContent());
                    break;
                }
                // Item type 21 holds detection entities; without a view model, the component's
                // stored text is left as it was.
                case 21:{
                    HHDetectionEntity entity = (HHDetectionEntity) bean;
                    if(entity.getMViewModel() != null){
                        setComponentText(base, bean.componentId, entity.getMViewModel().jsonResult());
                    }
                    break;
                }
                // Item types 20 and 19 hold radio and checkbox entities, each serialised through
                // its own json().
                case 20: {
                    HHRadioEntity entity = (HHRadioEntity) bean;
                    setComponentText(base, bean.componentId, entity.json());
                    break;
                }
                case 19: {
                    HHCheckBoxEntity entity = (HHCheckBoxEntity) bean;
                    setComponentText(base, bean.componentId, entity.json());
                    break;
                }
                // HHEntityType.gene and item type 14 share this path, so both must be HHGeneEntity
                // instances, which includes HHGeneSimpleEntity.
                case HHEntityType.gene:
                case 14:{
                    HHGeneEntity entity = (HHGeneEntity) bean;
                    setComponentText(base, bean.componentId, entity.getBindViewModel().getJsonStr());
                    break;
                }
                case HHEntityType.geneItems:{
                    HHGeneItemEntity entity = (HHGeneItemEntity) bean;
                    setComponentText(base, bean.componentId, entity.jsonStr());
                    break;
                }
                // A url entity writes back the list it was built from; only a non-null imageModels
                // replaces the component's images.
                case HHEntityType.url:{
                    HHUrlEntity entity = (HHUrlEntity) bean;
                    setImageContent(base, bean.componentId, entity.imageModels);
                    break;
                }
                case HHEntityType.time_range:{
                    HHTimeRangeEntity entity = (HHTimeRangeEntity) bean;
                    setComponentText(base, bean.componentId, entity.getContent());
                    break;
                }
                case HHEntityType.immuno:{
                    HHImmunoEntity entity = (HHImmunoEntity) bean;
                    setComponentText(base, bean.componentId, entity.getBindViewModel().getContent());
                    break;
                }
            }
        }
        return base;
    }

    /**
     * Builds a standalone header that is always required and has no description, for sections that
     * do not come from an order component.
     */
    public static HHCreateEntity createTypeEntity(String name) {
        TypeEntity bean = new TypeEntity();
        HHComponentTypeViewModel model = new HHComponentTypeViewModel();
        model.isMust = true;
        model.name = name;
        bean.typeViewModel = model;
        return bean;
    }

    /**
     * The checkbox and radio builders both create an HHCheckBoxVM from the component's attributes
     * and saved text. They differ only in the flag passed to setIsCheckBox (true here, false in
     * buildRadioEntity) and in the entity class.
     */
    private HHCheckBoxEntity buildCheckBoxEntity(HHOrderComponent jsonBean) {
        HHCheckBoxEntity entity = new HHCheckBoxEntity(jsonBean.componentId, jsonBean.must());
        HHCheckBoxVM model = new HHCheckBoxVM(jsonBean.attributes, jsonBean.text);
        model.setIsCheckBox(true);
        entity.mViewModel = model;
        return entity;
    }

    /**
     * Scans the components in order and returns the first whose id matches, or null when none
     * does; with duplicate ids, only the first is ever updated. Both component and its
     * componentBaseList must be non-null.
     */
    private static HHOrderComponent findComponent(HHOrderCompomentModel component, int componentId) {
        ArrayList<HHOrderComponent> components = component.componentBaseList;
        for (HHOrderComponent jsonBean : components) {
            if (jsonBean.componentId == componentId) return jsonBean;
        }
        return null;
    }

    /**
     * Maps the component's type string to its builder. Photo and video share one builder, and
     * gene_test and gene_test03 share one that marks the view model dirty only for gene_test03.
     * Any other type yields a TextEntity with id 0 that is not required, so every header is still
     * followed by a content entry.
     */
    private HHCreateEntity createEntity(HHOrderComponent bean, HHConsulationModel model) {
        switch (bean.type) {
            case "text": {
                return buildTextEntity(bean);
            }
            case "feidaoinfo":
                return buildFeidaoEntity(bean);
            case "photoText":
                return buildPhotoTextEntity(bean);
            case "dicom":
                // Reopening a draft passes the patient's stored image JSON, so model.patient must
                // be non-null when a dicom component is present.
                return buildDicomEntity(bean, model.patient.patientimage);
            case "photo":
            case "video":
                return buildPhotoEntity(bean);
            case "radio":
                return buildRadioEntity(bean);
            case "checkbox":
                return buildCheckBoxEntity(bean);
            case "gene_test":
            case "gene_test03":
                return buildGeneEntity(bean, "gene_test03".equals(bean.type));
            case "gene_test02":
                return buildGeneSimpleEntity(bean);
            case "immunoitem":
                return buildImmunoEntity(bean);
            case "detection":
                return buildDetectionEntity(bean);
            case "time_range":
                return buildTimeRangeEntity(bean);
            case "gene_test_selected_list":
                return buildGeneItemEntity(bean);
            case "url":
                return buildUrlEntity(bean);
            case "tip":
                return buildTipEntity(bean);
            case "bingli":
                return buildBingliEntity(bean);
        }
        return new TextEntity(0, false);
    }

    /**
     * The detection view model parses the saved text through loadData before it is attached.
     */
    private HHDetectionEntity buildDetectionEntity(HHOrderComponent bean) {
        HHDetectionEntity entity = new HHDetectionEntity(bean.componentId, bean.must());
        HHDetectionVM vm = new HHDetectionVM();
        vm.loadData(bean.text);
        entity.setMViewModel(vm);
        return entity;
    }

    /**
     * When the account has no doctor info, the entity is returned without a view model, and create
     * then skips it. Otherwise the view model gets the nurse flag, the stored image JSON and the
     * hospital's yingxiangCode, and mustSubmit copies the component's required flag.
     */
    private HHCreateEntity buildDicomEntity(HHOrderComponent bean, String dicomJson) {
        HHDicomEntity entity = new HHDicomEntity(bean.componentId, bean.must());
        HHDoctorInfo info = HHAccount.getInstance(context).getmDoctorInfo();
        if(info != null) {
            HHDicomViewModel model = new HHDicomViewModel(info.haveNurse(), dicomJson, info.tHospital.yingxiangCode);
            model.mustSubmit = bean.must();
            entity.dicomViewModel = model;
        }
        return entity;
    }

    private HHCreateEntity buildFeidaoEntity(HHOrderComponent bean) {
        HHFeidaoEntity feidaoEntity = new HHFeidaoEntity(bean.componentId, bean.must());
        feidaoEntity.feidaoViewModel = new HHFeidaoInfoViewModel(bean.text);
        return feidaoEntity;
    }

    /**
     * dirty is true only for the gene_test03 type (see createEntity). Apart from the entity class,
     * the second constructor argument is the only difference from buildGeneSimpleEntity: false
     * here, true there.
     */
    private HHCreateEntity buildGeneEntity(HHOrderComponent bean, boolean dirty) {
        HHGeneEntity entity = new HHGeneEntity(bean.componentId, bean.must());
        entity.geneViewModel = new HHGeneViewModel(bean.text, false);
        entity.geneViewModel.dirty = dirty;
        return entity;
    }

    private HHCreateEntity buildGeneItemEntity(HHOrderComponent bean) {
        HHGeneItemEntity entity = new HHGeneItemEntity(bean.componentId, bean.must());
        entity.geneItemViewModel = new HHGeneItemViewModel(bean.text);
        return entity;
    }

    private HHCreateEntity buildGeneSimpleEntity(HHOrderComponent bean) {
        HHGeneEntity entity = new HHGeneSimpleEntity(bean.componentId, bean.must());
        entity.geneViewModel = new HHGeneViewModel(bean.text, true);
        return entity;
    }

    private HHImmunoEntity buildImmunoEntity(HHOrderComponent bean) {
        HHImmunoEntity entity = new HHImmunoEntity(bean.componentId, bean.must());
        entity.immunoViewModel = new HHImmunoViewModel(bean.text);
        return entity;
    }

    /**
     * Creates the patient record if absent and copies only age, name and sex from the form.
     */
    private static HHPatientModel mergePatient(HHPatientModel base, PatientEntity bean) {
        if (base == null) base = new HHPatientModel();
        base.patientage = bean.patientViewModel.getAge();
        base.patientname = (String) bean.patientViewModel.name.get();
        base.patientsex = bean.patientViewModel.getSex();
        return base;
    }

    /**
     * One builder serves photo and video components. isVideo is true only for the exact type
     * string video, and it is passed to updateContent with the saved images and the component
     * name. demoImages takes the sample images from caseImageList.
     */
    private HHCreateEntity buildPhotoEntity(HHOrderComponent jsonBean) {
        HHPhotoEntity bean = new HHPhotoEntity(jsonBean.componentId, jsonBean.must());
        HHPhotoViewModel model = new HHPhotoViewModel(context, jsonBean.componentId);
        model.demoImages = jsonBean.caseImageList;
        boolean isVideo = TextUtils.equals(jsonBean.type, "video");
        model.updateContent(jsonBean.contentCaseImageList, isVideo, jsonBean.name);
        bean.photoViewModel = model;
        return bean;
    }

    /**
     * Same image setup as buildPhotoEntity with video fixed to false, plus the placeholder as text
     * tip and the saved text; initKvo runs only after all initial values are set.
     */
    private HHCreateEntity buildPhotoTextEntity(HHOrderComponent jsonBean) {
        HHPhotoTextEntity bean = new HHPhotoTextEntity(jsonBean.componentId, jsonBean.must());
        HHPhotoTextViewModel model = new HHPhotoTextViewModel(context, jsonBean.componentId);
        model.demoImages = jsonBean.caseImageList;
        model.textTip.set(jsonBean.placeholder);
        model.setText(jsonBean.text);
        model.updateContent(jsonBean.contentCaseImageList, false, jsonBean.name);
        model.initKvo();
        bean.photoTextViewModel = model;
        return bean;
    }

    private HHRadioEntity buildRadioEntity(HHOrderComponent jsonBean) {
        HHRadioEntity entity = new HHRadioEntity(jsonBean.componentId, jsonBean.must());
        HHCheckBoxVM model = new HHCheckBoxVM(jsonBean.attributes, jsonBean.text);
        model.setIsCheckBox(false);
        entity.mViewModel = model;
        return entity;
    }

    /**
     * Reads the current text of a plain text entity, for the fields that create stores directly on
     * the model.
     */
    private static String textOf(TextEntity entity) {
        return entity.textViewModel.getText();
    }

    /**
     * hint and text are seeded from the component before initKvo, the same order as in
     * buildPhotoTextEntity.
     */
    private HHCreateEntity buildTextEntity(HHOrderComponent jsonBean) {
        TextEntity bean = new TextEntity(jsonBean.componentId, jsonBean.must());
        HHTextViewModel model = new HHTextViewModel();
        model.hint.set(jsonBean.placeholder);
        model.text.set(jsonBean.text);
        model.initKvo();
        bean.textViewModel = model;
        return bean;
    }

    private HHTimeRangeEntity buildTimeRangeEntity(HHOrderComponent jsonBean) {
        HHTimeRangeEntity entity = new HHTimeRangeEntity(jsonBean.componentId, jsonBean.must());
        HHTimeRangeVM model = new HHTimeRangeVM(context, jsonBean.text);
        entity.timeRangeViewModel = model;
        return entity;
    }

    /**
     * Tip entities carry only the component's tipText and no view model.
     */
    private HHCreateEntity buildTipEntity(HHOrderComponent jsonBean) {
        HHTipEntity entity = new HHTipEntity(jsonBean.componentId, jsonBean.must());
        entity.tipText = jsonBean.tipText;
        return entity;
    }

    /**
     * The entity holds the component's own contentCaseImageList reference, so create hands that
     * same list back to setImageContent.
     */
    private HHUrlEntity buildUrlEntity(HHOrderComponent jsonBean){
        HHUrlEntity entity = new HHUrlEntity(jsonBean.componentId, jsonBean.must());
        entity.imageModels = jsonBean.contentCaseImageList;
        return entity;
    }

    /**
     * Replaces the matching component's image list only when models is non-null; an unknown id or
     * a null list leaves the model unchanged.
     */
    private static void setImageContent(HHConsulationModel model, int componentId, ArrayList models) {
        HHOrderComponent component = findComponent(model.orderComponent, componentId);
        if(component != null) {
            if(models != null) component.contentCaseImageList = models;
        }
    }

    /**
     * Unlike setImageContent, a null text is written through and clears the component's text.
     */
    private static void setComponentText(HHConsulationModel model, int componentId, String text) {
        HHOrderComponent component = findComponent(model.orderComponent, componentId);
        if(component != null) {
            component.text = text;
        }
    }

    /**
     * needDicom decides whether patientdirs gets a fixed suffix after the patient name or is
     * cleared to an empty string. patientimage always takes the view model's current dicom JSON.
     */
    private static void updateDicom(HHPatientModel model, HHDicomEntity bean) {
        if (model == null) model = new HHPatientModel();
        if (bean.dicomViewModel.needDicom()) {
            model.patientdirs = model.patientname + "的影像";
        } else {
            model.patientdirs = "";
        }
        model.patientimage = bean.dicomViewModel.getDicomJson();
    }

    /**
     * Returns two entries per component, a TypeEntity header followed by its content entity, so
     * three components give six entries. A null model, order component or component list gives an
     * empty list. With isCanVisible false or no result, every component is built normally. The
     * same happens when getCanShow() is above zero; otherwise each component for which isInVisible
     * reports false gets the locked treatment below.
     */
    ArrayList buildEntities(HHConsulationModel model, boolean isCanVisible, CheckShowResult result) {
        ArrayList beans = Lists.newArrayList();
        if (model == null || model.orderComponent == null) return beans;
        ArrayList<HHOrderComponent> components = model.orderComponent.componentBaseList;
        if (components == null) return beans;
        if(!isCanVisible || result == null) {
            for (HHOrderComponent jsonBean : components) {
                beans.add(buildTypeEntity(jsonBean));
                beans.add(createEntity(jsonBean, model));
            }
        } else {
            // canShow is fixed for the whole list, while inVisible is looked up for each
            // component, using its id converted to a string.
            boolean canShow = result.getCanShow() > 0;
            for(HHOrderComponent jsonBean : components) {
                boolean inVisible = result.isInVisible(String.valueOf(jsonBean.componentId));
                HHCreateEntity entity;
                if(canShow) {
                    beans.add(buildTypeEntity(jsonBean));
                    entity = createEntity(jsonBean, model);
                } else {
                    // components not listed in the result stay locked: optional, disabled, with an explanatory note
                    TypeEntity typeEntity = (TypeEntity) buildTypeEntity(jsonBean);
                    // Only the header's required flag and description change here; the content
                    // entity is still built in full from the stored values.
                    if(!inVisible) {
                        HHComponentTypeViewModel typeModel = typeEntity.typeViewModel;
                        typeModel.isMust = false;
                        typeModel.descn = context.getString(R.string.hh_component_des, "第一次诊疗审核通过后开放填写");
                    }
                    beans.add(typeEntity);
                    entity = createEntity(jsonBean, model);
                    // Under the same condition, photo entities are marked ongoing and lose their
                    // required flag, and radio view models are disabled; other entity types stay
                    // as createEntity built them.
                    if(entity instanceof HHPhotoEntity) {
                        HHPhotoEntity photoEntity = (HHPhotoEntity) entity;
                        photoEntity.photoViewModel.ongoing = !inVisible;
                        if(photoEntity.required && !inVisible) {
                            photoEntity.required = false;
                        }
                    }
                    if(entity instanceof HHRadioEntity) {
                        HHRadioEntity radioEntity = (HHRadioEntity) entity;
                        radioEntity.getMViewModel().setDisable(!inVisible);
                        if(radioEntity.required && !inVisible) {
                            radioEntity.required = false;
                        }
                    }
                }
                beans.add(entity);
            }
        }
        return beans;
    }
}
