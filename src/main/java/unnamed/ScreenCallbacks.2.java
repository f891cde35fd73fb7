package unnamed;

/**
 * Combines these three callback sets, so one implementer handles all of them.
 */
public interface ScreenCallbacks extends ScreenNavigator, SalonTopCallbacks, OnRetryClickListener {

}
