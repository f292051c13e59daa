package pacs.app.galmenix.com.message;

/**
 * Status of order messages (the server's status): doctor asks 2, doctor adds 4, expert replies 100–102, asks for more 201,
 * discussion 202, refusal 203, feedback 300, notice 400, status updates 500/501
 */
public enum HHMessageStatus {
    ask(2), supplement(4), reply(100), singleReply(101), replyAsk(102), needSupplement(201), discuss(202),
    refuse(203), feedback(300), notice(400), innerUpdate(500), notifyUpdate(501), none(-1);

    public final int code;

    HHMessageStatus(int code) {
        this.code = code;
    }

    public static HHMessageStatus convert(int status) {
        for (HHMessageStatus s : values()) {
            if (s.code == status) return s;
        }
        return none;
    }
}
