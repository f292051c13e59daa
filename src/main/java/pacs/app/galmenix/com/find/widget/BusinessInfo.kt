/*
 * Serializable holder for one request's name, phone, company and remark.
 */
package pacs.app.galmenix.com.find.widget

import java.io.Serializable

class BusinessInfo(val name: String?, val phone: String?, val company: String?, val remark: String?) : Serializable
