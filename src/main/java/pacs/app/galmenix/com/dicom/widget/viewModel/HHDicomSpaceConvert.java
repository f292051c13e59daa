/*
 * Turns an HHDicomSpaceModel's backslash-separated strings, the DICOM multi-value separator, into
 * a DicomSpaceInfo of float coordinates. Position gives the origin, pixel spacing gives the
 * spacing, and orientation gives the row and column direction vectors.
 */
package pacs.app.galmenix.com.dicom.widget.viewModel;

import android.text.TextUtils;

import pacs.app.galmenix.com.dicom.model.HHDicomSpaceModel;
import pacs.app.galmenix.com.dicom.service.parser.Coordinate;
import pacs.app.galmenix.com.dicom.service.parser.DicomSpaceInfo;

class HHDicomSpaceConvert {
    static DicomSpaceInfo convert(HHDicomSpaceModel space) {
        DicomSpaceInfo s = new DicomSpaceInfo();
        s.origin = parsePosition(space.position);
        s.spacing = parsePixelSpacing(space.pixelSpacing);

        // Orientation needs six values: the first three form the row direction and the next three
        // the column direction. With fewer than six, the result keeps only origin and spacing, and
        // both directions stay unset.
        String[] array = space.orientation.split("\\\\");
        if (array.length < 6) return s;
        s.rowDirection = new Coordinate();
        s.rowDirection.coordX = Float.parseFloat(array[0]);
        s.rowDirection.coordY = Float.parseFloat(array[1]);
        s.rowDirection.coordZ = Float.parseFloat(array[2]);
        s.columnDirection = new Coordinate();
        s.columnDirection.coordX = Float.parseFloat(array[3]);
        s.columnDirection.coordY = Float.parseFloat(array[4]);
        s.columnDirection.coordZ = Float.parseFloat(array[5]);
        return s;
    }

    /**
     * "0.5\0.5" gives coordX 0.5 and coordY 0.5. An empty string or a single value leaves the
     * Coordinate at its defaults.
     */
    private static Coordinate parsePixelSpacing(String pixelSpacing) {
        Coordinate p = new Coordinate();
        if (!TextUtils.isEmpty(pixelSpacing)) {
            String[] array = pixelSpacing.split("\\\\");
            if (array.length >= 2) {
                p.coordX = Float.parseFloat(array[0]);
                p.coordY = Float.parseFloat(array[1]);
            }
        }
        return p;
    }

    /**
     * Needs at least three values, for x, y and z. Otherwise the default Coordinate is returned. A
     * value that is not a number throws NumberFormatException.
     */
    private static Coordinate parsePosition(String position) {
        Coordinate p = new Coordinate();
        if (!TextUtils.isEmpty(position)) {
            String[] array = position.split("\\\\");
            if (array.length >= 3) {
                p.coordX = Float.parseFloat(array[0]);
                p.coordY = Float.parseFloat(array[1]);
                p.coordZ = Float.parseFloat(array[2]);
            }
        }
        return p;
    }
}
