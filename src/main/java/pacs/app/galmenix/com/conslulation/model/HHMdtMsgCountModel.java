package pacs.app.galmenix.com.conslulation.model;

/**
 * Unread message count of the MDT discussion
 */
public class HHMdtMsgCountModel {
    public int count;

    public boolean haveNewMsg() {
        return count > 0;
    }
}
