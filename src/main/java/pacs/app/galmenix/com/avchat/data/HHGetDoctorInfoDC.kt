/*
 * Fetches one doctor's details by uuid. It wraps a single doctorUuid parameter in
 * HHGetDoctorInfoConfig and passes it to HHNetFetch.request.
 */
package pacs.app.galmenix.com.avchat.data

import android.content.Context

import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.net.HHNetFetch

import com.google.common.collect.ImmutableMap

import pacs.app.galmenix.com.avchat.data.model.HHDoctorInfoModel

class HHGetDoctorInfoDC(val context: Context):HHDataController<HHDoctorInfoModel>(context) {

    fun getDoctorInfo(uuid: String, callback: ((HHDoctorInfoModel?) -> Unit)?){
        val params = ImmutableMap.of<String, Any>("doctorUuid", uuid)
        val config = HHGetDoctorInfoConfig(params)
        // The callback gets the model from the first lambda or null from the trailing one, so a
        // null result can come from either path. A null callback makes both lambdas do nothing.
        HHNetFetch.request(context, config, { model: HHDoctorInfoModel? -> callback?.let { it(model) } }) {
            callback?.let {
                it(null)
            }
        }
    }

}
