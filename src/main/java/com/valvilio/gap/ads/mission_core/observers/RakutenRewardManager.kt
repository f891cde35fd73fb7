/*
 * Connects an activity's lifecycle to RewardSDKActivityModule. Binding creates an observer that
 * registers itself on the owner's lifecycle and forwards the create, start, resume and destroy
 * events to the module. The activity is held through a WeakReference, so the observer does not
 * keep it alive. If the activity has already been collected, create is skipped, and start and
 * resume pass null. The coroutine scope provider is bound to the owner's lifecycleScope when the
 * observer is built and again on every start.
 */
package com.valvilio.gap.ads.mission_core.observers

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.di.provider.CoroutineScopeProvider
import com.valvilio.gap.ads.mission_core.internal.ExcludeJacocoGeneratedReport
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKActivityModule
import java.lang.ref.WeakReference

class RakutenRewardManager {

    companion object {

        /**
         * The observer is not stored here; it stays reachable through the lifecycle's own list of
         * registered observers.
         */
        fun bindRakutenRewardIn(lifecycleOwner: LifecycleOwner, activity: Activity) {
            RakutenRewardObserver(activity, lifecycleOwner)
        }

        @ExcludeJacocoGeneratedReport
        class RakutenRewardObserver(activity: Activity, private val lifecycleOwner: LifecycleOwner) : LifecycleObserver {
            private val activityRef = WeakReference(activity)

            init {
                // A newly added observer is brought up to the lifecycle's current state, so
                // binding after creation still delivers ON_CREATE and later events.
                this.lifecycleOwner.lifecycle.addObserver(this)
                (AppContainerHolder.appContainer.get(CoroutineScopeProvider::class.java)).bindScope(lifecycleOwner.lifecycleScope)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                activityRef.get()?.let { RewardSDKActivityModule.onActivityCreate(it) }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                RewardSDKActivityModule.onActivityDestroy()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                RewardSDKActivityModule.onActivityResume(activityRef.get())
            }

            /**
             * Rebinding on each start points the provider back at this owner's scope if another
             * owner bound its own in between.
             */
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                (AppContainerHolder.appContainer.get(CoroutineScopeProvider::class.java)).bindScope(lifecycleOwner.lifecycleScope)
                RewardSDKActivityModule.onActivityStart(activityRef.get())
            }

        }

    }

}
