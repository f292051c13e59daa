package pacs.app.galmenix.com.conslulation.reply.config;

import java.io.Serializable;

/**
 * Result of the reply call
 */
public class HHReplyModel implements Serializable {
    public int id;
}
