/*
 * Serializable holder of a value and a keyStr string.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

public class HHDoctorTitle implements Serializable {
    public String value;
    public String keyStr;
}
