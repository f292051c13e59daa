package pacs.app.galmenix.com.conslulation.reply.config;

import java.io.Serializable;

/**
 * 回复接口的结果
 */
public class HHReplyModel implements Serializable {
    public int id;
}
