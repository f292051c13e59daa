/*
 * Tracks the members of a room as an ordered, duplicate-free list of uuids, with each member's
 * video state in a map keyed by uuid. A state of 1 counts as video on. remove clears both the list
 * and the map. The getters hand out the live list and map rather than copies, so changes callers
 * make to them change this object too.
 */
package pacs.app.galmenix.com.avchat

import java.util.ArrayList
import java.util.HashMap

internal class RoomMember {
    private var userList = ArrayList<String>()
    private var videoStates = HashMap<String, Int>()

    fun add(uuid: String) {
        if (!userList.contains(uuid))
            userList.add(uuid)
    }

    fun contains(uuid: String) = userList.contains(uuid)

    /**
     * The setter swaps in the caller's list as is, so later add calls can put duplicates back only
     * if that list already holds them.
     */
    val mUserList: ArrayList<String> get() {
        return userList;
    }

    fun setMUserList(uesrList: ArrayList<String>) {
        this.userList = uesrList;
    }

    fun getMemberIndex(uuid: String?): Int {
        if (uuid.isNullOrEmpty()) return -1
        return userList.indexOf(uuid)
    }

    fun getMemberSize(): Int {
        return userList.size
    }


    val memberVideoState: HashMap<String, Int> get() {
        return videoStates;
    }

    fun setMemberVideoState(mVideoState: HashMap<String, Int>) {
        this.videoStates = mVideoState;
    }

    /**
     * Only members at list index 0 may have video on. For example, with members [a, b], the states
     * {a:1} give true and {b:1} give false. Members with no state entry are skipped.
     */
    fun isAllClose(): Boolean {
        for (item in userList) {
            val value = videoStates[item] ?: continue
            if (value == 1) {
                if (userList.indexOf(item) != 0)
                    return false
            }
        }
        return true
    }

    fun isInVideo(uuid: String): Boolean {
        val value = videoStates[uuid] ?: return false
        return value == 1
    }

    fun remove(uuid: String) {
        userList.remove(uuid)
        videoStates.remove(uuid)
    }

    fun setVideoState(uuid: String, state: Int) {
        videoStates[uuid] = state
    }
}
