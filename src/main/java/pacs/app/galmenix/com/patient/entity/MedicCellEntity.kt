/*
 * Base of each cell in the multi-type list: itemType picks the row layout, and each subclass binds
 * its own views in bind. The update, remove and error hooks do nothing unless a subclass overrides
 * them.
 */
package pacs.app.galmenix.com.patient.entity

import app.galmenix.com.hhsdk.model.HHCaseImageModel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.media.HHUploadResponse

/**
 * itemType should be a MedicCellType value so that it matches a layout registered through
 * MedicCellUtils.
 */
abstract class MedicCellEntity(override val itemType: Int) : MultiItemEntity {

    abstract fun bind(holder: BaseViewHolder)

    open fun updateContent(contentImages: ArrayList<HHCaseImageModel>?) {
    }

    open fun removeContent(images: ArrayList<String>) {
    }

    open fun updateContent(response: HHUploadResponse?) {
    }

    open fun setError(path: String?) {
    }
}
