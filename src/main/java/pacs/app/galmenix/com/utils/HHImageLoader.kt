/*
 * Loads a URL into an ImageView with Glide, with defaultRes as the placeholder. A null or empty
 * URL sets defaultRes directly, and a null view does nothing.
 */
package pacs.app.galmenix.com.utils

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object HHImageLoader {
    fun commonLoad(url: String?, image: ImageView?, defaultRes: Int) {
        image?.run {
            if (TextUtils.isEmpty(url)) {
                setImageResource(defaultRes)
            } else {
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions().placeholder(defaultRes).dontAnimate())
                        .into(this)
            }
        }
    }
}
