package app.galmenix.com.hhsdk.net;

/**
 * The service a request goes to: main, follow-up, DICOM, family doctor.
 */
public enum HHRequestType {
    main, follow, dicom, family
}
