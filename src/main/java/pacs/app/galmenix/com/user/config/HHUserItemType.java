package pacs.app.galmenix.com.user.config;

/**
 * Kinds of rows in "Me" and the settings screen.
 */
public enum HHUserItemType {
    broker, item, money, coupon, card, sign, inner, dicom, bingli, online, sameHospital, setting, clinical, qr,
    cache, image, ad, feedback, password, service, removeAccount, about
}
