/*
 * Wraps BaseViewHolder so its adapter position, item view and view type can be read through plain
 * function calls.
 */
package pacs.app.galmenix.com.message

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 以普通函数的形式暴露 ViewHolder 的属性
 */
class BaseViewHolderEx(view: View) : BaseViewHolder(view) {
    fun adapterPosition() = adapterPosition
    fun itemView() = itemView
    fun itemViewType()= itemViewType
}
