/*
 * Serializable holder for a nullable title and content text pair.
 */
package pacs.app.galmenix.com.user.wallet.data.model

import java.io.Serializable

class CashProtocol(var title:String?,var content:String?): Serializable {

}
