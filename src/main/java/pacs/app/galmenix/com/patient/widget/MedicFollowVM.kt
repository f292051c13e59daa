/*
 * Holds a follow row's fixed title and a changeable follow flag, false by default.
 */
package pacs.app.galmenix.com.patient.widget

import androidx.databinding.BaseObservable

class MedicFollowVM(val title: String, var follow: Boolean = false): BaseObservable() {
}
