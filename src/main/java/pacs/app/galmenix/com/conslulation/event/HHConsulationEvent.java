/*
 * Carries an event kind plus either a text message or an integer value; whichever constructor is
 * used, the other payload keeps its default of null or zero.
 */
package pacs.app.galmenix.com.conslulation.event;

public class HHConsulationEvent {
    public HHCEventType type;
    public String message;
    public int value;

    public HHConsulationEvent(HHCEventType type, String msg) {
        this.type = type;
        this.message = msg;
    }

    public HHConsulationEvent(HHCEventType type) {
        this.type = type;
    }

    public HHConsulationEvent(HHCEventType type, int val) {
        this.type = type;
        this.value = val;
    }
}
