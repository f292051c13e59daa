package app.galmenix.com.hhsdk.model;

/**
 * 医生属性
 */
public class HHDoctorProperties {
}
