/*
 * Describes a GET request to the checkOrderShow endpoint that sends orderId and projectId and has
 * the JSON reply parsed as HHModel wrapping CheckShowResult.
 */
package pacs.app.galmenix.com.item.data

import app.galmenix.com.hhsdk.model.HHModel
import com.android.volley.Request.Method
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.find.data.FindApiConfig

/**
 * Guava's ImmutableMap.of rejects null values, which the non-null parameter types rule out; itemId
 * travels under the key projectId.
 */
class CheckOrderShow(orderId: String, itemId: Long) : FindApiConfig(ImmutableMap.of<String, Any>("orderId", orderId, "projectId", itemId), null) {

    override fun requestMethod(): Int {
        return Method.GET
    }

    override fun serverApiPath(): String {
        return "/api/v1/wldProjectModule/checkOrderShow"
    }

    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<CheckShowResult>>() {}.type
    }
}
