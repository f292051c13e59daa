/*
 * Empty final class with no members or constants.
 */
package pacs.app.galmenix.com.expert.list.entity;

public final class HHExpertItemType {
}
