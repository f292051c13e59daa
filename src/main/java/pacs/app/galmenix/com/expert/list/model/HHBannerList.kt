/*
 * Groups the big and small banner lists; the helper methods read only the big list.
 */
package pacs.app.galmenix.com.expert.list.model

import java.io.Serializable

class HHBannerList: Serializable {
    var big: ArrayList<HHBanner>? = null  // 大Banner
    var small: ArrayList<HHBanner>? = null  // 小Banner

    /**
     * A null image url becomes an empty string, so the list keeps one entry per banner; a null big
     * list gives null.
     */
    fun getBigBanners() = this.big?.map { it.imageUrl ?: "" }

    /**
     * A null list gives null, but an index outside a non-null list throws.
     */
    fun getForwardUrl(index: Int) = this.big?.get(index)?.openURL

    fun isHaveBanner() = this.big?.isNotEmpty() ?: false
}
