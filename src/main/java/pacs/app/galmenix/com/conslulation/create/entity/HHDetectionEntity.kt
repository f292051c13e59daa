/*
 * Form item of type 21 for lab tests, whose validation and tag updates go to an optional
 * HHDetectionVM.
 */
package pacs.app.galmenix.com.conslulation.create.entity

import pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionVM
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag

// 检验项目/实验室检查	21
class HHDetectionEntity(id: Int, must: Boolean) : HHCreateEntity(id, must) {
    override val itemType: Int
        get() = 21
    override fun valueChange(): Boolean {
        return false
    }

    override fun canSubmit(): Boolean {
        // Returns false when no view model is attached, so the item blocks submission until one is
        // set.
        return mViewModel?.validateData() ?: false
    }

    var mViewModel: HHDetectionVM? = null

    override fun getErrorCode(): HHCreateErrorCode = HHCreateErrorCode.detection

    override fun resumeValueChange() {
    }

    fun updateData(tags : ArrayList<HHImmunoTag>){
        // This does nothing while mViewModel is null, so tags arriving before attachment are
        // dropped.
        mViewModel?.update(tags)
    }
}
