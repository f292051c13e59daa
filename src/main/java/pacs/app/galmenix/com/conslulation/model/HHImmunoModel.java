/*
 * Gathers a list of immuno entries and joins their summaries.
 */
package pacs.app.galmenix.com.conslulation.model;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;

public class HHImmunoModel implements Serializable {
    public ArrayList<HHImmunoItemModel> immunos = Lists.newArrayList();

    /**
     * Puts each entry's detectionInfo on its own line, and every line ends with a newline. An
     * empty list gives an empty string.
     */
    public String detectionInfo() {
        StringBuilder sb = new StringBuilder();
        for (HHImmunoItemModel t : immunos) {
            sb.append(t.detectionInfo());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Same layout as detectionInfo, but appending each entry uses that entry's toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (HHImmunoItemModel t : immunos) {
            sb.append(t);
            sb.append("\n");
        }
        return sb.toString();
    }
}
