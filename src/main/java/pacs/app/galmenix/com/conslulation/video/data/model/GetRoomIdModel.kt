/*
 * Serializable holder for the room id parsed from the reply, null when absent.
 */
package pacs.app.galmenix.com.conslulation.video.data.model

import java.io.Serializable

public class GetRoomIdModel: Serializable {
    var roomId: String? = null
}
