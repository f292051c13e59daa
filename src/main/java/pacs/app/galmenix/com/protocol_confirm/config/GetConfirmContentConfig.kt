/*
 * Describes the request that fetches confirmation content for a pid, with Gson parsing the reply
 * as HHModel wrapping ProtocolContentModel.
 */
package pacs.app.galmenix.com.protocol_confirm.config

import app.galmenix.com.hhsdk.model.HHModel
import app.galmenix.com.hhsdk.net.HHRequestConfig
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.protocol_confirm.ProtocolContentModel

class GetConfirmContentConfig(pid: String) : HHRequestConfig(ImmutableMap.of("pid", pid)) {
    override fun serverApiPath(): String? {
        return "/system/getDrugConfirmContent.do";
    }

    override fun parserJsonType(): Type? {
        // The anonymous TypeToken subclass keeps the generic argument at runtime.
        return object : TypeToken<HHModel<ProtocolContentModel>>() {}.type
    }
}
