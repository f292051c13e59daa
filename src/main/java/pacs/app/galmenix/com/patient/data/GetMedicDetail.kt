/*
 * Describes the request for one medical record's details: the id is sent as medicRecordId and the
 * reply is parsed into MedicData.
 */
package pacs.app.galmenix.com.patient.data

import app.galmenix.com.hhsdk.net.HHRequestConfig
import app.galmenix.com.hhsdk.net.HHRequestType
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.patient.data.model.MedicData

/**
 * A null id is sent as an empty string, because Guava's ImmutableMap.of throws on null values.
 */
class GetMedicDetail(id: String?) : HHRequestConfig(ImmutableMap.of<String, Any>("medicRecordId", if (id == null) "" else id)) {
    override fun parserJsonType(): Type {
        return object : TypeToken<MedicData>() {}.type
    }

    override fun requestMethod(): Int {
        return 0
    }

    override fun requestType(): HHRequestType {
        return HHRequestType.follow
    }

    override fun serverApiPath(): String {
        return "/api/medicRecord/detail"
    }
}
