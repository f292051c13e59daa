/*
 * Fixes the item type numbers, 100 to 107, that select cell layouts.
 */
package pacs.app.galmenix.com.patient.entity

enum class MedicCellType(val value: Int) {

    PATIENT(100), INPUT(101), PART(102), DATE(103), PHOTO(104), FOLLOW(105), TEXT(106), EVALUATE(
        107
    )

}
