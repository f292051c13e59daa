package pacs.app.galmenix.com.conslulation.evaluation;

/**
 * 评价标签；star 为标签所属的星级
 */
public class HHEvaTagModel {
    public int id;
    public String name;
    public int star;
}
