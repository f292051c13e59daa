/*
 * Callback that reports whether an operation succeeded, along with a message.
 */
package app.galmenix.com.hhsdk.datacontroller;

public interface HHDataControllerListener<T> {
    void onResult(boolean success, String message);
}
