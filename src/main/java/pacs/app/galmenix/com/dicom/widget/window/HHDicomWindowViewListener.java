/*
 * The contract the multi-window manager uses to drive one image window. It identifies the window
 * by a tag id and registers a sync listener for its events. It also moves the window's scroll
 * position, selection and spatial coordinate, swaps view models, and clears or redraws its marks.
 */
package pacs.app.galmenix.com.dicom.widget.window;

import pacs.app.galmenix.com.dicom.service.parser.Coordinate;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel;

/**
 * The interface through which the multi-window manager works an image window.
 */
public interface HHDicomWindowViewListener {
    void setTagId(int tagId);

    int tagId();

    void addListener(HHDicomWindowSyncListener listener);

    void destroy();

    void scroll(int offsize, boolean down);

    void unSelected();

    void seleted();

    void syncSpace(Coordinate coordinate);

    HHDicomWindowViewModel syncViewModel();

    void setViewVisibility(int visibility);

    boolean haveBindViewmodel();

    void bindViewModel(HHDicomWindowViewModel viewModel);

    void spaceModel(boolean enable);

    void clearDraw();

    void reDraw();
}
