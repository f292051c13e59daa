package pacs.app.galmenix.com.conslulation.reply.config;

import com.google.common.collect.ImmutableMap;

/**
 * MDT 讨论或单个专家回复
 */
public class HHDiscussConfig extends HHReplyConfig {
    public HHDiscussConfig(ImmutableMap<String, Object> body) {
        super(body);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/discuss";
    }
}
