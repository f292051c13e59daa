/*
 * Plain holder for a text row's title, optional text and arrow flag.
 */
package pacs.app.galmenix.com.patient.widget

class MedicTextVM(val title: String, val text: String?, val showArrow: Boolean) {
}
