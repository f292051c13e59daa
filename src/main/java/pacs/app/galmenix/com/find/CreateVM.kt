/*
 * View model that submits a business-contact form. It shows progress, turns the optional
 * BusinessInfo and title into string parameters, and sends them through HHNetFetch with a
 * BusinessConfig. Both outcomes dismiss progress and report through the optional result callback:
 * true on success, false on error.
 */
package pacs.app.galmenix.com.find

import android.content.Context
import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch
import com.android.volley.VolleyError
import com.google.common.collect.ImmutableMap
import pacs.app.galmenix.com.find.data.BusinessConfig
import pacs.app.galmenix.com.find.widget.BusinessInfo
import pacs.app.galmenix.com.uikit.HHUIViewModel

public class CreateVM(context: Context) : HHUIViewModel(context) {

    fun doSubmit(info: BusinessInfo?, title: String?, result: ((Boolean) -> Unit)?) {
        showProgress()

        // A null info or null field becomes an empty string, because ImmutableMap.of rejects null
        // values.
        val name: String = info?.name ?: ""
        val phone: String = info?.phone ?: ""
        val company: String = info?.company ?: ""
        val title1: String = if(title == null) "" else title
        val remark: String = info?.remark ?: ""

        // Note that company is sent under the address key and the title under moduleName.
        HHNetFetch.request(context, BusinessConfig(
            ImmutableMap.of(
                "name", name,
                "phoneNum", phone,
                "address", company,
                "moduleName", title1,
                "remark", remark
            )
        ),{ _: Any? ->
            dismissProgress()
            showToast("信息提交成功，我们尽快联系您")
            result?.invoke(true)
        },{ it: VolleyError ->
            dismissProgress()
            // The error text comes from HHNetErrorHelper for the VolleyError; the caller still
            // gets false so it can keep its dialog open.
            errorTips(HHNetErrorHelper.getMessage(it))
            result?.invoke(false)
        })
    }

}
