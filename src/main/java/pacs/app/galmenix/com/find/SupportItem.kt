/*
 * Serializable card entry; icon is a drawable resource id, as CreateAdapter binds it.
 */
package pacs.app.galmenix.com.find

import java.io.Serializable

class SupportItem(val type: SupportItemType, val icon: Int, val title: String?, val des: String?) : Serializable
