package pacs.app.galmenix.com.dicom.widget.window;

import pacs.app.galmenix.com.dicom.service.parser.Coordinate;

/**
 * 一个影像窗口把滚动、选中和空间定位告诉其他窗口。
 */
public interface HHDicomWindowSyncListener {
    void onScroll(int tagId, int pos, boolean flip);

    void onSelected(int tagId);

    void onSpace(int tagId, Coordinate coordinate);

    void syncViewModel();
}
