/*
 * Declares a final class with no fields, constants or methods.
 */
package pacs.app.galmenix.com.conslulation.constants;

public final class HHConsListConstants {
}
