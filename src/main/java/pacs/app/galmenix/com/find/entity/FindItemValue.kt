/*
 * Item type codes that the card entities pass as their itemType.
 */
package pacs.app.galmenix.com.find.entity

enum class FindItemValue(val value: Int) {
    RECRUIT(100), LIVE(101), DATA(102);
}
