package pacs.app.galmenix.com.media

/**
 * The uploader for patient material (family doctor), sharing the upload queue with consultations.
 */
class HHFamilyUploader private constructor() {
    val uploader: HHUploader? = HHUploader.getUploader()

    companion object {
        @JvmStatic
        val i: HHFamilyUploader by lazy { HHFamilyUploader() }
    }
}
