/*
 * Makes a ViewPager2 slower to start a drag. It reaches the pager's inner RecyclerView through
 * reflection and multiplies that view's touch slop by f.
 */
package pacs.app.galmenix.com.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.reflect.Field

class ViewPager2Utils {
    companion object {
        fun ViewPager2.reduceDragSensitivity(f: Int = 4) {
            val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(this) as RecyclerView

            val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            // Each call multiplies the current value, so two calls with the default 4 raise the
            // slop to 16 times the original.
            val touchSlop = touchSlopField.get(recyclerView) as Int
            touchSlopField.set(recyclerView, touchSlop * f)
        }
    }
}
