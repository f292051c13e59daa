/*
 * Time range item whose content is the string produced by its view model's convert, or null when
 * no view model is bound.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import android.text.TextUtils;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHTimeRangeVM;

public class HHTimeRangeEntity extends HHCreateEntity {
    public HHTimeRangeEntity(int id, boolean required) {
        super(id, required);
    }
    public HHTimeRangeVM timeRangeViewModel;

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public void resumeValueChange() {

    }

    @Override
    public boolean canSubmit() {
        // Optional items always pass. A required item needs non-empty content, and
        // TextUtils.isEmpty treats the null from an unbound view model as empty, so that case
        // fails.
        return !required || !TextUtils.isEmpty(getContent());
    }

    public String getContent() {
       return timeRangeViewModel==null?null:timeRangeViewModel.convert();
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.time_rang;
    }

    @Override
    public int getItemType() {
        return HHEntityType.time_range;
    }
}
