/*
 * Serializable description of one order form component, with defaults for every scalar field, plus
 * the uploaded media in contentCaseImageList. The helpers classify the component by its type or
 * name. They split the uploaded media into PDF and non-PDF lists, and render pathology data stored
 * as JSON in text into a display line.
 */
package app.galmenix.com.hhsdk.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.handler.HHComponentType;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class HHOrderComponent implements Serializable {
    public String templateId = "0";
    public int componentId = 0;
    public String descn = "";
    public String name = "";
    /**
     * Defaults mark a new component as required, colour and compressed, of type photo.
     */
    public int isMust = 1;
    public int isColorful = 1;//是否彩超
    public int isCompress = 1;// 是否压缩
    public String type = "photo";//数据类型 photo 、text、video、
    public String expertId = "";
    public String placeholder = "";// 输入框提示
    public String tipText = "";
    public String text = "";
    public String attributes = "";
    public ArrayList<HHCaseImageModel> caseImageList;
    public ArrayList<HHCaseImageModel> contentCaseImageList;//已上传的图片数据

    public boolean haveContent() {
        // True only when at least one uploaded item exists; a null list and an empty list both
        // count as no content.
        return contentCaseImageList != null && !contentCaseImageList.isEmpty();
    }
    public boolean isMeter() {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        // The empty check returns false before comparing, so a null or empty type never counts as
        // a URL component.
        return HHComponentType.URL.isSame(type);
    }
    public boolean must() {
        return isMust == 1;
    }
    public boolean isDicom() {
        // Case-insensitive substring match: names such as "DICOM影像" or "dicom" return true.
        return name != null && name.toLowerCase().contains("dicom");
    }

    public ArrayList<HHCaseImageModel> images() {
        if (contentCaseImageList != null) {
            // Collections2.filter returns a live view over the list. Copying it into a new
            // ArrayList below gives the caller an independent snapshot. Null entries are excluded
            // from both this list and pdfFiles().
            Collection<HHCaseImageModel> _temp = Collections2.filter(contentCaseImageList, p -> {
                if (p == null) return false;
                return !p.isPdf();
            });
            if (_temp == null)
                return new ArrayList<>();
            return new ArrayList<>(_temp);
        }
        return new ArrayList<>();
    }

    public ArrayList<HHCaseImageModel> pdfFiles() {
        if (contentCaseImageList != null) {
            // The complement of images(): keeps only non-null entries whose isPdf() is true.
            Collection<HHCaseImageModel> _temp = Collections2.filter(contentCaseImageList, p -> {
                if (p == null) return false;
                return p.isPdf();
            });
            if (_temp == null)
                return new ArrayList<>();
            return new ArrayList<>(_temp);
        }
        return new ArrayList<>();
    }

    public String pathologyInfo() {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Gson gson = new Gson();
        // Gson throws JsonSyntaxException when text is not valid JSON for HHPathologyModel, so
        // callers get an exception rather than null in that case.
        HHPathologyModel pathologyModel = gson.fromJson(text, HHPathologyModel.class);
        // For example, part "胸部" with count 3 gives "病理信息: 胸部,共有3张"; a null part or count appears
        // as the text "null".
        return pathologyModel == null ? null : "病理信息: " + pathologyModel.part + ",共有" + pathologyModel.count + "张";
    }
}
