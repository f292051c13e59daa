/*
 * Immuno tag item whose view model may be absent: a required item without one fails canSubmit, an
 * optional item passes, and getBindViewModel creates a default one on demand. Tag updates reach
 * the view model only when it exists and the collection holds at least one tag.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import java.util.Collection;

import pacs.app.galmenix.com.conslulation.create.viewModel.immuno.HHImmunoViewModel;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;

public class HHImmunoEntity extends HHCreateEntity {
    public HHImmunoEntity(int id, boolean required) {
        super(id, required);
    }
    public HHImmunoViewModel immunoViewModel;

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
            // The null check makes a required item with no bound view model report unsubmittable
            // rather than dereference null.
            return immunoViewModel != null && immunoViewModel.canSubmit();
        } else {
            return true;
        }
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.immuno;
    }

    public HHImmunoViewModel getBindViewModel() {
        if (immunoViewModel == null) {
            immunoViewModel = new HHImmunoViewModel(null);
        }
        return immunoViewModel;
    }

    @Override
    public int getItemType() {
        return HHEntityType.immuno;
    }
    public void updateImmnuo(Collection<HHImmunoTag> tags)
    {
        // Null or empty tag collections are ignored, so such an update leaves existing tags as
        // they are. Unlike getBindViewModel, this method never creates the view model.
        if(immunoViewModel!=null&&tags!=null&&!tags.isEmpty())
        {
            immunoViewModel.updateImmnuo(tags);
        }
    }

}
