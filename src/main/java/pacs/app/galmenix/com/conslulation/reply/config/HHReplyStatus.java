package pacs.app.hhmedic.com.conslulation.reply.config;

/**
 * Declares no fields or methods.
 */
public class HHReplyStatus {
}
