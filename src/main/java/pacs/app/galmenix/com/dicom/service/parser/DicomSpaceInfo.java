/*
 * Geometry of one image slice; checkData is true only when origin, both direction vectors and
 * spacing are all set.
 */
package pacs.app.galmenix.com.dicom.service.parser;

public class DicomSpaceInfo {
    public Coordinate origin;
    public Coordinate rowDirection;
    public Coordinate columnDirection;
    public Coordinate spacing;

    private boolean isPresent(Object ref) { return ref != null; }

    public boolean checkData(){
        return isPresent(spacing) && isPresent(origin) && isPresent(rowDirection) && isPresent(columnDirection);
    }

}
