/*
 * Kinds of SupportItem, each carrying a fixed integer code from 100 to 102.
 */
package pacs.app.galmenix.com.find

enum class SupportItemType(val value: Int) {
    RECRUIT(100), LIVE(101), DATA(102)
}
