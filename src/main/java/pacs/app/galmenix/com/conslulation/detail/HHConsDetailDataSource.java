/*
 * Turns one consultation model into display-ready lists for a consultation detail screen: header
 * rows (text lines, image strips and a doctor/time tip), bottom-drawer sections, and lookups such
 * as the order id, meter content, tip text and expert names. Header text comes from the patient
 * summary followed by one line per order component, formatted according to the component's type.
 * Image data is gathered in a fixed order: patient case images, then component images and PDFs,
 * then patient-level DICOM and pathology entries. Every public method reads the same consultation
 * and context given at construction and rebuilds its lists on each call, so results always reflect
 * the model's current state.
 */
package pacs.app.galmenix.com.conslulation.detail;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHOrderComponent;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.avchat.wiget.module.HHBottomDrawerMultiEntity;
import pacs.app.galmenix.com.avchat.wiget.module.HHBottomDrawerViewModel;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCheckBoxVM;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfo;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHTimeRangeVM;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsDetailHeaderViewModel;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderImageModel;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderMultiEntity;
import pacs.app.galmenix.com.conslulation.detail.model.HHContentInfo;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;
import pacs.app.galmenix.com.conslulation.model.HHImmunoModel;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;

public class HHConsDetailDataSource {
    /**
     * Source of all data; it is read directly on every call, so changes to the model show up the
     * next time a list is built.
     */
    private final HHConsulationModel consulation;
    /**
     * Used for string resources, for the request-mode check and for formatting time ranges.
     */
    private final Context context;

    public HHConsDetailDataSource(Context context, HHConsulationModel consulation) {
        this.consulation = consulation;
        this.context = context;
    }

    /**
     * The first entry is always the patient summary with no prefix. A second entry is added only
     * when an objective is present, labelled "discussion purpose" for local-hospital consultations
     * and "consultation purpose" otherwise.
     */
    private ArrayList<HHContentInfo> buildPatientInfoList() {
        ArrayList<HHContentInfo> list = Lists.newArrayList();
        String patientInfo = getPatientInfo();
        HHContentInfo info = new HHContentInfo(patientInfo, "");
        list.add(info);
        if (TextUtils.isEmpty(consulation.objective)) {
            return list;
        }
        String prefix = consulation.isLocalHospital() ? "讨论目的" : "咨询目的";
        prefix += ": ";
        HHContentInfo infoObjective = new HHContentInfo(consulation.objective, prefix);
        list.add(infoObjective);
        return list;
    }

    /**
     * Produces at most one line per order component, in component order, and only when the
     * formatted text is non-empty. Components of any type not listed below add nothing. Each
     * component's type must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    private ArrayList<HHContentInfo> buildComponentInfoList() {
        ArrayList<HHContentInfo> list = Lists.newArrayList();
        for (HHOrderComponent component : consulation.orderComponent.componentBaseList) {
            String type = component.type;
            HHContentInfo info;
            switch (type) {
                case "immunoitem": {
                    String des = getImmunoInfo(component);
                    if (!TextUtils.isEmpty(des)) {
                        info = new HHContentInfo(des, "免疫组化: ");
                        list.add(info);
                    }
                    break;
                }
                case "text":
                case "photoText": {
                    if (!TextUtils.isEmpty(component.text)) {
                        info = new HHContentInfo(component.text, (component.name + ": "));
                        list.add(info);
                    }
                    break;
                }
                // The sample description is extended with the selected gene names after a
                // semicolon. For example, description "S1" with names "EGFR,ALK" becomes
                // "S1;EGFR,ALK".
                case "gene_test": {
                    String des = HHGeneViewModel.getGeneInfoDes(component.text);
                    if (!TextUtils.isEmpty(des)) {
                        String geneNames = getGeneSelectedNames();
                        if (geneNames != null) {
                            des = des + ";" + geneNames;
                        }
                        info = new HHContentInfo(des, "样本信息: ");
                        list.add(info);
                    }
                    break;
                }
                case "gene_test02": {
                    String des = HHGeneViewModel.getSimpleInfos(component.text);
                    if (!TextUtils.isEmpty(des)) {
                        info = new HHContentInfo(des, "样本信息: ");
                        list.add(info);
                    }
                    break;
                }
                // Detection components share the immunohistochemistry label with immunoitem, but
                // their text comes from detectionInfo rather than toString.
                case "detection": {
                    String des = getDetectionInfo(component);
                    if (!TextUtils.isEmpty(des)) {
                        info = new HHContentInfo(des, "免疫组化: ");
                        list.add(info);
                    }
                    break;
                }
                case "radio":
                case "checkbox": {
                    String des = HHCheckBoxVM.Companion.detail(component.text);
                    if (!TextUtils.isEmpty(des)) {
                        info = new HHContentInfo(des, (component.name + ": "));
                        list.add(info);
                    }
                    break;
                }
                case "feidaoinfo": {
                    String des = getFeidaoDate(component);
                    if (!TextUtils.isEmpty(des)) {
                        info = new HHContentInfo(des, "手术预期时间: ");
                        list.add(info);
                    }
                    break;
                }
                case "time_range": {
                    String des = getTimeRangeText(component.text);
                    if (!TextUtils.isEmpty(des)) {
                        info = new HHContentInfo(des, (component.name+": "));
                        list.add(info);
                    }
                    break;
                }
                // This is the last case, so falling out of the switch ends it. The pathology text
                // is shown without a prefix.
                case "bingli": {
                    String des = component.pathologyInfo();
                    if (!TextUtils.isEmpty(des)) {
                        info = new HHContentInfo(des, "");
                        list.add(info);
                    }
                }
            }
        }
        return list;
    }

    /**
     * The patient lines come first and the component lines follow. convertEntity relies on this
     * order for the top of the header.
     */
    private ArrayList<HHContentInfo> buildAllInfoList() {
        ArrayList<HHContentInfo> list = buildPatientInfoList();
        ArrayList<HHContentInfo> componentList = buildComponentInfoList();
        list.addAll(componentList);
        return list;
    }

    /**
     * Returns null when the text is empty or parsing fails; the exception is printed and
     * swallowed. A JSON literal null yields a null model, and the resulting NullPointerException
     * is caught the same way.
     */
    private String getDetectionInfo(HHOrderComponent component) {
        if (TextUtils.isEmpty(component.text)) return null;
        String result = null;
        try {
            Gson gson = new Gson();
            HHImmunoModel model = gson.fromJson(component.text, HHImmunoModel.class);
            result = model.detectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Only the first component of type "gene_test_selected_list" is examined. If its text is
     * empty, the loop stops and null is returned. Otherwise the parsed item names are joined with
     * commas, so three items A, B, C give "A,B,C". A parse failure leaves sb null and also returns
     * null.
     */
    private String getGeneSelectedNames() {
        ArrayList<HHOrderComponent> orderComponet = consulation.orderComponent.componentBaseList;
        StringBuilder sb = null;
        for (HHOrderComponent component : orderComponet) {
            if (!component.type.equals("gene_test_selected_list")) {
                continue;
            }
            if (TextUtils.isEmpty(component.text)) break;
            try {
                Gson gson = new Gson();
                List<HHGeneItemModel> list = gson.fromJson(component.text, new TypeToken<List<HHGeneItemModel>>() {
                    ;
                }.getType());
                int size = list.size();
                sb = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i).name);
                    // A separator goes after every name except the last, so no trailing comma
                    // appears.
                    if (i < size - 1) {
                        sb.append(",");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        }
        return sb != null ? sb.toString() : null;
    }

    /**
     * In request mode the order service describes the expert (or MDT) side; otherwise the assigned
     * doctor's info is used.
     */
    private String getExpertOrDoctorInfo() {
        return isRequestMode() ? consulation.orderService.getExpertInfo(consulation.isMdt()) : consulation.doctor.getDoctorInfo();
    }

    /**
     * Returns the date only when the parsed object and its date are both non-empty. Unlike the
     * immuno parsers, a JSON parse exception here is not caught and propagates out of
     * buildComponentInfoList.
     */
    private String getFeidaoDate(HHOrderComponent component) {
        if (TextUtils.isEmpty(component.text)) return null;
        HHFeidaoInfo info = new Gson().fromJson(component.text, HHFeidaoInfo.class);
        if (info != null && !TextUtils.isEmpty(info.date)) {
            return info.date;
        }
        return null;
    }

    /**
     * Detection-type components produce detectionInfo, and all others produce the model's
     * toString. Empty text and parse failures give null.
     */
    private String getImmunoInfo(HHOrderComponent component) {
        if (TextUtils.isEmpty(component.text)) return null;
        String result = null;
        try {
            Gson gson = new Gson();
            HHImmunoModel model = gson.fromJson(component.text, HHImmunoModel.class);
            if (component.type.equalsIgnoreCase("detection")) {
                result = model.detectionInfo();
            } else {
                result = model.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Decided by comparing the consultation's doctor id through HHConsulationUtils. getPatientInfo
     * and getExpertOrDoctorInfo depend on the same check.
     */
    private boolean isRequestMode() {
        return HHConsulationUtils.isRequest(context,consulation.doctorid);
    }

    /**
     * Only meter components with content produce an entry. Those flagged as DICOM get the DICOM
     * icon, and the rest get the meter icon. Patient-level DICOM and pathology entries are
     * appended after all component entries.
     */
    private ArrayList<HHConsHeaderImageModel> buildHeaderImageList() {
        ArrayList<HHConsHeaderImageModel> list = Lists.newArrayList();
        ArrayList<HHOrderComponent> orderComponet = consulation.orderComponent.componentBaseList;
        for (HHOrderComponent component : orderComponet) {
            if (!component.haveContent()) continue;
            boolean isMeter = component.isMeter();
            if (isMeter) {
                int defaultImageIcon = component.isDicom() ? R.drawable.hh_consulation_dicom_icon : R.drawable.hh_meter_icon;
                HHConsHeaderImageModel model = new HHConsHeaderImageModel(component.name, HHConsHeaderImageModel.HHHeaderImageType.METER, defaultImageIcon);
                list.add(model);
            }
        }
        if (consulation.patient.hasDicom()) {
            HHConsHeaderImageModel model = new HHConsHeaderImageModel("DICOM", HHConsHeaderImageModel.HHHeaderImageType.DICOM, R.drawable.hh_consulation_dicom_icon);
            list.add(model);
        }
        if (consulation.patient.hasBingLi()) {
            HHConsHeaderImageModel model = new HHConsHeaderImageModel("病理信息", HHConsHeaderImageModel.HHHeaderImageType.BINGLI, R.drawable.hh_icon_bingli);
            list.add(model);
        }
        return list;
    }

    private String getPatientInfo() {
        return  consulation.patient.patientInfo(HHConsulationUtils.isRequest(context,consulation.doctorid));
    }

    /**
     * Empty text returns null, so the time_range case adds no line.
     */
    private String getTimeRangeText(String text){
        if (TextUtils.isEmpty(text)) return null;
        HHTimeRangeVM vm = new HHTimeRangeVM(context,text);
        return vm.toString();
    }

    /**
     * Each section is a pair of entities: type 0 carries the title row, and type 1 carries the
     * content with an empty title. Case images are added one per section until the first model for
     * which isImage() is true; that model and everything after it are skipped.
     */
    public ArrayList<HHBottomDrawerMultiEntity> bottomDrawerData() {
        ArrayList<HHBottomDrawerMultiEntity> list = Lists.newArrayList();
        // 病历资料，遇到第一张图片即停止
        if (consulation.patient.caseImageList != null && !consulation.patient.caseImageList.isEmpty()) {
            for (HHCaseImageModel model : consulation.patient.caseImageList) {
                if (model.isImage()) break;
                ArrayList<HHCaseImageModel> subList = new ArrayList<>();
                subList.add(model);
                list.add(new HHBottomDrawerMultiEntity(0, new HHBottomDrawerViewModel(model.imagedesc, null)));
                list.add(new HHBottomDrawerMultiEntity(1, new HHBottomDrawerViewModel("", subList)));
            }
        }

        ArrayList<HHOrderComponent> orderComponet = consulation.orderComponent.componentBaseList;
        // Components without content are skipped. A component can contribute an image section, a
        // PDF section, both or neither.
        for (HHOrderComponent component : orderComponet) {
            if (!component.haveContent()) continue;
            boolean isMeter = component.isMeter();
            ArrayList<HHCaseImageModel> imageList = component.images();
            ArrayList<HHCaseImageModel> pdfs = component.pdfFiles();
            //image
            if (!imageList.isEmpty()) {
                boolean sameName = component.isDicom();
                // For meter components this sets flags directly on the image models the component
                // returns, so any other holder of those objects sees isMeter and nameContainDicom
                // changed.
                if (isMeter) {
                    for (HHCaseImageModel model : imageList) {
                        model.isMeter = true;
                        model.nameContainDicom = sameName;
                    }
                }
                ArrayList<HHCaseImageModel> subList = new ArrayList<>();
                subList.addAll(imageList);
                list.add(new HHBottomDrawerMultiEntity(0, new HHBottomDrawerViewModel(component.name, null)));
                list.add(new HHBottomDrawerMultiEntity(1, new HHBottomDrawerViewModel("", subList)));
            }
            //end image data
            // handle pdf file
            if (!pdfs.isEmpty()) {
                ArrayList<HHCaseImageModel> subList2 = new ArrayList<>();
                subList2.addAll(pdfs);
                // The PDF section title is the component name with "PDF" appended directly, with
                // no space.
                list.add(new HHBottomDrawerMultiEntity(0, new HHBottomDrawerViewModel(component.name + "PDF", null)));
                list.add(new HHBottomDrawerMultiEntity(1, new HHBottomDrawerViewModel("", subList2)));
            }
            //end handle pdf file
        }
        //end image
        ArrayList<HHCaseImageModel> imageList = new ArrayList<>();
        // When the patient has neither DICOM nor pathology data, no final section is added.
        if (!consulation.patient.hasDicom() && !consulation.patient.hasBingLi()) {
            return list;
        }

        // Synthetic models point at the patient's DICOM directory and pathology location. At most
        // two models go into the single closing section.
        if (consulation.patient.hasDicom()) {
            HHCaseImageModel model = new HHCaseImageModel();
            model.imageurl = consulation.patient.patientdirs;
            model.isDicom = true;
            imageList.add(model);
        }
        if (consulation.patient.hasBingLi()) {
            HHCaseImageModel model = new HHCaseImageModel();
            model.imageurl = consulation.patient.patientBingli;
            model.isBingLi = true;
            imageList.add(model);
        }
        list.add(new HHBottomDrawerMultiEntity(0, new HHBottomDrawerViewModel(context.getString(R.string.hh_bottom_drawer_images_dicom), null)));
        HHBottomDrawerViewModel model = new HHBottomDrawerViewModel("", imageList);
        // The content row is marked as DICOM and carries the order id, even when only pathology
        // data is present.
        model.isDicom = true;
        model.dicomUrl = consulation.orderid;
        list.add(new HHBottomDrawerMultiEntity(1, model));
        //end dicom
        return list;
    }

    /**
     * Builds the header rows in this order. Each info line becomes a type 0 row. The type 2 image
     * strips follow: one strip from imagesInfo and one from the meter/DICOM/pathology additions,
     * each only if non-empty. A single type 1 tip row always comes last.
     */
    public ArrayList<HHConsHeaderMultiEntity> convertEntity(){
        ArrayList<HHConsHeaderMultiEntity> result = Lists.newArrayList();
        ArrayList<HHContentInfo> infoList = buildAllInfoList();
        for (HHContentInfo info:infoList){
            HHConsDetailHeaderViewModel vm = new HHConsDetailHeaderViewModel();
            vm.contentInfo = info;
            result.add(new HHConsHeaderMultiEntity(0,vm));
        }
        ArrayList<HHConsHeaderImageModel> images = imagesInfo();
        if (!images.isEmpty()){
            HHConsDetailHeaderViewModel vm = new HHConsDetailHeaderViewModel();
            vm.imageModels = images;
            result.add(new HHConsHeaderMultiEntity(2,vm));
        }
        //附加部分
       ArrayList<HHConsHeaderImageModel> additions =  buildHeaderImageList();
        if (!additions.isEmpty()){
            HHConsDetailHeaderViewModel vm = new HHConsDetailHeaderViewModel();
            vm.imageModels = additions;
            result.add(new HHConsHeaderMultiEntity(2,vm));
        }
        HHConsDetailHeaderViewModel vm = new HHConsDetailHeaderViewModel();
        // The tip reads "<expert or doctor info>  |  <time since creation>", with two spaces on
        // each side of the bar.
        String tipText = getExpertOrDoctorInfo()+"  |  "+HHConsulationUtils.timeDiff(consulation.createtime);
        vm.patientText = tipText;
        result.add(new HHConsHeaderMultiEntity(1,vm));
        return result;
    }

    public HHPatientModel getPatientModel() {
        return consulation.patient;
    }

    public String getOrderId(){
        return consulation.orderid;
    }

    /**
     * Returns the content images of the first meter component, or null when no component is a
     * meter.
     */
    public ArrayList<HHCaseImageModel> getMeterContent(){
        ArrayList<HHOrderComponent> orderComponets = consulation.orderComponent.componentBaseList;
        for (HHOrderComponent component:orderComponets) {
            if (component.isMeter()) {
                return component.contentCaseImageList;
            }
        }
        return null;
    }

    /**
     * Returns the first non-empty tip text in component order. A missing component list or any
     * other exception is printed and gives null.
     */
    public String getTipAddress(){
        try{
            ArrayList<HHOrderComponent> orderComponets = consulation.orderComponent.componentBaseList;
            for (HHOrderComponent component : orderComponets) {
                if (!TextUtils.isEmpty(component.tipText)) {
                    return component.tipText;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Mirrors the first half of bottomDrawerData for the header. Case images become HISINFO
     * entries until the first image model is reached. Non-meter components with content add a
     * NORMAl entry for their images and a PDF entry for their PDFs. Meter components are left to
     * buildHeaderImageList.
     */
    public ArrayList<HHConsHeaderImageModel> imagesInfo() {
        ArrayList<HHConsHeaderImageModel> list = Lists.newArrayList();
        if (consulation.patient.caseImageList != null && !consulation.patient.caseImageList.isEmpty()) {

            for (HHCaseImageModel model : consulation.patient.caseImageList) {
                if (model.isImage()) break;
                ArrayList<HHCaseImageModel> subList = new ArrayList<>();
                subList.add(model);
                list.add(new HHConsHeaderImageModel(subList, model.imagedesc, HHConsHeaderImageModel.HHHeaderImageType.HISINFO));
            }
        }

        ArrayList<HHOrderComponent> orderComponet = consulation.orderComponent.componentBaseList;
        for (HHOrderComponent component : orderComponet) {
            if (!component.haveContent()) continue;
            boolean isMeter = component.isMeter();
            if (isMeter) continue;
            ArrayList<HHCaseImageModel> imageList = component.images();
            ArrayList<HHCaseImageModel> pdfs = component.pdfFiles();
            //image
            if (!imageList.isEmpty()) {
                list.add(new HHConsHeaderImageModel(imageList,
                        component.name,
                        HHConsHeaderImageModel.HHHeaderImageType.NORMAl));
            }
            //end image data

            //handle pdf file;
            if (!pdfs.isEmpty()){
                list.add(new HHConsHeaderImageModel(pdfs,
                        component.name + "PDF",
                        HHConsHeaderImageModel.HHHeaderImageType.PDF,
                        R.drawable.hh_icon_pdf));
            }
            //end handle pdf file;
        }
        return list;
    }

    /**
     * Only the first meter component with a non-empty name decides the result. If there is no such
     * component, the answer is false.
     */
    public boolean isWebDicom(){
        ArrayList<HHOrderComponent> orderComponents = consulation.orderComponent.componentBaseList;
        for (HHOrderComponent component:orderComponents){
            if (component.isMeter()&&!TextUtils.isEmpty(component.name)){
                return component.isDicom();
            }
        }
        return false;
    }

    /**
     * Adds a DICOM entry after the regular header images when the patient has DICOM data.
     * Pathology is not added here, unlike buildHeaderImageList.
     */
    public ArrayList<HHConsHeaderImageModel> listForAv() {
        ArrayList<HHConsHeaderImageModel> list = imagesInfo();
        if (consulation.patient.hasDicom()) {
            list.add(new HHConsHeaderImageModel("DICOM", HHConsHeaderImageModel.HHHeaderImageType.DICOM, R.drawable.hh_consulation_dicom_icon));
        }
        return list;
    }

    /**
     * Joins the expert names with "、" and leaves out any expert whose id equals filter. A leading
     * separator is written before every name and the first one is dropped at the end. For example,
     * experts A (id 1), B (id 2) and C (id 3) with filter "2" build "、A、C" and return "A、C". The
     * result is an empty string when there is no expert list or every expert is filtered out.
     */
    public String mdtMemersFilter(String filter) {
        if (consulation.orderService.haveExpertList()) {
            StringBuilder sb = new StringBuilder();
            for (HHDoctorInfo info : consulation.orderService.expertList) {
                if (TextUtils.equals(filter, info.expertid)) {
                    continue;
                }
                sb.append("、").append(info.name);
            }
            return sb.length() > 0 ? sb.substring(1) : "";
        }
        return "";
    }
}
