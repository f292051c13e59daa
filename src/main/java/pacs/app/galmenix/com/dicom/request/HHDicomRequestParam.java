/*
 * Holds the selected path, hospital id and order id for DICOM requests and turns them into
 * immutable parameter maps with the keys action, path, hospitalid, orderid and name.
 */
package pacs.app.galmenix.com.dicom.request;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;

public class HHDicomRequestParam implements Serializable{
    public String mSelectedPath;
    public String mHospitalId;
    public String mOrderId;


    public ImmutableMap<String, Object> getLocalizerParams(String name) {
        // A localizer request always uses the action "localizer" and the currently selected path.
        return getRequestParams("localizer",mSelectedPath, name);
    }

    public ImmutableMap<String, Object> getRequestParams(String action, String path) {
        return getRequestParams(action, path , null);
    }

    /**
     * Null hospital id, order id and name become empty strings, but action and path are not
     * replaced, and Guava's ImmutableMap.of rejects null values, so both must be non-null.
     */
    public ImmutableMap<String, Object> getRequestParams(String action, String path, String name) {
        String hospitalId = mHospitalId == null ? "" : mHospitalId;
        String orderId = mOrderId == null ? "" : mOrderId;
        String localizerName = name == null ? "" : name;
        ImmutableMap<String, Object> result = ImmutableMap.of("action", action, "path", path, "hospitalid", hospitalId, "orderid", orderId, "name", localizerName);
        return result;
    }
}
