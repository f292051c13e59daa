/*
 * Holds a patient's basic profile fields as strings.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

class MedicUser : Serializable {
    var age: String? = null;
    var birthDay: String? = null;
    var name: String? = null
    var phoneNum: String? = null
    var sex: String? = null

    /**
     * Joins the five fields with bar separators, and any null field appears as the text "null".
     */
    fun showInfo(): String {
        return "${name}  | ${sex} | $birthDay | $age | $phoneNum ";
    }
}
