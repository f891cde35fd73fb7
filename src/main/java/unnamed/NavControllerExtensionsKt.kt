/*
 * Navigates only when the current destination defines the action of the given direction;
 * otherwise, or when there is no current destination, the call does nothing.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

fun NavController.navigateIfActionExists(direction: NavDirections, options: NavOptions? = null) {
    currentDestination?.getAction(direction.actionId)
        ?.also { navigate(direction, options) }
}
