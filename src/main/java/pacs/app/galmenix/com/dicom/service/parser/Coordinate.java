/*
 * A 3D point or vector with float x, y and z components.
 */
package pacs.app.galmenix.com.dicom.service.parser;

public class Coordinate {
    public float coordX;
    public float coordY;
    public float coordZ;
}
