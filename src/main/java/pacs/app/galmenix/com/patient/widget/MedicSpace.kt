package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * Leaves a 10dp gap between the case record's cells.
 */
class MedicSpace(context: Context) : RecyclerView.ItemDecoration() {
    private val space = QMUIDisplayHelper.dp2px(context, 10)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, space)
    }
}
