/*
 * Joins ScreenNavigator, SalonTopCallbacks and OnRetryClickListener into one type and adds no
 * members of its own.
 */
package unnamed;

public interface CompositeLoader extends ScreenNavigator, SalonTopCallbacks,
        OnRetryClickListener {

}
