/*
 * Callback through which HHDoctorAuthPic reports a delete tap, passing its picture view model.
 */
package pacs.app.galmenix.com.user.widget

import pacs.app.galmenix.com.user.viewModel.HHDoctorAuthPicVM

interface HHDoctorAuthPicDelegate {
    fun onAuthPicDelete(vm: HHDoctorAuthPicVM?)
}
