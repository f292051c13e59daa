/*
 * Serializable holder for one protocol document: its id, its version string and its content.
 */
package pacs.app.galmenix.com.user.data;

import java.io.Serializable;

public class HHUserProtocolModel implements Serializable {
    public int id;
    public String version;
    public String content;
}
