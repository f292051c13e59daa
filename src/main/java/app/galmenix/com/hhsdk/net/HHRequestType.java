package app.galmenix.com.hhsdk.net;

/**
 * 请求所走的服务：主服务、随访、影像、家庭医生。
 */
public enum HHRequestType {
    main, follow, dicom, family
}
