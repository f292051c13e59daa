/*
 * Carries one message about the consultation-creation form. Each constructor fills a different
 * subset of the public fields, and the rest stay at Java defaults (null or zero), so a receiver
 * should check type before reading a payload.
 */
package pacs.app.galmenix.com.conslulation.create.event;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHCreateEvent {
    public String key;
    public String value;
    public HHCreateEventType type;
    public int index;
    public ArrayList<String> paths;
    public HashMap<String,HHImmunoTag> tags;
    public List<HHGeneItemModel> geneticItems;
    /**
     * Key/value messages are always tagged as the url type, and no other constructor sets key or
     * value.
     */
    public HHCreateEvent(String key,String value) {
        this.key = key;
        this.value = value;
        this.type = HHCreateEventType.url;
    }

    public HHCreateEvent(HHCreateEventType type,int index) {
        this.type = type;
        this.index = index;
    }

    public HHCreateEvent(HHCreateEventType type,HashMap<String,HHImmunoTag> tags) {
        this.type = type;
        this.tags = tags;
    }

    public HHCreateEvent(HHCreateEventType type, List<HHGeneItemModel> items) {
        this.type = type;
        this.geneticItems = items;
    }

    public HHCreateEvent(HHCreateEventType type, ArrayList<String> paths) {
        this.type = type;
        // Copies the caller's list into a new one, so later changes to the argument do not show
        // here. A null argument throws NullPointerException in addAll.
        this.paths = Lists.newArrayList();
        this.paths.addAll(paths);
    }
}
