package com.valvilio.gap.ads.mission_core.modules.singleton

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Keeps the host activity the SDK is bound to, so its screens open from there.
 */
object RewardSDKActivityModule {
    private var activityRef: WeakReference<Activity>? = null

    val currentActivity: Activity? get() = activityRef?.get()

    fun onActivityCreate(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun onActivityStart(activity: Activity?) {
        activity?.let { activityRef = WeakReference(it) }
    }

    fun onActivityResume(activity: Activity?) {
        activity?.let { activityRef = WeakReference(it) }
    }

    fun onActivityDestroy() {
        if (currentActivity?.isFinishing != false) activityRef = null
    }
}
