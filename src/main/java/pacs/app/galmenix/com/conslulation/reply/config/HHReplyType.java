package pacs.app.galmenix.com.conslulation.reply.config;

/**
 * Reply types; status is the message status sent to the server
 */
public enum HHReplyType {
    DAsk(2), DSupp(4), ESupp(201), Total(100), Single(101), Discuss(202), Reject(203), ReplyAsk(102);

    private final int status;

    HHReplyType(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
