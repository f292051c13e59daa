/*
 * Drives the gene-test sample form: the chosen sample type, the serial numbers for sections and
 * blood, and the primary tumour site. State is restored from and saved to the private
 * GeneInfoModel JSON shape, and two static helpers turn the same JSON into display strings without
 * an instance. updateSelectGenes should be called with the chosen gene items before validation,
 * because checkData decides which fields are required from those items' need types. The same call
 * recomputes the tip texts that show how many slides and blood tubes to send.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.conslulation.create.entity.HHCreateErrorCode;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHGeneViewModel extends BaseObservable {
    /**
     * The field names are the JSON keys, so renaming one, including organRegin, stops earlier
     * saved data from being read back.
     */
    private class GeneInfoModel implements Serializable {
        String serialRegion;
        String sliceSerial;
        String bloodSerial;
        String organRegin;
        String geneSampleType;
        String streckNumber;
    }

    private static class SampleType {
        /**
         * Maps stored codes to display labels; empty, null or unknown codes give "", which callers
         * append without a check.
         */
        static String toDisplayName(String sampleType) {
            if (TextUtils.isEmpty(sampleType)) {
                return "";
            }
            switch (sampleType) {
                case "Parafifn":
                    return "石蜡包埋块";
                case "ParafifnSection":
                    return "石蜡切片";
                case "Puncture":
                    return "穿刺切片";
                default:
                    break;
            }
            return "";
        }
    }

    public ObservableField<String> serialRegion = new ObservableField<>();
    public ObservableField<String> sliceSerial = new ObservableField<>();
    public ObservableField<String> bloodSerial = new ObservableField<>();
    public ObservableField<String> organRegion = new ObservableField<>();

    /**
     * After any click only one of the three is true; sampleType() reads them in paraffin,
     * puncture, section order.
     */
    public ObservableBoolean paraffinChecked = new ObservableBoolean();
    public ObservableBoolean punctureChecked = new ObservableBoolean();
    public ObservableBoolean paraffinSectionChecked = new ObservableBoolean();
    public ObservableField<String> paraffinSectionTip = new ObservableField<>();
    public ObservableField<String> punctureTip = new ObservableField<>();
    public ObservableField<String> bloodTip = new ObservableField<>();

    public boolean dirty = false;

    /**
     * Raw list that holds only HHGeneItemModel, filled by updateSelectGenes and read by checkData.
     */
    private final ArrayList geneItems = new ArrayList();

    private final boolean editable;

    public HHGeneViewModel(String geneJsonStr, boolean isEditable) {
        editable = isEditable;
        if (!TextUtils.isEmpty(geneJsonStr)) {
            Gson gson = new Gson();
            GeneInfoModel geneInfo = gson.fromJson(geneJsonStr, GeneInfoModel.class);
            restoreFromModel(geneInfo);
        }
    }

    /**
     * These codes must match the ones restoreFromModel and SampleType switch on, including the
     * "Parafifn" spelling; null means no type has been chosen.
     */
    private String sampleType() {
        if (paraffinChecked.get()) {
            return "Parafifn";
        } else if (punctureChecked.get()) {
            return "Puncture";
        } else if (paraffinSectionChecked.get()) {
            return "ParafifnSection";
        }
        return null;
    }

    private void restoreFromModel(GeneInfoModel model) {
        if (model == null) {
            return;
        }
        serialRegion.set(model.serialRegion);
        sliceSerial.set(model.sliceSerial);
        bloodSerial.set(model.bloodSerial);
        organRegion.set(model.organRegin);

        // Sets only the flag for the stored code; the others keep their default false.
        if (!TextUtils.isEmpty(model.geneSampleType)) {
            switch (model.geneSampleType) {
                case "Parafifn":
                    paraffinChecked.set(true);
                    break;
                case "ParafifnSection":
                    paraffinSectionChecked.set(true);
                    break;
                case "Puncture":
                    punctureChecked.set(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The result starts with the sample label and a comma, then serialRegion, then each further
     * non-empty field with its own prefix, separated by semicolons. For example, type "Puncture",
     * serialRegion "A3" and organRegin "lung" give the puncture label, ",A3", then ";" with the
     * primary tumour prefix and "lung". The comma is written even when the label is empty.
     */
    static public String getGeneInfoDes(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        GeneInfoModel model = gson.fromJson(json, GeneInfoModel.class);
        if (model != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(SampleType.toDisplayName(model.geneSampleType));
            sb.append(",");
            if (!TextUtils.isEmpty(model.serialRegion)) {
                sb.append(model.serialRegion);
            }
            if (!TextUtils.isEmpty(model.sliceSerial)) {
                sb.append(";HE染色切片");
                sb.append(model.sliceSerial);
            }
            if (!TextUtils.isEmpty(model.bloodSerial)) {
                sb.append(";外周血");
                sb.append(model.bloodSerial);
            }
            if (!TextUtils.isEmpty(model.organRegin)) {
                sb.append(";原发肿瘤");
                sb.append(model.organRegin);
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * Returns only the primary tumour part: "" when that field is empty, and null when the JSON is
     * empty or parses to null.
     */
    static public String getSimpleInfos(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        GeneInfoModel model = gson.fromJson(json, GeneInfoModel.class);
        if (model != null) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(model.organRegin)) {
                sb.append("原发肿瘤");
                sb.append(model.organRegin);
            }
            return sb.toString();
        }
        return null;
    }

    public View.OnClickListener paraffinClickListener = this::onParaffinClick;
    public View.OnClickListener punctureClickListener = this::onPunctureClick;
    public View.OnClickListener paraffinSectionClickListener = this::onParaffinSectionClick;

    private void onParaffinClick(View view) {
        paraffinChecked.set(true);
        punctureChecked.set(false);
        paraffinSectionChecked.set(false);
    }

    private void onPunctureClick(View view) {
        paraffinChecked.set(false);
        punctureChecked.set(true);
        paraffinSectionChecked.set(false);
    }

    private void onParaffinSectionClick(View view) {
        paraffinChecked.set(false);
        punctureChecked.set(false);
        paraffinSectionChecked.set(true);
    }

    public boolean canSubmit() {
        return checkData() == null;
    }

    /**
     * Returns the first missing field as an error code, or null when the form is complete. Need
     * type "1" requires blood, "2" requires a puncture sample, and "4" requires both; other or
     * empty types add no requirement. Whatever the items, organRegion is always required. The
     * checks run in the order sample type, serial region, blood serial, organ region.
     */
    public HHCreateErrorCode checkData() {
        int punctureRequiresCount = 0;
        int bloodRequiresCount = 0;
        for (Object obj : geneItems) {
            HHGeneItemModel item = (HHGeneItemModel) obj;
            if (TextUtils.isEmpty(item.needtype)) {
                continue;
            }
            switch (item.needtype) {
                case "1":
                    bloodRequiresCount += 1;
                    break;
                case "2":
                    punctureRequiresCount += 1;
                    break;
                case "4":
                    punctureRequiresCount += 1;
                    bloodRequiresCount += 1;
                    break;
                default:
                    break;
            }
        }
        // When no item needs a puncture sample, the sample type and serial region may stay empty.
        if (punctureRequiresCount > 0) {
            if (TextUtils.isEmpty(sampleType())) {
                return HHCreateErrorCode.geneSampleType;
            } else if (TextUtils.isEmpty(serialRegion.get())) {
                return HHCreateErrorCode.geneSerialRegion;
            }
        }
        if (bloodRequiresCount > 0 && TextUtils.isEmpty(bloodSerial.get())) {
            return HHCreateErrorCode.geneBloodSerial;
        }
        if (TextUtils.isEmpty(organRegion.get())) {
            return HHCreateErrorCode.geneOrganRegion;
        }
        return null;
    }

    public String getJsonStr() {
        GeneInfoModel model = new GeneInfoModel();
        model.serialRegion = serialRegion.get();
        model.sliceSerial = sliceSerial.get();
        model.bloodSerial = bloodSerial.get();
        model.organRegin = organRegion.get();
        model.geneSampleType = this.sampleType();
        return new Gson().toJson(model);
    }

    /**
     * Replaces geneItems with the given items; null or empty input leaves it empty.
     */
    public void updateSelectGenes(List<HHGeneItemModel> items) {
        this.geneItems.clear();
        if (items != null && !items.isEmpty()) {
            this.geneItems.addAll(items);
        }
        // 计算石蜡切片，切割切片和外周血各自有多少
        GeneCountModel model = new GeneCountModel();
        if (items != null) {
            for (HHGeneItemModel item : items) {
                model.paraffinSectionCount += item.waxblockSectionCount;
                model.punctureCount += item.punctureSectionCount;
                model.paraffinBlockCount += item.waxblockBagCount;
                model.bloodCount += item.bloodCount;
            }
        }
        // The sums have floors of at least 5 paraffin sections and 15 puncture slides. For
        // example, section counts of 2 and 4 sum to 6 and show 6, while a single item with 3 shows
        // 5; with no items the tips show 5, 15 and 0.
        model.paraffinSectionCount = Math.max(model.paraffinSectionCount, 5);
        model.punctureCount = Math.max(model.punctureCount, 15);
        model.bloodCount = Math.max(model.bloodCount, 0);
        paraffinSectionTip.set("石蜡切片(" + model.paraffinSectionCount + "张，厚度不低于5um)");
        punctureTip.set("穿刺切片(" + model.punctureCount + "张)");
        bloodTip.set("（每管不少于10ml的外周血，" + model.bloodCount + " 管）");
    }

    private class GeneCountModel {
        // 石蜡切片应提交数量
        int paraffinSectionCount = 0;
        // 切割切片应提交数量
        int punctureCount = 0;
        // 石蜡包埋块应提交数量
        int paraffinBlockCount = 0;
        // 血液应提交数量
        int bloodCount = 0;
    }
}
