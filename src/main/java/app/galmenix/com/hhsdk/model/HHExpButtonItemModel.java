/*
 * Serializable pair of a url and a title text.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

public class HHExpButtonItemModel implements Serializable {
    public String url;
    public String title;
}
