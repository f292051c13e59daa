/*
 * Loads the home list of DICOM entries for an order and hospital, using the "listmenu" action.
 * initParam must run before requestHomelist because it creates the shared request parameters.
 * After a successful load, the getters read entries by list position. forDetail stores the chosen
 * entry's name in mSelectedPath, the same field HHDetailDataController.requestDetail sends as its
 * path.
 */
package pacs.app.galmenix.com.dicom.datacontroller;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import java.util.ArrayList;

import pacs.app.galmenix.com.dicom.model.HHDicomHomeItemModel;
import pacs.app.galmenix.com.dicom.model.HHDicomHomeModel;
import pacs.app.galmenix.com.dicom.request.HHDicomHomeConfig;
import pacs.app.galmenix.com.dicom.request.HHDicomRequestParam;

public class HHDicomDataController extends HHDataController<HHDicomHomeModel> {
    /**
     * Null until initParam, so requestHomelist and forDetail throw if called earlier.
     */
    public HHDicomRequestParam mDicomParam;

    public HHDicomDataController(Context context) {
        super(context);
    }

    public void initParam(String orderId, String hospitalId){
        mDicomParam = new HHDicomRequestParam();
        mDicomParam.mHospitalId = hospitalId;
        mDicomParam.mOrderId = orderId;
    }

    public void requestHomelist(HHDataControllerListener listener) {
        request(new HHDicomHomeConfig(mDicomParam.getRequestParams("listmenu", "")), listener);
    }

    public boolean emptyList() {
        // Treats missing data, a missing list and an empty list alike, so callers should check
        // this before using the getters below.
        return mData == null || mData.list == null || mData.list.isEmpty();
    }

    /**
     * Does not check for null; returns whatever list the last response held.
     */
    public ArrayList<HHDicomHomeItemModel> getHomeDicomList()
    {
        return mData.list;
    }

    public String getHospitalName(){
        return mData.hospital;
    }

    public long getSelectedId(int selectedPosition){
        // selectedPosition is an index into the home list, and it throws if out of range.
        return getHomeDicomList().get(selectedPosition).id;
    }

    public void forDetail(int selectedPosition) {
        mDicomParam.mSelectedPath = getItemName(selectedPosition);
    }

    private String getItemName(int selectedPosition) {
        return getHomeDicomList().get(selectedPosition).name;
    }

}
