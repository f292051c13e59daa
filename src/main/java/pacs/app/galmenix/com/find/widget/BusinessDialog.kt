/*
 * Builds a bottom sheet that holds a business-request form and sends the form through CreateVM.
 * Call addCreateTitle before buildBusiness if a title should go with the submission. buildBusiness
 * binds a fresh BusinessVM and stores the sheet, so that a successful submit can dismiss it. Fast
 * repeat taps are ignored, and nothing is sent unless check passes.
 */
package pacs.app.galmenix.com.find.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhBusinessDialogLayoutBinding
import pacs.app.galmenix.com.find.CreateVM
import pacs.app.galmenix.com.utils.HHCommonUtils

class BusinessDialog(private val context: Context) {
    private var sheet: QMUIBottomSheet? = null
    private var title: String? = null
    private fun createContentView(): View {
        val binding: HhBusinessDialogLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_business_dialog_layout, null, false)
        val vm = BusinessVM(context)
        vm.onClick = View.OnClickListener {
            if (HHCommonUtils.isFastClick()) return@OnClickListener
            if (vm.check()) {
                // check runs first because it may fill name, phone and company from the account
                // before they are read here.
                submit(BusinessInfo(vm.name.get(), vm.phone.get(), vm.company.get(), vm.remark.get()))
            }
        }
        binding.viewModel = vm
        return binding.root
    }

    private fun submit(info: BusinessInfo) {
        // A failed submit leaves the sheet open, so the user can try again.
        CreateVM(context).doSubmit(info, title) { success ->
            if (success) sheet?.dismiss()
        }
    }

    fun addCreateTitle(title: String?): BusinessDialog {
        this.title = title
        return this
    }

    fun buildBusiness(): QMUIBottomSheet {
        val sheet = QMUIBottomSheet(context)
        sheet.addContentView(createContentView())
        this.sheet = sheet
        return sheet
    }
}
