package unnamed;

import com.valvilio.tech.mobile.analytics.Event;

/**
 * Receives every tracked event with the data collected for it; returns whether it handled it.
 */
public interface Tracker {
    boolean process(Event event, EventData data);
}
