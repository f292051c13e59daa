/*
 * Supplies 65535 as the top value for the instance lookup path.
 */
package pacs.app.galmenix.com.dicom.service.parser;

public class DicomLookup16 extends DicomLookUp {

    @Override
    public int getMaxValue(){
        return 65535;
    }
}
