/*
 * Names the three picture slots of the doctor verification form.
 */
package pacs.app.galmenix.com.user.viewModel

enum class HHDoctorAuthPicType{
    CardUrl,
    SuperLicense,
    SuperLicense1
}
