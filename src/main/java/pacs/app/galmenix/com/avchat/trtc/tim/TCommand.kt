/*
 * Maps each signalling command to the literal string placed in Body.command. The literals mix case
 * and carry suffixes, so each must be used exactly as written here.
 */
package pacs.app.galmenix.com.avchat.trtc.tim

enum class TCommand(val command: String) {
    CALL("call"),
    CANCEL("cancel"),
    ACCEPT("ACCEPT"),
    REJECT_wmp("REJECT_wmp"),
    REJECT("REJECT"),
    INTERRUPT("interrupt"),
    BUSY("busy"),

    SWITCH_TO_AUDIO("SWITCH_TO_AUDIO"),
    SWITCH_TO_VIDEO("SWITCH_TO_VIDEO"),
    /**
     * The suffixed entries are separate commands from the plain SWITCH_TO_AUDIO and
     * SWITCH_TO_VIDEO entries.
     */
    SWITCH_TO_VIDEO_WMP("SWITCH_TO_VIDEO_SYNC_wmp"),
    SWITCH_TO_AUDIO_WMP("SWITCH_TO_AUDIO_SYNC_wmp"),
    SWITCH_TO_VIDEO_AGORA("SWITCH_TO_VIDEO_SYNC_agora"),
    SWITCH_TO_AUDIO_AGORA("SWITCH_TO_AUDIO_SYNC_agora"),
    USER_NEW_UPLOAD("uploadPic"),

}
