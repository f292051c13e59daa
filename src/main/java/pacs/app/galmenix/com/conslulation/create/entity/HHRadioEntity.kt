/*
 * Radio form item of type 20 that reuses HHCheckBoxVM for its submit check and JSON output.
 */
package pacs.app.galmenix.com.conslulation.create.entity

import pacs.app.galmenix.com.conslulation.create.viewModel.HHCheckBoxVM

class HHRadioEntity(id: Int, must : Boolean) : HHCreateEntity(id, must) {
    override val itemType: Int
        get() = 20
    override fun valueChange(): Boolean {
        return false
    }

    override fun canSubmit(): Boolean {
        // Passes the required flag to the shared checkbox view model for the decision.
        return mViewModel.canSubmit(required)
    }

    override fun getErrorCode(): HHCreateErrorCode = HHCreateErrorCode.emptyData

    override fun resumeValueChange() {
    }

    /**
     * Must be set before canSubmit or json is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: HHCheckBoxVM
    fun json() = mViewModel.json()
}
