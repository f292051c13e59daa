/*
 * Lists the patient-list filters, each mapped to the int sent as pageState.
 */
package pacs.app.galmenix.com.patient.data

enum class PatientPageState(val value:Int){
    ALL(0),
    FOLLOW(1),
    WAIT_COMPLETE(2)
}
