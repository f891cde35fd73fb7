package unnamed

import android.app.Activity
import android.view.View

/**
 * Finds a view of an activity by its name, the name of its view id.
 */
fun interface ViewFinder {
    fun findView(activity: Activity, name: String): View?

    companion object {
        /** Looks the name up among the ids of the activity's package; null for an unknown name. */
        val DEFAULT = ViewFinder { activity, name ->
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            if (id == 0) null else activity.findViewById(id)
        }
    }
}
