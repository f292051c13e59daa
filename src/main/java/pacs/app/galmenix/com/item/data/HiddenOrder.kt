/*
 * GET request config for the hiddenOrder endpoint, carrying orderId and projectId; the reply has
 * no payload, so it is parsed as HHModel of HHEmptyModel.
 */
package pacs.app.galmenix.com.item.data

import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.model.HHModel
import com.android.volley.Request.Method
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.find.data.FindApiConfig

/**
 * ItemSubmitData.hiddenOrder builds this and passes it to HHNetFetch.request.
 */
class HiddenOrder(orderId: String, itemId: Long) : FindApiConfig(ImmutableMap.of<String, Any>("orderId", orderId, "projectId", itemId), null) {

    override fun requestMethod(): Int {
        return Method.GET
    }

    override fun serverApiPath(): String {
        return "/api/v1/wldProjectModule/hiddenOrder"
    }

    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<HHEmptyModel>>() {}.type
    }
}
