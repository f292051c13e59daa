/*
 * Loads the full detail of one DICOM entry through the base controller's request, using the
 * "listall" action and the selected path. The detail is then turned into view models. bindData
 * must run after the detail has loaded: it copies the inherited mData into mModel and builds the
 * flattened study/series rows that HHDicomStudyAdapter displays. Window view models for the image
 * viewer are built on demand per study and series. Localizer lists come from a separate Volley
 * request, and DSA video lists are collected from the loaded model. Most accessors fall back to
 * zero, empty or default results while mModel is null.
 */
package pacs.app.galmenix.com.dicom.datacontroller;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHGsonRequest;
import app.galmenix.com.hhsdk.net.HHNetErrorHelper;
import app.galmenix.com.hhsdk.net.HHRequestQueue;

import com.android.volley.Response;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.dicom.HHDicomWL;
import pacs.app.galmenix.com.dicom.model.HHDicomDetailModel;
import pacs.app.galmenix.com.dicom.model.HHDicomLocalizerModel;
import pacs.app.galmenix.com.dicom.model.HHDicomSeriesModel;
import pacs.app.galmenix.com.dicom.model.HHDicomStudyModel;
import pacs.app.galmenix.com.dicom.model.HHDicomStudyViewModel;
import pacs.app.galmenix.com.dicom.model.HHDsaVideo;
import pacs.app.galmenix.com.dicom.request.HHDicomDetailConfig;
import pacs.app.galmenix.com.dicom.request.HHDicomLocalizerConfig;
import pacs.app.galmenix.com.dicom.request.HHDicomRequestParam;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomParamViewModel;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel;

public class HHDetailDataController extends HHDataController<HHDicomDetailModel> {
    private final HHDicomRequestParam mRequestparam;
    private HHDicomDetailModel mModel;
    /**
     * Filled only by a successful localizer request.
     */
    public ArrayList<HHDicomLocalizerModel> mLocalizerDatas;
    public boolean showDsa;
    /**
     * Built once in bindData and returned as-is by getStudyViewModel.
     */
    private ArrayList<HHDicomStudyViewModel> mShowStudyInfo;

    public HHDetailDataController(Context context, HHDicomRequestParam param) {
        super(context);
        this.mRequestparam = param;
    }

    public void requestDetail(HHDataControllerListener listener) {
        // If building the parameters or starting the request throws, the exception is printed and
        // the listener is not called.
        try {
            request(new HHDicomDetailConfig(mRequestparam.getRequestParams("listall", mRequestparam.mSelectedPath)), listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void bindData() {
        // mModel must be assigned first because convertStudyInfo reads mModel, not mData.
        mModel = mData;
        mShowStudyInfo = convertStudyInfo();
    }

    public int getStudyNumber(){
        return mModel != null ? mModel.study.size() : 0;
    }

    public int getDefaultLoadSid(){
        // Requires at least one study whose first series exists; an empty study or series list
        // throws from get(0).
        if(mModel != null)
            return mModel.study.get(0).series.get(0).seriesid;
        return 0;
    }

    public ArrayList<HHDicomStudyViewModel> getStudyViewModel(){
        return mShowStudyInfo;
    }

    /**
     * Builds the model for the first series of the first study, or a default model before data is
     * loaded.
     */
    public HHDicomWindowViewModel getDicomWindowViewModel(Context context){
        HHDicomWindowViewModel model = new HHDicomWindowViewModel(context);
        if(mModel != null){
            HHDicomStudyModel study = mModel.study.get(0);
            return createWindowViewModel(context, study, study.series.get(0));
        }
        return model;
    }

    public HHDicomWindowViewModel getDicomWindowVMByIndex(int sIndex, int iIndex, Context context) {
        if(mModel != null){
            HHDicomStudyModel study = mModel.study.get(sIndex);
            HHDicomSeriesModel series = study.series.get(iIndex);
            HHDicomWindowViewModel model = createWindowViewModel(context, study, series);
            // The study and series indexes are kept on the model through the two hint fields. The
            // first-entry variant above leaves them unset.
            model.imageCountHint = sIndex;
            model.imageIndexHint = iIndex;
            return model;
        }else
            return new HHDicomWindowViewModel(context);
    }

    private HHDicomWindowViewModel createWindowViewModel(Context context, HHDicomStudyModel study, HHDicomSeriesModel series) {
        HHDicomWindowViewModel viewModel = new HHDicomWindowViewModel(context);
        // A DSA series only sets the DSA flag (autoDownloadEnabled); all image, parameter and
        // window fields stay at their defaults.
        if(series.isDsa()){
            viewModel.autoDownloadEnabled = true;
        }else {
            // Non-DSA series fill the overlay parameters. The top shows hospital, patient, sex and
            // age, and the study description. The left shows the study date. The name and detail
            // slots get empty parameters.
            viewModel.localizerName = study.getLocalizerName();
            //config info
            viewModel.spaceModels = series.dcmlist;
            HHDicomParamViewModel topParam = new HHDicomParamViewModel();
            topParam.label.set(mModel.hospital);
            topParam.value.set(mModel.patient);
            // Sex and age are joined with no separator, so "F" and "30" show as "F30"; a null part
            // appears as "null".
            topParam.unit.set(mModel.patientsex + mModel.patientage);
            topParam.range.set(study.studydesc);
            topParam.enabled = false;
            viewModel.paramViewModel.extra.set(topParam);

            HHDicomParamViewModel leftParam = new HHDicomParamViewModel();
            leftParam.range.set(study.studydate);
            leftParam.enabled = false;
            viewModel.paramViewModel.description.set(leftParam);
            HHDicomParamViewModel rightParam = new HHDicomParamViewModel();
            viewModel.paramViewModel.name.set(rightParam);
            viewModel.fileNames = series.dcm;
            viewModel.baseUrl = mModel.getDicomDirInServer();
            HHDicomParamViewModel bottomParam = new HHDicomParamViewModel();
            viewModel.paramViewModel.detail.set(bottomParam);
            viewModel.seriesNumber = series.seriesid;
            // Loading needs havedcm to be exactly 1 and a file that is not super-size, while
            // secureScheme (thumbnails from the server) accepts any positive havedcm.
            viewModel.sizeLimitExceeded = !series.isSuperSizeFile() && study.havedcm == 1;
            // The key identifies a cached window setting for this hospital, patient, study and
            // series.
            String key = createConfigKey(study, series);
            viewModel.dicomViewModel.configKey = key;
            viewModel.secureScheme = study.havedcm > 0;
            viewModel.initLoadingViewModel();
            //window wl
            HHDicomWL cache = viewModel.dicomViewModel.getCacheConfig();
            // A cached window width and level, when present, take precedence over the series
            // defaults ww and wl.
            if(cache != null){
                viewModel.windowWidth = cache.windowWidth;
                viewModel.windowLevel = cache.windowLevel;
            }else {
                viewModel.windowWidth = series.ww;
                viewModel.windowLevel = series.wl;
            }
        }
        return viewModel;
    }

    public boolean haveLocalizerData(){
        // True only after a localizer response with at least one entry has been received.
        return mLocalizerDatas != null && ! mLocalizerDatas.isEmpty();
    }

    public void requestLocalizers(String name, Context context, final HHDataControllerListener listener){
        mRequestparam.getLocalizerParams(name);
        HHDicomLocalizerConfig config = new HHDicomLocalizerConfig(mRequestparam.getLocalizerParams(name));
        // On success the list is stored and the listener gets true. A network error reports false
        // with the message from HHNetErrorHelper, and the stored list is left unchanged. The
        // request goes on the application-wide Volley queue.
        Response.Listener<ArrayList<HHDicomLocalizerModel>> success = list -> onLocalizersLoaded(listener, list);
        Response.ErrorListener error = error1 -> listener.onResult(false, HHNetErrorHelper.getMessage(error1));
        HHGsonRequest<ArrayList<HHDicomLocalizerModel>> request = new HHGsonRequest<>(config, success, error);
        HHRequestQueue.getApplicationQueue(context).add(request);
    }

    private void onLocalizersLoaded(HHDataControllerListener listener, ArrayList<HHDicomLocalizerModel> data){
        this.mLocalizerDatas = data;
        listener.onResult(true, null);
    }

    /**
     * Flattens studies into display rows: each study header is followed by one row per series,
     * carrying both indexes. For example, studies with 3 and 1 series give 6 rows: header, 0/0,
     * 0/1, 0/2, header, 1/0. HHDicomStudyAdapter relies on this order and on viewType 0 for
     * headers and 1 for series.
     */
    public ArrayList<HHDicomStudyViewModel> convertStudyInfo() {
        ArrayList<HHDicomStudyViewModel> list = new ArrayList<>();
        if (mModel != null) {
            for (HHDicomStudyModel study : mModel.study) {
                HHDicomStudyViewModel viewModel = new HHDicomStudyViewModel();
                viewModel.viewType = 0;
                viewModel.studyId = study.studyid;
                viewModel.studyDate = study.studydate;
                list.add(viewModel);
                int sIndex = this.mModel.study.indexOf(study);
                for (HHDicomSeriesModel series : study.series) {
                    viewModel = new HHDicomStudyViewModel();
                    viewModel.seriesIndex = study.series.indexOf(series);
                    viewModel.studyIndex = sIndex;
                    viewModel.viewType = 1;
                    viewModel.thumbnail = series.thumbnail;
                    // A DSA series counts its videos through getDsaNumber; other series count
                    // their DICOM files.
                    if(series.isDsa()){
                        viewModel.count = series.getDsaNumber();
                    }else {
                        viewModel.count = series.getDcmCount();
                    }
                    viewModel.seriesId = series.seriesid;
                    list.add(viewModel);
                }
            }
        }
        return list;
    }

    /**
     * Joins the non-null fields with no separators and skips nulls. For example, hospital "A",
     * patient "B", a null age, study id "3", instance id "4" and series 7 give "AB347". It
     * dereferences mModel, so call it only after bindData.
     */
    public String createConfigKey(HHDicomStudyModel study, HHDicomSeriesModel s) {
        StringBuilder builder = new StringBuilder();
        if(mModel.hospital != null)
            builder.append(mModel.hospital);
        if(mModel.patient != null)
            builder.append(mModel.patient);
        if(mModel.patientage != null)
            builder.append(mModel.patientage);
        if(study.studyid != null)
            builder.append(study.studyid);
        if(study.studyinstanceid != null)
            builder.append(study.studyinstanceid);
        if(s != null)
            builder.append(s.seriesid);
        return builder.toString();
    }

    /**
     * Copies the video list of the series at the given indexes, or returns an empty list before
     * data is loaded.
     */
    public ArrayList<HHDsaVideo> getAllDsaUrl(int sIndex, int iIndex) {
        ArrayList<HHDsaVideo> list = Lists.newArrayList();
        if (mModel != null) {
            list.addAll(mModel.study.get(sIndex).series.get(iIndex).video);
        }
        return list;
    }

    public ArrayList<HHDsaVideo> getAllDsaUrl(int seriesId){
        ArrayList<HHDsaVideo> list = new ArrayList<>();
        if(mModel != null){
            ArrayList<HHDicomStudyModel> studyModels = mModel.study;
            for (HHDicomStudyModel model : studyModels){
                for (HHDicomSeriesModel series : model.series){
                    // The break leaves only the inner loop. If a DSA series with this id exists in
                    // several studies, the videos from each are appended.
                    if(series.isDsa() && seriesId == series.seriesid){
                        list.addAll(series.video);
                        break;
                    }
                }
            }
        }
        return list;
    }

}
