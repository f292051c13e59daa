/*
 * Plain row holder of three read-only nullable strings.
 */
package pacs.app.galmenix.com.patient.adapter

class AddPatientSimpleInfo(val info: String?, val date: String?, val diagnosis: String?) {
}
