/*
 * Defines five ktor EventDefinition instances, one for each stage of an HTTP call: request
 * created, ready to send, response received, receive failed and cancelled. Each getter returns the
 * same static instance, so code that raises an event and code that subscribes to it use one shared
 * object.
 */
package unnamed;

import io.ktor.events.EventDefinition;

public abstract class HttpEvents {

    /**
     * Each definition is created once when the class initializes. ktor's Events matches handlers
     * by definition object, so a newly constructed EventDefinition would not reach handlers
     * subscribed to these.
     */
    public static final EventDefinition httpRequestCreated = new EventDefinition();
    public static final EventDefinition httpRequestIsReadyForSending = new EventDefinition();
    public static final EventDefinition httpResponseReceived = new EventDefinition();
    public static final EventDefinition httpResponseReceiveFailed = new EventDefinition();
    public static final EventDefinition httpResponseCancelled = new EventDefinition();

    /**
     * The getters add no logic; they return the same objects as the public fields.
     */
    public static final EventDefinition getHttpRequestCreated() {
        return httpRequestCreated;
    }

    public static final EventDefinition getHttpRequestIsReadyForSending() {
        return httpRequestIsReadyForSending;
    }

    public static final EventDefinition getHttpResponseCancelled() {
        return httpResponseCancelled;
    }

    public static final EventDefinition getHttpResponseReceiveFailed() {
        return httpResponseReceiveFailed;
    }

    public static final EventDefinition getHttpResponseReceived() {
        return httpResponseReceived;
    }
}
