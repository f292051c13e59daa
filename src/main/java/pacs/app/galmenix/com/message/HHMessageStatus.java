package pacs.app.galmenix.com.message;

/**
 * 订单消息的状态（服务端的 status）：医生提问 2、医生补充 4、专家回复 100–102、要求补充 201、
 * 讨论 202、拒绝 203、反馈 300、通知 400、状态更新 500/501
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
