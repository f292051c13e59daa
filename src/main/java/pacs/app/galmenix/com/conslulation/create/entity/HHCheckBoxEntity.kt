/*
 * Checkbox form item of type 19 whose submit check and JSON come from an attached HHCheckBoxVM.
 */
package pacs.app.galmenix.com.conslulation.create.entity

import pacs.app.galmenix.com.conslulation.create.viewModel.HHCheckBoxVM

class HHCheckBoxEntity(id: Int, must : Boolean) : HHCreateEntity(id, must) {
    override val itemType: Int
        get() = 19
    override fun valueChange(): Boolean {
        return false
    }

    override fun canSubmit(): Boolean {
        // Passes the item's required flag to the view model, which decides whether the selection
        // is acceptable.
        return mViewModel.canSubmit(required)
    }

    override fun getErrorCode(): HHCreateErrorCode = HHCreateErrorCode.emptyData

    override fun resumeValueChange() {
    }

    /**
     * Must be assigned before canSubmit or json runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: HHCheckBoxVM
    fun json() = mViewModel.json()
}
