/*
 * Describes the request that records agreement to a versioned document, sending its id, version
 * and optional extra text, and parses the reply as an HHModel with an empty body.
 */
package pacs.app.galmenix.com.protocol_confirm.config

import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.model.HHModel
import app.galmenix.com.hhsdk.net.HHRequestConfig
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AgreeProtocolConfig(id: Int, version: String, extra: String? = null)
    : HHRequestConfig(ImmutableMap.of("docVersion", version, "id", id, "extra", extra ?: "")) {
    override fun serverApiPath(): String? {
        return "/system/agreeConfirmContentVersion.do";
    }

    override fun parserJsonType(): Type? {
        return object : TypeToken<HHModel<HHEmptyModel>>() {}.type
    }
}
