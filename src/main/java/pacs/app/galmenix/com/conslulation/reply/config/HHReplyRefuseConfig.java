package pacs.app.galmenix.com.conslulation.reply.config;

import com.google.common.collect.ImmutableMap;

/**
 * 专家拒绝订单
 */
public class HHReplyRefuseConfig extends HHReplyConfig {
    public HHReplyRefuseConfig(ImmutableMap<String, Object> body) {
        super(body);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/refuse_order";
    }
}
