/*
 * Callback for a login outcome: success, or failure with error text.
 */
package app.galmenix.com.hhsdk.account;

public interface HHLoginListener {
    void onSuccess();

    void onFail(String error);
}
