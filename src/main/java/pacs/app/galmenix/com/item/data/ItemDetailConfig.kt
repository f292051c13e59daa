/*
 * GET request for one project module's details by numeric id; the reply is parsed as HHModel of
 * ItemInfoData, whose info field holds an ItemDetailData.
 */
package pacs.app.galmenix.com.item.data

import app.galmenix.com.hhsdk.model.HHModel
import com.android.volley.Request.Method
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.find.data.FindApiConfig

class ItemDetailConfig(id: Long) : FindApiConfig(ImmutableMap.of<String, Any>("id", id), null) {

    override fun requestMethod(): Int {
        return Method.GET
    }

    override fun serverApiPath(): String {
        return "/api/v1/wldProjectModule/getInfo"
    }

    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<ItemInfoData>>() {}.type
    }
}
