package unnamed;

public abstract class HttpEvents {

    /**
     * Each event is created once when the class loads. The getters always return that same shared
     * instance, so callers can compare events by identity.
     */
    public static final p71 httpRequestCreated = new p71();
    public static final p71 httpRequestIsReadyForSending = new p71();
    public static final p71 httpResponseReceived = new p71();
    public static final p71 httpResponseReceiveFailed = new p71();
    public static final p71 httpResponseCancelled = new p71();

    public static final p71 getHttpRequestCreated() {
        return httpRequestCreated;
    }

    public static final p71 getHttpRequestIsReadyForSending() {
        return httpRequestIsReadyForSending;
    }

    public static final p71 getHttpResponseCancelled() {
        return httpResponseCancelled;
    }

    public static final p71 getHttpResponseReceiveFailed() {
        return httpResponseReceiveFailed;
    }

    public static final p71 getHttpResponseReceived() {
        return httpResponseReceived;
    }
}
