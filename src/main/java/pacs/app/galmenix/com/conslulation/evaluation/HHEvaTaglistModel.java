/*
 * Evaluation tags parsed from JSON, filtered by star rating on request.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import java.util.ArrayList;

/**
 * Evaluation tag table
 */
public class HHEvaTaglistModel {
    public ArrayList<HHEvaTagModel> tags;

    /**
     * Returns a new list of the tags matching star, in table order; for example, star 5 over stars
     * {3,5,5} gives the two 5s, and a null tags field gives an empty list.
     */
    public ArrayList<HHEvaTagModel> getForStar(int star) {
        ArrayList<HHEvaTagModel> list = new ArrayList<>();
        if (tags != null) {
            for (HHEvaTagModel t : tags) {
                if (t.star == star) list.add(t);
            }
        }
        return list;
    }
}
