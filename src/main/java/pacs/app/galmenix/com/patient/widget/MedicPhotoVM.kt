/*
 * Backs one photo section. Setting data wraps image URLs in a new thumbnail model tagged with the
 * photo type. Later calls add images, remove them, flag a failed path, or swap a local path for
 * its uploaded key. The calls that change the list's size refresh haveContent.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import app.galmenix.com.hhsdk.model.HHCaseImageModel
import pacs.app.galmenix.com.conslulation.create.viewModel.HHThumbnailViewModel
import pacs.app.galmenix.com.media.HHUploadResponse

class MedicPhotoVM(val context: Context,
                   val title: String,
                   val photoType: PhotoType,
                   val edit: Boolean = true): BaseObservable() {
    val haveContent = ObservableBoolean()
    var thumbnailVM: HHThumbnailViewModel? = null

    private fun updateHaveContent() {
        // Elvis binds tighter than the comparison, so this is (size or 0) > 0: it is false with no
        // model or an empty list and true with one image.
        haveContent.set(thumbnailVM?.images?.size?: 0 > 0)
    }

    val imagesUrls: List<String>?
        get() = thumbnailVM?.images?.map { it.imageurl }

    fun removeImages(images: ArrayList<String>) {
        images.forEach {
            thumbnailVM?.delModel(it)
        }
        updateHaveContent()
    }

    /**
     * Each assignment builds a fresh model. For example, two URLs give two entries whose small and
     * full image are both that URL, with eventId set to 103 for After.
     */
    var data: List<String>? = null
        set(data) {
        field = data
        val urls = arrayListOf<HHCaseImageModel>()
        urls.apply{
            clear()
            data?.forEach { imageUrl ->
                add(HHCaseImageModel().apply {
                    smallImage = imageUrl
                    imageurl = imageUrl
                    s3key = "s3key"
                })
            }
        }
        val vm = HHThumbnailViewModel(urls, false)
        vm.eventId = photoType.type
        vm.context = context
        thumbnailVM = vm
        updateHaveContent()
    }

    fun setError(path: String?) {
        thumbnailVM?.let {
            it.images.forEach { model ->
                if (TextUtils.equals(model.imageurl, path)) {
                    // This sets the thumbnail model's own flag, not a flag on the matching entry.
                    it.uploading.set(true)
                }
            }
        }
    }

    fun updateMedia(addImages: ArrayList<HHCaseImageModel>) {
        thumbnailVM?.images?.addAll(addImages)
        updateHaveContent()
    }

    fun updateUploadMedia(response: HHUploadResponse) {
        thumbnailVM?.let { thumbnailVM ->
            thumbnailVM.images.forEach { newModel ->
                if (TextUtils.equals(newModel.imageurl, response.filePath)) {
                    newModel.imageurl = response.file_key
                    newModel.s3key = response.file_key
                    newModel.ultimemin = response.time

                    thumbnailVM.update()
                    // Only the first entry matching the local path is rewritten, and returning
                    // here skips updateHaveContent, since the list size has not changed.
                    return
                }
            }
        }
        updateHaveContent()
    }

}
