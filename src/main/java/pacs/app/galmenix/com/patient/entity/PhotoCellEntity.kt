/*
 * Adapts a photo cell in the medical record list. bind hands the view model to the PhotoView in
 * the row, and each later content change (SDK images, an upload response, removals, an error path)
 * goes to that same view model, which owns the image URLs.
 */
package pacs.app.galmenix.com.patient.entity

import app.galmenix.com.hhsdk.model.HHCaseImageModel

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.media.HHUploadResponse
import pacs.app.galmenix.com.patient.widget.MedicPhotoVM
import pacs.app.galmenix.com.patient.widget.PhotoView

class PhotoCellEntity(val vm: MedicPhotoVM?) : MedicCellEntity(MedicCellType.PHOTO.value),
        MedicContentInterface<List<String?>?> {
    override fun bind(holder: BaseViewHolder) {
        holder.getViewOrNull<PhotoView>(R.id.photo_layout)?.bindData(vm)
    }

    /**
     * Falls back to a new empty list when there is no view model, so callers never get null.
     */
    override fun getContent(): List<String?> = vm?.imagesUrls ?: ArrayList()

    override fun updateContent(contentImages: ArrayList<HHCaseImageModel>?) {
        // Null input is dropped here and never reaches the view model.
        if (contentImages != null) vm?.updateMedia(contentImages)
    }

    override fun updateContent(response: HHUploadResponse?) {
        if (response != null) vm?.updateUploadMedia(response)
    }

    override fun removeContent(images: ArrayList<String>) {
        vm?.removeImages(images)
    }

    override fun setError(path: String?) {
        vm?.setError(path)
    }

}
