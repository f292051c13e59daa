/*
 * Serializable pair of part and count, both kept as strings.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

public class HHPathologyModel implements Serializable {
    public String part;
    public String count;
}
