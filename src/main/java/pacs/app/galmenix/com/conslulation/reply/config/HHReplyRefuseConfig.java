/*
 * Sends the body through HHReplyConfig unchanged; overriding serverApiPath to the refuse endpoint
 * is all it adds.
 */
package pacs.app.galmenix.com.conslulation.reply.config;

import com.google.common.collect.ImmutableMap;

/**
 * The expert refuses the order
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
