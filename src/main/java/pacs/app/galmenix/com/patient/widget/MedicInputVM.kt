/*
 * Holds an input row's title and hint, plus entered content that starts as null.
 */
package pacs.app.galmenix.com.patient.widget

import androidx.databinding.BaseObservable

class MedicInputVM(val title: String?, var hint: String?, var content: String? = null): BaseObservable() {

}
