package pacs.app.galmenix.com.conslulation.reply.config;

/**
 * 回复类型，status 为发给服务端的消息状态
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
