/*
 * Gene selection item whose view model is created lazily by getBindViewModel. Submit checks, error
 * codes and gene updates all go through that accessor, so none of them meets a null view model.
 * The error code comes from the view model's checkData rather than from a fixed value.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import java.util.List;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHGeneEntity extends HHCreateEntity {
    public HHGeneEntity(int id, boolean required) {
        super(id, required);
    }
    public HHGeneViewModel geneViewModel;

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public void resumeValueChange() {

    }

    @Override
    public boolean canSubmit() {
        if (required) {
            return getBindViewModel().canSubmit();
        }
        return true;
    }

    /**
     * Builds a default HHGeneViewModel with null and false on first use and keeps it, so later
     * calls share the same instance and its selected genes.
     */
    public HHGeneViewModel getBindViewModel() {
        if (geneViewModel == null) {
            geneViewModel = new HHGeneViewModel(null, false);
        }
        return geneViewModel;
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return getBindViewModel().checkData();
    }

    @Override
    public int getItemType() {
        return HHEntityType.gene;
    }

    public void updateSelectGenes(List<HHGeneItemModel> models)
    {
        getBindViewModel().updateSelectGenes(models);
    }
}
