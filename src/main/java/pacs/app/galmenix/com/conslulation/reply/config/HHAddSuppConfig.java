/*
 * Hands the body unchanged to HHReplyConfig and only fixes the server path this reply is sent to.
 */
package pacs.app.galmenix.com.conslulation.reply.config;

import com.google.common.collect.ImmutableMap;

/**
 * The expert asks for more material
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
