/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package app.galmenix.com.hhsdk.cache;

public abstract class AbstractCacheKey {
}
