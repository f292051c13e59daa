/*
 * Wraps a consultation list entry as either a section header tied to a group or a row holding one
 * item view model, and tracks whether the section is expanded.
 */
package pacs.app.galmenix.com.conslulation.model;

import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;
import pacs.app.galmenix.com.uikit.HHSectionEntity;

public class HHConsListSectionModel extends HHSectionEntity<HHConsListViewModel> {

    public HHConsListSectionModel(boolean isHeader, HHGroup g) {
        super(isHeader, g.getGroupTitle());
        // Field initializers run before this body, so this assignment replaces the default group
        // for headers.
        this.group = g;
    }

    /**
     * Item rows keep the default group and expanded state.
     */
    public HHConsListSectionModel(HHConsListViewModel hhConsListViewModel) {
        super(hhConsListViewModel);
    }

    public HHGroup group = HHGroup.request;
    public boolean expanded = true;
}
