/*
 * Describes the request that posts an uploaded signature's file key to the doctor upload-sign
 * endpoint under the parameter name signature, expecting an empty model in reply.
 */
package pacs.app.galmenix.com.user.sign

import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.net.HHRequestConfig

import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class SignConfig(url: String) : HHRequestConfig(ImmutableMap.of("signature", url), null) {

    override fun serverApiPath(): String {
        return "/doctor/uploadSign"
    }

    override fun parserJsonType(): Type {
        return object : TypeToken<HHEmptyModel>() {}.type
    }

}
