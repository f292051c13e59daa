/*
 * Request for one module's item list, with no body. Its query parameters fix projectId at 1 and
 * carry the given moduleType string. requestMethod returns 0, and responses parse into
 * FindHomeData.
 */
package pacs.app.galmenix.com.find.data

import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FindHomeConfig(type: String) : FindApiConfig(
    ImmutableMap.of("projectId", 1, "moduleType", type), null
) {

    override fun serverApiPath(): String {
        return "/api/v1/wldProjectModule/getListByProjectId"
    }

    override fun requestMethod(): Int {
        return 0
    }

    override fun parserJsonType(): Type {
        return object : TypeToken<FindHomeData>() {}.type
    }
}
