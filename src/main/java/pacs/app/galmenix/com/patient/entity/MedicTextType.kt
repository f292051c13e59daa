/*
 * Numbers the three kinds of text entry, 1 to 3.
 */
package pacs.app.galmenix.com.patient.entity

enum class MedicTextType(val type: Int){

    MainSuit(1),
    Diagnosis(2),
    Sign(3)

}
