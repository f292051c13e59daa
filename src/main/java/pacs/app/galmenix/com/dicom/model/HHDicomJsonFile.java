package pacs.app.galmenix.com.dicom.model;

/**
 * A DICOM file downloaded to the local cache: the outer layer is that of an API answer, data is the file itself.
 */
public class HHDicomJsonFile {
    public HHDicomFile data;
}
