/*
 * Base class for list cards: each subclass passes its itemType code to the multi-item adapter and
 * supplies its own binding and click handling.
 */
package pacs.app.galmenix.com.find.entity

import android.content.Context
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class FindItemEntity(override val itemType: Int) : MultiItemEntity {

    abstract fun doClick(context: Context?);

    abstract fun bind(context: Context, holder: BaseViewHolder);
}
