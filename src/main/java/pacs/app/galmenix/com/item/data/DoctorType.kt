/*
 * Pairs each doctor kind with an integer code, 2 or 4.
 */
package pacs.app.galmenix.com.item.data

enum class DoctorType(val value: Int) {
    EXPERT(2),
    VIRTUAL(4)
}
