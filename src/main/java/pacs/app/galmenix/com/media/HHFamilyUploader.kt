package pacs.app.galmenix.com.media

/**
 * 患者资料（家庭医生）用的上传器，与会诊共用上传队列。
 */
class HHFamilyUploader private constructor() {
    val uploader: HHUploader? = HHUploader.getUploader()

    companion object {
        @JvmStatic
        val i: HHFamilyUploader by lazy { HHFamilyUploader() }
    }
}
