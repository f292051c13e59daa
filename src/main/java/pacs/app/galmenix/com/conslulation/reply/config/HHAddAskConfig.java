package pacs.app.galmenix.com.conslulation.reply.config;

import com.google.common.collect.ImmutableMap;

/**
 * The doctor asks a question or adds material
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
