/*
 * Holds a window width and level pair. Both being zero marks the automatic preset returned for
 * type 0 or unknown types.
 */
package pacs.app.galmenix.com.dicom;

public class HHDicomWL {
    public int windowWidth;
    public int windowLevel;

    public HHDicomWL(int ww, int wl) {
        windowWidth = ww;
        windowLevel = wl;
    }

    public boolean isDefault() {
        return windowWidth == 0 && windowLevel == 0;
    }

    @Override
    public String toString() {
        return "WW:" + windowWidth + " WL:" + windowLevel;
    }
}
