package com.raltetia.roktsdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.raltetia.roktsdk.ui.LayoutCloseHandler
import java.util.concurrent.ConcurrentHashMap

/**
 * What the SDK keeps about the app: its current activity, the placement requests in progress,
 * their listeners and the layouts that can be closed.
 */
class ApplicationStateRepository(application: Application) {
    private val executeStateBags = ConcurrentHashMap<String, ExecuteStateBag>()
    private val eventListeners = ConcurrentHashMap<String, MutableList<RoktEventListener>>()
    private val closableReferences = mutableSetOf<LayoutCloseHandler>()

    var currentActivity: Activity? = null
        private set

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity === activity) currentActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        })
    }

    fun addExecuteStateBag(executeId: String, stateBag: ExecuteStateBag) {
        executeStateBags[executeId] = stateBag
    }

    fun getExecuteStateBag(executeId: String): ExecuteStateBag? = executeStateBags[executeId]

    fun removeExecuteStateBag(executeId: String) {
        executeStateBags.remove(executeId)
    }

    fun getAllEventListener(viewName: String): List<RoktEventListener> = eventListeners[viewName].orEmpty().toList()

    fun addClosableReference(handler: LayoutCloseHandler) {
        synchronized(closableReferences) { closableReferences += handler }
    }

    fun removeClosableReference(handler: LayoutCloseHandler) {
        synchronized(closableReferences) { closableReferences -= handler }
    }
}
