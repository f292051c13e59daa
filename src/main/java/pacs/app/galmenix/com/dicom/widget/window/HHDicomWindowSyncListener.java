package pacs.app.galmenix.com.dicom.widget.window;

import pacs.app.galmenix.com.dicom.service.parser.Coordinate;

/**
 * An image window tells the other windows of its scrolling, selection and spatial localization.
 */
public interface HHDicomWindowSyncListener {
    void onScroll(int tagId, int pos, boolean flip);

    void onSelected(int tagId);

    void onSpace(int tagId, Coordinate coordinate);

    void syncViewModel();
}
