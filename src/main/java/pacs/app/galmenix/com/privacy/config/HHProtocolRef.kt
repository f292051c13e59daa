/*
 * Access sources whose value strings travel as the REF Intent extra.
 */
package pacs.app.galmenix.com.privacy.config

/**
 * description: 协议访问来源
 */
enum class HHProtocolRef (val value: String){
    D2D("d2d"),

    CALL_CONTENT("callContent"),

}
