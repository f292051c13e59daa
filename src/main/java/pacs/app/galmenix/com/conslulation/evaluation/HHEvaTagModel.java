package pacs.app.galmenix.com.conslulation.evaluation;

/**
 * An evaluation tag; star is the star rating it belongs to
 */
public class HHEvaTagModel {
    public int id;
    public String name;
    public int star;
}
