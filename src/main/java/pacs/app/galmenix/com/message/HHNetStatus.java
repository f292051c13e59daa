/*
 * Three delivery states of a message, with tests for failure and sending.
 */
package pacs.app.galmenix.com.message;

public enum HHNetStatus {
    sending,
    success,
    fail;

    public boolean error() {
        return this == fail;
    }

    public boolean sending() {
        return this == sending;
    }
}
