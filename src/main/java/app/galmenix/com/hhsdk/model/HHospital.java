/*
 * Serializable entry with name, hospitalid and yingxiangCode, all strings.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

public class HHospital implements Serializable {
    public String name;
    public String hospitalid;
    public String yingxiangCode;
}
