/*
 * One consultation-list update for the event bus: its type, the affected order and where it came
 * from.
 */
package pacs.app.galmenix.com.conslulation.event;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

/**
 * Update event of the consultation list (EventBus)
 */
public class HHListEvent {
    public enum Source { normal, inner }

    public HHListEventType mType;
    public HHConsulationModel mModel;
    /**
     * The constructor leaves this at normal; it changes only if the field is assigned afterwards.
     */
    public Source mEventSource = Source.normal;

    public HHListEvent(HHListEventType type, HHConsulationModel model) {
        mType = type;
        mModel = model;
    }

    public boolean fromNormal() {
        return mEventSource == Source.normal;
    }
}
