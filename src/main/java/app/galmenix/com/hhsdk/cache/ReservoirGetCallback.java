/*
 * Outcome of Reservoir.getAsync, delivered on the main thread.
 */
package app.galmenix.com.hhsdk.cache;

public interface ReservoirGetCallback<T> {
    void onSuccess(T value);

    void onFailure(Exception e);
}
