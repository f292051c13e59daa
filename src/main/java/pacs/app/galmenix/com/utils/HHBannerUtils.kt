/*
 * Applies one shared setup to a banner: images load through GlideImageLoader, and pages use the
 * default transition and play automatically, switching every 5000 ms.
 */
package pacs.app.galmenix.com.utils

import com.youth.banner.Banner
import com.youth.banner.Transformer
import pacs.app.galmenix.com.expert.GlideImageLoader

class HHBannerUtils {
    companion object {
        fun config(banner: Banner) {
            with(banner) {
                setBannerStyle(1)
                setImageLoader(GlideImageLoader())
                setBannerAnimation(Transformer.Default)
                isAutoPlay(true)
                setDelayTime(5000)
                setIndicatorGravity(6)
            }
        }
    }
}
