package pacs.app.hhmedic.com.conslulation.constants;

/**
 * Declares no members.
 */
public final class HHConsListConstants {
}
