/*
 * Describes one gene test item with its sample counts and price; two items count as the same when
 * their ids match.
 */
package pacs.app.galmenix.com.conslulation.model;

import java.io.Serializable;

public class HHGeneItemModel implements Serializable {
    public String id, needtype, name;
    public int punctureSectionCount, bloodCount, waxblockSectionCount, waxblockBagCount;

    public float price;

    /**
     * Compares ids only, so two items with different names but the same id are equal, and two
     * items with null ids are equal too.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HHGeneItemModel)) {
            return false;
        }
        HHGeneItemModel geneItemModel = (HHGeneItemModel) obj;
        return id == null ? geneItemModel.id == null : id.equals(geneItemModel.id);
    }

    @Override
    public int hashCode() {
        // Uses the id alone so it stays consistent with equals; a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Maps the codes "1" through "4" to fixed sample-type labels; null or any other code gives an
     * empty string.
     */
    public String typeDesc() {
        if (needtype == null) {
            return "";
        }
        switch (needtype) {
            case "1":
                return "(血液)";
            case "2":
                return "(组织)";
            case "3":
                return "(血液或组织)";
            case "4":
                return "(血液和组织)";
            default:
                return "";
        }
    }

}
