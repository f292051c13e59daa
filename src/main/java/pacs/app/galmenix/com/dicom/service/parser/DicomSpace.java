/*
 * Converts between 3D patient coordinates and 2D image pixel positions using a slice's origin, row
 * and column direction vectors and pixel spacing, and measures distances between coordinates.
 * get2DPoint projects a point onto the slice plane, and get3dCoordinate rebuilds a point from a
 * pixel. minLengName picks the slice whose origin lies nearest to a point.
 */
package pacs.app.galmenix.com.dicom.service.parser;

import android.graphics.Point;

import java.util.Map;

public class DicomSpace {
    public static Point  get2DPoint(Coordinate coordinate, DicomSpaceInfo spaceInfo) {
        Point point = new Point();
        float dx = coordinate.coordX - spaceInfo.origin.coordX;
        float dy = coordinate.coordY - spaceInfo.origin.coordY;
        float dz = coordinate.coordZ - spaceInfo.origin.coordZ;
        // Dot products with the direction vectors project the offset from the origin onto the
        // image's row and column axes.
        float px = spaceInfo.rowDirection.coordX * dx + spaceInfo.rowDirection.coordY * dy + spaceInfo.rowDirection.coordZ * dz;
        float py = spaceInfo.columnDirection.coordX * dx + spaceInfo.columnDirection.coordY * dy + spaceInfo.columnDirection.coordZ * dz;
        // Example: origin (-100, -100, 0), row direction (1, 0, 0), column direction (0, 1, 0) and
        // spacing 0.5 turn (-50, -80, 0) into pixel (100, 40); values are truncated toward zero.
        point.x = (int)(px / spaceInfo.spacing.coordX);
        point.y = (int)(py / spaceInfo.spacing.coordY);
        return point;
    }

    public static Coordinate get3dCoordinate(final Point point,final DicomSpaceInfo spaceInfo) {
        Coordinate result = new Coordinate();
        // Incomplete slice geometry returns a coordinate left at (0, 0, 0).
        if (spaceInfo.checkData()) {
            float xs = (float)point.x * spaceInfo.spacing.coordX;
            float ys =  (float)point.y * spaceInfo.spacing.coordY;

            // With the same slice, pixel (100, 40) maps back to (-100 + 50, -100 + 20, 0) = (-50,
            // -80, 0).
            float x = spaceInfo.origin.coordX + spaceInfo.rowDirection.coordX * xs + spaceInfo.columnDirection.coordX * ys;
            float y = spaceInfo.origin.coordY + spaceInfo.rowDirection.coordY * xs + spaceInfo.columnDirection.coordY * ys;
            float z = spaceInfo.origin.coordZ + spaceInfo.rowDirection.coordZ * xs + spaceInfo.columnDirection.coordZ * ys;
            result.coordX = x;
            result.coordY = y;
            result.coordZ = z;
        }
        return result;
    }

    public static double length(Coordinate a, Coordinate c) {
        // A null coordinate on either side gives a length of 0.
        if (a == null || c == null) return 0d;
        return Math.sqrt(Math.pow((a.coordX - c.coordX), 2) + Math.pow((a.coordY - c.coordY), 2) + Math.pow((a.coordZ - c.coordZ), 2));
    }

    public static String minLengName(Coordinate a, Map<String,DicomSpaceInfo> spaceInfoMap) {
        // Returns null for a null point, a null map or an empty map.
        if (a == null || spaceInfoMap == null) return null;
        double len = 0;
        String name = null;
        for (Map.Entry<String, DicomSpaceInfo> spaceInfoEntry : spaceInfoMap.entrySet()) {
            double dLen = length(a, spaceInfoEntry.getValue().origin);
            if (name == null) {
                name = spaceInfoEntry.getKey();
                len = dLen;
            }
            // Only a strictly smaller distance replaces the current choice, so on a tie the entry
            // met first in map iteration order wins.
            if (len > dLen) {
                name=spaceInfoEntry.getKey();
                len = dLen;
            }
        }
        return name;
    }
}
