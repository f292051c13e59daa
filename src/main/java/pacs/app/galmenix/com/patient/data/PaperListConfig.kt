/*
 * Requests the evaluation papers for one stage of a medical record, sending the record id and the
 * stage id, and parses the reply into StageListData, the same model that StageListConfig uses.
 */
package pacs.app.galmenix.com.patient.data

import app.galmenix.com.hhsdk.net.HHRequestConfig
import app.galmenix.com.hhsdk.net.HHRequestType
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.patient.data.model.StageListData

/**
 * Both arguments are non-null types, so the map needs no empty-string fallback.
 */
class PaperListConfig(medicId: String, stageId: Int) : HHRequestConfig(ImmutableMap.of<String, Any>("medicRecordId", medicId, "stageId", stageId)) {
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
        return "/api/evaluation/paper/list"
    }
}
