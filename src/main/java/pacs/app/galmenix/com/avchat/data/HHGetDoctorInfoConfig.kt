/*
 * Describes the doctor-detail request. Replies are parsed into HHDoctorInfoModel through an
 * anonymous Gson TypeToken, which keeps the generic type at runtime. The request goes out as the
 * family type to /expert/famDoctorDetail.
 */
package pacs.app.galmenix.com.avchat.data

import app.galmenix.com.hhsdk.net.HHRequestConfig
import app.galmenix.com.hhsdk.net.HHRequestType

import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import pacs.app.galmenix.com.avchat.data.model.HHDoctorInfoModel

class HHGetDoctorInfoConfig(params: ImmutableMap<String, Any>) : HHRequestConfig(params) {
    override fun parserJsonType(): Type {
        return object : TypeToken<HHDoctorInfoModel>(){}.type
    }

    override fun requestType(): HHRequestType {
        return HHRequestType.family
    }

    override fun serverApiPath(): String {
        return "/expert/famDoctorDetail"
    }
}
