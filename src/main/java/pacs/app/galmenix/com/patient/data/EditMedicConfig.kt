/*
 * Builds the request that sends an edited medical record to the doctor update endpoint. The
 * constructor serializes the whole record to JSON with Gson and stores it as the UTF-8 request
 * body, logging the JSON only while the SDK enabled flag is on.
 */
package pacs.app.galmenix.com.patient.data

import app.galmenix.com.hhsdk.config.HHConfig
import app.galmenix.com.hhsdk.net.HHRequestConfig
import app.galmenix.com.hhsdk.net.HHRequestType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import java.lang.reflect.Type
import java.nio.charset.Charset
import pacs.app.galmenix.com.patient.data.model.MedicRecordData

class EditMedicConfig(model: MedicRecordData) : HHRequestConfig() {
    init {
        try {
            val s = Gson().toJson(model)
            if (HHConfig.enabled) {
                Logger.json(s)
            }
            // If serialization throws, the exception is only printed and body keeps whatever the
            // base class set, so the object is still created.
            body = s.toByteArray(Charset.forName("UTF-8"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun parserJsonType(): Type {
        // The reply is parsed as a plain Any, not mapped to a model class.
        return object : TypeToken<Any>() {}.type
    }

    override fun requestType(): HHRequestType {
        return HHRequestType.follow
    }

    override fun serverApiPath(): String {
        return "/api/medicRecord/update/byDoctor"
    }
}
