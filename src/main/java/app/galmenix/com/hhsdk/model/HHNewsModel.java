/*
 * Serializable holder of one content string.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

public class HHNewsModel implements Serializable {
    public String content;
}
