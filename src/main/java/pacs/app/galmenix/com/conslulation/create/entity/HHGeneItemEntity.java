/*
 * Gene item list entry that exposes the selected items, and a JSON form of them, from its view
 * model. getSelected and updateDatas tolerate a missing view model, returning null or doing
 * nothing. canSubmit on a required item and jsonStr need geneItemViewModel bound.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import java.util.List;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneItemViewModel;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHGeneItemEntity extends HHCreateEntity {

  public   HHGeneItemViewModel geneItemViewModel;

    public HHGeneItemEntity(int id, boolean required) {
        super(id, required);
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public void resumeValueChange() {

    }

    /**
     * Returns the view model's items field itself, so callers that edit the list change the view
     * model's state; returns null when no view model is bound.
     */
    public List<HHGeneItemModel> getSelected() {
        if (geneItemViewModel != null) {
            return geneItemViewModel.items;
        }
        return null;
    }

    public void updateDatas(List<HHGeneItemModel> models )
    {
        if (geneItemViewModel != null) {
            geneItemViewModel.updateDatas(models);
        }
    }

    @Override
    public boolean canSubmit() {
        if (required) {
            return geneItemViewModel.canSubmit();
        }
        return true;
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.geneItems;
    }

    @Override
    public int getItemType() {
        return HHEntityType.geneItems;
    }

    /**
     * Requires geneItemViewModel to be set, since the result comes straight from it.
     */
    public String jsonStr() {
        return geneItemViewModel.jsonStr();
    }
}
