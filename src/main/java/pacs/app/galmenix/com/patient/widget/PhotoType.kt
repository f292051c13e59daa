package pacs.app.galmenix.com.patient.widget

/**
 * These codes become the thumbnail model's eventId in MedicPhotoVM.setData.
 */
enum class PhotoType(val type: Int) {
    //术前
    Before(101),
    //术中
    In(102),
    //术后
    After(103);
}
