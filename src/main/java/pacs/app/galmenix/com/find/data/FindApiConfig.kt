/*
 * Base for find-service requests: it passes params and body to HHRequestConfig and points every
 * subclass at the host that FindUrl.findHost() returns.
 */
package pacs.app.galmenix.com.find.data

import app.galmenix.com.hhsdk.net.HHRequestConfig
import com.google.common.collect.ImmutableMap

abstract class FindApiConfig(
    params: ImmutableMap<String, Any>?,
    body: ImmutableMap<String, Any>?
) : HHRequestConfig(params, body) {

    override fun extensionUrl(): String {
        return FindUrl.findHost()
    }
}
