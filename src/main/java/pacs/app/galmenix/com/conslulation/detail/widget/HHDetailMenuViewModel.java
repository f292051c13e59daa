/*
 * Describes one menu item: a title string resource, a color style and the event type it posts on
 * the default EventBus when clicked. Only items whose event type is Discuss ask the menu for a
 * badge.
 */
package pacs.app.galmenix.com.conslulation.detail.widget;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;

public class HHDetailMenuViewModel {
    public Style style = Style.blue;
    /**
     * Neither constructor takes an event type, so an item posts None unless this field is set
     * after construction.
     */
    public HHCEventType eventType = HHCEventType.None;
    public int titleRes;

    public HHDetailMenuViewModel(int titleRes) {
        this.titleRes = titleRes;
    }

    public void click() {
        HHConsulationEvent event = new HHConsulationEvent(eventType, 0);
        EventBus.getDefault().post(event);
    }

    public int colorRes() {
        return style.colorRes();
    }

    public boolean needBadge() {
        return eventType == HHCEventType.Discuss;
    }

    public HHDetailMenuViewModel(int titleRes, Style style) {
        this.titleRes = titleRes;
        this.style = style;
    }

    public enum Style {
        normal,
        blue;

        public int colorRes() {
            // Only blue has its own color; normal falls through to hh_black.
            switch (this) {
                case blue:
                    return R.color.hh_blue;
            }
            return R.color.hh_black;
        }
    }
}
