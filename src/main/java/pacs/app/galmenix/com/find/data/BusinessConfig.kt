/*
 * Find-service request that sends only a body, with no query parameters, to a fixed path and reads
 * the response as an untyped Gson object.
 */
package pacs.app.galmenix.com.find.data

import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class BusinessConfig(body: ImmutableMap<String, Any>) : FindApiConfig(null, body) {

    override fun parserJsonType(): Type {
        return object : TypeToken<Any>() {}.type
    }

    override fun serverApiPath(): String {
        return "/api/v1/wldCooperation/createWldCooperation"
    }
}
