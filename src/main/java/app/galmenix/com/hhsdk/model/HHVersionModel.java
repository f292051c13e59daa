/*
 * Version check result; the nested VersionUpdate holds the download address.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

public class HHVersionModel implements Serializable {
    public VersionUpdate versionUpdate;

    public static class VersionUpdate implements Serializable {
        public String downloadUrl;
    }
}
