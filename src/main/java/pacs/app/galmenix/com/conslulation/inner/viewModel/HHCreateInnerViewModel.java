/*
 * Variant of the consultation creation view model. It keeps the parent's component list but
 * supplies its own objective title, and each time the list is built it updates the tips on the
 * image entry.
 */
package pacs.app.galmenix.com.conslulation.inner.viewModel;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHDicomEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHEntityType;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCreateViewModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHCreateInnerViewModel extends HHCreateViewModel {

    public HHCreateInnerViewModel(Activity context, HHConsulationModel consulation) {
        super(context, consulation);
    }

    public HHCreateInnerViewModel(Activity context, Intent data) {
        super(context, data);
    }

    @Override
    public ArrayList<HHCreateEntity> getComponentList() {
        // The list is stored in the entities field before refreshInnerTips runs, because that
        // method walks the field rather than a local.
        entities = super.getComponentList();
        refreshInnerTips();
        return entities;
    }

    private void refreshInnerTips() {
        // Only the first dicom entry is updated, since the loop stops there; a list with no such
        // entry is left unchanged.
        for (HHCreateEntity entity : entities) {
            if (entity.getItemType() == HHEntityType.dicom) {
                ((HHDicomEntity) entity).updateInnerTips();
                break;
            }
        }
    }

    @Override
    protected String getObjectiveTitle() {
        return getResString(R.string.hh_objective_inner_title);
    }

}
