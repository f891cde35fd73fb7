package unnamed;

/**
 * Adds nothing to ValueSink, and its Factory only narrows the type.
 * Combines these three callback sets, so one implementer handles all of them.
 */
public interface ScreenCallbacks extends ValueSink, ScreenNavigator, SalonTopCallbacks, OnRetryClickListener {

    interface Factory extends ValueSink.Factory {}
}
