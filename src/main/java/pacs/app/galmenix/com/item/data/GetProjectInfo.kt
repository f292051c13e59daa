/*
 * GET request config that fetches the project for an order by orderId, parsed as HHModel of
 * ProjectInfoResult.
 */
package pacs.app.galmenix.com.item.data

import app.galmenix.com.hhsdk.model.HHModel
import com.android.volley.Request.Method
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.find.data.FindApiConfig

class GetProjectInfo(orderId: String) : FindApiConfig(ImmutableMap.of<String, Any>("orderId", orderId), null) {

    override fun requestMethod(): Int {
        return Method.GET
    }

    override fun serverApiPath(): String {
        return "/api/v1/wldProject/getWldProjectByOrderId"
    }

    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime, so the parser builds
     * a ProjectInfoResult instead of an erased type.
     */
    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<ProjectInfoResult>>() {}.type
    }
}
