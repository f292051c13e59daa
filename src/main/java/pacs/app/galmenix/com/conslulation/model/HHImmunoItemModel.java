/*
 * Holds one immuno test entry with its part, number, count and antibody tags, and builds two text
 * summaries from them.
 */
package pacs.app.galmenix.com.conslulation.model;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;

public class HHImmunoItemModel implements Serializable {
    public int count;
    public String part;
    public String number;
    public ArrayList<HHImmunoTag> tags = Lists.newArrayList();

    /**
     * Adds the sample label only when part is set. The antibody label is always added, even with
     * no tags.
     */
    public String detectionInfo() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(part)) {
            sb.append("样本信息:");
            sb.append(part);
        }
        sb.append("  抗体:");
        // Each tag name is followed by a full-width comma, so two tags A and B give "A，B，" with a
        // trailing comma.
        for (HHImmunoTag t : tags) {
            sb.append(t.name);
            sb.append("，");
        }
        return sb.toString();
    }

    /**
     * Unlike detectionInfo, this also adds the number when it is set, and always adds the count,
     * so a count of 0 prints as 0.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(part)) {
            sb.append("部位:");
            sb.append(part);
        }

        if (!TextUtils.isEmpty(number)) {
            sb.append("  编号:");
            sb.append(number);
        }

        sb.append("  数量:");
        sb.append(count);

        sb.append("  抗体:");

        for (HHImmunoTag t : tags) {
            sb.append(t.name);
            sb.append("，");
        }
        return sb.toString();
    }
}
