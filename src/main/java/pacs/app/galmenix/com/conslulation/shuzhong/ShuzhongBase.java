/*
 * Declares an empty abstract base type with no members.
 */
package pacs.app.galmenix.com.conslulation.shuzhong;

public abstract class ShuzhongBase {}
