package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination has the action, so a repeated tap after the first
 * navigation does nothing instead of throwing.
 */
fun NavController.navigateIfActionExists(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
