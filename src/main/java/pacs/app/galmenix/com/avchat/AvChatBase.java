/*
 * Declares an empty abstract class with no members or behavior.
 */
package pacs.app.galmenix.com.avchat;

public abstract class AvChatBase {}
