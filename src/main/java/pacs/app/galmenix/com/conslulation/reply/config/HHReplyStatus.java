/*
 * Empty class with no fields or methods.
 */
package pacs.app.galmenix.com.conslulation.reply.config;

public class HHReplyStatus {
}
