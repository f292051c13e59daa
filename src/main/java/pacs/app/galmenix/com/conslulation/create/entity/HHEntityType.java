/*
 * Integer item type codes that each entity returns from getItemType and that filterMedia compares
 * against.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

/**
 * Item type codes returned by getItemType; they must stay distinct. 14 is the simple gene entity's.
 */
public class HHEntityType {

    /**
     * Starts at 1; TypeEntity reports this code.
     */
    public static final int type = 1;
    public static final int patient = 2;
    public static final int text = 3;
    public static final int objective = 4;
    public static final int currentDescription = 5;
    public static final int photoText = 6;
    public static final int dicom = 7;
    public static final int photo = 8;
    public static final int bingli = 9;
    /**
     * HHTipEntity also reports this code.
     */
    public static final int account = 10;
    public static final int feidao = 11;
    public static final int patientNumber = 12;
    public static final int gene = 13;
    public static final int immuno = 15;
    public static final int time_range = 16;
    public static final int url = 17;

    /**
     * geneItems takes 18, after url, which keeps it distinct from every code above.
     */
    public static final int geneItems = 18;

}
