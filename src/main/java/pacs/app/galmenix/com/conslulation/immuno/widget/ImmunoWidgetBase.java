/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package pacs.app.galmenix.com.conslulation.immuno.widget;

public abstract class ImmunoWidgetBase {
}
