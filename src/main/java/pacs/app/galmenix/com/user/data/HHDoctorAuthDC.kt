/*
 * Sends a save request built from the given parameter map through the inherited data controller,
 * reporting the outcome to the caller's listener.
 */
package pacs.app.galmenix.com.user.data

import android.content.Context

import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener

import com.google.common.collect.ImmutableMap

import pacs.app.galmenix.com.user.wallet.data.config.HHSaveCerConfig
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletCertificate

class HHDoctorAuthDC(context: Context) : HHDataController<HHWalletCertificate>(context) {

    //保存
    fun save(params: ImmutableMap<String, Any>, listener: HHDataControllerListener<Any>) {
        // No check is made on the map before the request is built.
        request(HHSaveCerConfig(params), listener)
    }
}
