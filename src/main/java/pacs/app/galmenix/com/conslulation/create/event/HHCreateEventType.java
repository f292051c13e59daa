package pacs.app.galmenix.com.conslulation.create.event;

/**
 * What an HHCreateEvent asks the create screen to do.
 */
public enum HHCreateEventType {
    url, delMedia, record, video, photo, immuno, gene, detection, delGene
}
