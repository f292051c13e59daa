/*
 * Request config that sends one orderId parameter to the room-id endpoint and has the base class
 * parse the JSON reply into GetRoomIdModel.
 */
package pacs.app.galmenix.com.conslulation.video.data

import app.galmenix.com.hhsdk.net.HHRequestConfig
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.conslulation.video.data.model.GetRoomIdModel

public class HHGetRoomIdConfig(orderId: String): HHRequestConfig(
    ImmutableMap.of("orderId", orderId)
) {
    override fun serverApiPath(): String = "/ordercreate/getRoomId"

    override fun parserJsonType(): Type {
        // The anonymous TypeToken subclass keeps the generic type, so the parser can build a
        // GetRoomIdModel.
        return object : TypeToken<GetRoomIdModel>() {}.type
    }
}
