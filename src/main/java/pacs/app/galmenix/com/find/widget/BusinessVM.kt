/*
 * Holds the two-way bound fields of the business-request form and checks them before it is
 * submitted.
 */
package pacs.app.galmenix.com.find.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import app.galmenix.com.hhsdk.account.HHAccount
import pacs.app.galmenix.com.uikit.HHUIViewModel

class BusinessVM(context: Context) : HHUIViewModel(context) {
    var name = ObservableField<String>()
    var phone = ObservableField<String>()
    var company = ObservableField<String>()
    var remark = ObservableField<String>()
    var onClick: View.OnClickListener? = null

    /**
     * Fails with a tip when the remark is empty. Otherwise, when the account has doctor info, it
     * overwrites phone, name and company with that info's phoneno, name and hospital, and returns
     * true.
     */
    fun check(): Boolean {
        if (TextUtils.isEmpty(remark.get())) {
            errorTips("请输入您的需求")
            return false
        }
        HHAccount.getInstance(context).getmDoctorInfo()?.let {
            phone.set(it.phoneno)
            name.set(it.name)
            company.set(it.hospital)
        }
        return true
    }
}
