package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Follows the app's activities and keeps its launch history (first launch, last launch, last
 * update and launches since it) in private preferences.
 */
class AppState(context: Context) : Application.ActivityLifecycleCallbacks {
    private val prefs = context.getSharedPreferences("${context.packageName}.analytics.app_state", Context.MODE_PRIVATE)
    private var currentActivity: WeakReference<Activity>? = null
    private var startedActivities = 0

    /**
     * The class name of the first activity created in this process.
     */
    var launchActivityName: String? = null
        private set

    class LaunchState(
        val lastVersion: String?,
        val lastVersionLaunches: Int,
        val initialLaunchDate: Date,
        val lastLaunchDate: Date,
        val lastUpdateDate: Date,
        private val activity: WeakReference<Activity>?
    ) {
        fun currentActivityReference(): WeakReference<Activity>? = activity
    }

    val state: LaunchState
        get() = LaunchState(
            prefs.getString("last_version", null),
            prefs.getInt("last_version_launches", 0),
            Date(prefs.getLong("initial_launch", System.currentTimeMillis())),
            Date(prefs.getLong("last_launch", System.currentTimeMillis())),
            Date(prefs.getLong("last_update", System.currentTimeMillis())),
            currentActivity
        )

    /**
     * Records this launch and starts following the app's activities.
     */
    fun register(context: Context) {
        val now = System.currentTimeMillis()
        val version = AppInfo.instance.version
        val editor = prefs.edit()
        if (!prefs.contains("initial_launch")) editor.putLong("initial_launch", now)
        if (prefs.getString("last_version", null) != version) {
            editor.putString("last_version", version).putLong("last_update", now).putInt("last_version_launches", 1)
        } else {
            editor.putInt("last_version_launches", prefs.getInt("last_version_launches", 0) + 1)
        }
        editor.putLong("last_launch", now).apply()
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Location is read only while an activity of the app is in the foreground.
     */
    fun shouldTrackLocation(): Boolean = startedActivities > 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (launchActivityName == null) launchActivityName = activity.javaClass.name
        currentActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
