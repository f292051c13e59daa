/*
 * Follow cell that hands its view model to the FollowView in the row and reports the follow state
 * as an Int.
 */
package pacs.app.galmenix.com.patient.entity

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.widget.FollowView
import pacs.app.galmenix.com.patient.widget.MedicFollowVM

class FollowCellEntity(val vm: MedicFollowVM?) : MedicCellEntity(MedicCellType.FOLLOW.value),
    MedicContentInterface<Int?> {

    override fun bind(holder: BaseViewHolder) {
        // A layout without follow_view skips binding.
        holder.getViewOrNull<FollowView>(R.id.follow_view)?.bindData(vm)
    }

    /**
     * Returns 1 only when vm exists and follow is true; a null vm gives 0.
     */
    override fun getContent(): Int {
        return if (vm?.follow == true) 1 else 0
    }


}
