package pacs.app.galmenix.com.conslulation.model;

/**
 * MDT 讨论的未读消息数
 */
public class HHMdtMsgCountModel {
    public int count;

    public boolean haveNewMsg() {
        return count > 0;
    }
}
