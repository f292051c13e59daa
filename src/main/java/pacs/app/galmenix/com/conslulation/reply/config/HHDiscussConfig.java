/*
 * Passes its body straight to HHReplyConfig; its sole choice is the discuss endpoint that receives
 * the reply.
 */
package pacs.app.galmenix.com.conslulation.reply.config;

import com.google.common.collect.ImmutableMap;

/**
 * MDT discussion or a single expert's reply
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
