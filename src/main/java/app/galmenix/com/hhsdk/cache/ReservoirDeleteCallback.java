/*
 * Outcome of Reservoir.deleteAsync, delivered on the main thread.
 */
package app.galmenix.com.hhsdk.cache;

public interface ReservoirDeleteCallback {
    void onSuccess();

    void onFailure(Exception e);
}
