package pacs.app.galmenix.com.user.config;

/**
 * “我的”和设置页各行的种类。
 */
public enum HHUserItemType {
    broker, item, money, coupon, card, sign, inner, dicom, bingli, online, sameHospital, setting, clinical, qr,
    cache, image, ad, feedback, password, service, removeAccount, about
}
