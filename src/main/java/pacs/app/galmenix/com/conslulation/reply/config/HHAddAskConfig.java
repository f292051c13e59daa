package pacs.app.galmenix.com.conslulation.reply.config;

import com.google.common.collect.ImmutableMap;

/**
 * 医生提问或补充资料
 */
public class HHAddAskConfig extends HHReplyConfig {
    public HHAddAskConfig(ImmutableMap<String, Object> body) {
        super(body);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/add_ask";
    }
}
