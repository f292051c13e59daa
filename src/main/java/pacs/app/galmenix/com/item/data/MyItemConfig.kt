/*
 * GET request with no parameters for the getOrderList endpoint, parsed as HHModel of
 * ItemOrderList, whose entries MyItemInfo.create can turn into display rows.
 */
package pacs.app.galmenix.com.item.data

import app.galmenix.com.hhsdk.model.HHModel
import com.android.volley.Request.Method
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.find.data.FindApiConfig

class MyItemConfig : FindApiConfig(null, null) {

    override fun requestMethod(): Int {
        return Method.GET
    }

    override fun serverApiPath(): String {
        return "/api/v1/wldProjectModule/getOrderList"
    }

    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<ItemOrderList>>() {}.type
    }
}
