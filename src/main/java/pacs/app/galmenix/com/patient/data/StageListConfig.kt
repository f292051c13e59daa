/*
 * Requests the evaluation stages of one medical record and parses the reply into StageListData. It
 * sends the record id together with a fixed userSource of "doctor".
 */
package pacs.app.galmenix.com.patient.data

import app.galmenix.com.hhsdk.net.HHRequestConfig
import app.galmenix.com.hhsdk.net.HHRequestType
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.patient.data.model.StageListData

/**
 * userSource is not a parameter, so every request made through this class sends "doctor".
 */
class StageListConfig(medicId: String) : HHRequestConfig(ImmutableMap.of<String, Any>("medicRecordId", medicId, "userSource", "doctor")) {
    override fun parserJsonType(): Type {
        return object : TypeToken<StageListData>() {}.type
    }

    override fun requestMethod(): Int {
        return 0
    }

    override fun requestType(): HHRequestType {
        return HHRequestType.follow
    }

    override fun serverApiPath(): String {
        return "/api/evaluation/stage/list"
    }
}
