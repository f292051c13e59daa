/*
 * Kinds of certificate picture slot; HHIDCardPicView picks its label, icon, background and padding
 * by this value.
 */
package pacs.app.galmenix.com.user.widget

enum class HHCerPicViewType {
    IdCardFront,
    IdCardBack,
    DoctorCard,
    DoctorCardDemo,
}
