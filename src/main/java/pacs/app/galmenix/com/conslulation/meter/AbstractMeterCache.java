/*
 * Declares an empty abstract base type with no fields or methods.
 */
package pacs.app.galmenix.com.conslulation.meter;

public abstract class AbstractMeterCache {
}
