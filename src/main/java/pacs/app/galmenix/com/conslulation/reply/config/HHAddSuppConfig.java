package pacs.app.galmenix.com.conslulation.reply.config;

import com.google.common.collect.ImmutableMap;

/**
 * 专家要求补充资料
 */
public class HHAddSuppConfig extends HHReplyConfig {
    public HHAddSuppConfig(ImmutableMap<String, Object> body) {
        super(body);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/ask_supplement";
    }
}
