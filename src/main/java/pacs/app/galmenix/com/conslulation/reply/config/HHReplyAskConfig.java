/*
 * Gives HHReplyConfig the body untouched and selects the endpoint for answering a follow-up
 * question, nothing more.
 */
package pacs.app.galmenix.com.conslulation.reply.config;

import com.google.common.collect.ImmutableMap;

/**
 * The expert answers a follow-up question
 */
public class HHReplyAskConfig extends HHReplyConfig {
    public HHReplyAskConfig(ImmutableMap<String, Object> body) {
        super(body);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/reply_ask";
    }
}
