/*
 * Names three int codes, 1 to 3, each kept in type.
 */
package pacs.app.galmenix.com.patient.data.model

enum class CanUpdateState(val type: Int) {
    CanEdit(1),
    OnlyPhoto(2),
    Complete(3),
}
