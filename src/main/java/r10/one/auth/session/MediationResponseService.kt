/*
 * Receives the outcome of a mediation as a service start intent and passes it to whoever awaits
 * the current promise. listenForMediationResponse cancels any earlier session, stores a fresh
 * CompletableDeferred, attaches a lifecycle observer to the activity and returns a PendingIntent
 * that starts this service. onStartCommand later completes the stored deferred from that intent.
 * All state sits in companion-level atomic references, so only one mediation is tracked at a time
 * and a new call replaces the old one.
 */
package r10.one.auth.session

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import r10.one.auth.getError
import r10.one.auth.getPendingSession
import r10.one.auth.internal.openid.authorization.AuthorizationManagementActivity

internal class MediationResponseService : Service() {

    /**
     * An error takes precedence: when one is present the result is MediationFailed and the pending
     * session is never read. Completing a deferred that is already finished has no effect, so only
     * the first outcome delivered counts.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val error = intent.getError()
            if (error != null) {
                completable.get()?.complete(MediationFailed(error))
                return START_REDELIVER_INTENT
            }

            val pendingSession = intent.getPendingSession()
            if (pendingSession != null) {
                completable.get()?.complete(MediationSucceeded(pendingSession))
            }
        }
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() = Unit

    companion object {
        /**
         * Holds the deferred of the latest mediation and is replaced on each listen call; this is
         * how onStartCommand reaches the current awaiter.
         */
        private val completable = AtomicReference<CompletableDeferred<MediationResult>?>()
        private val atomicObserver = AtomicReference<ActivityLifecycleObserver?>()
        private val atomicActivityWeakRef = AtomicReference<WeakReference<FragmentActivity>?>()

        private fun cancelActiveSession(activity: FragmentActivity?) {
            completable.get()?.let {
                // Only an unfinished result is cancelled, so anyone awaiting a completed mediation
                // keeps its outcome.
                if (!it.isCompleted && !it.isCancelled)
                    it.cancel(CancellationException("Another mediation has been started"))
            }
            if (activity != null) removeActivityLifecycleObserver(activity, atomicObserver.get())
        }

        class ActivityLifecycleObserver(activity: FragmentActivity) : DefaultLifecycleObserver {
            private val activityWeakRef = WeakReference(activity)
            /**
             * Set by onStop and cleared only when onStart cancels, so a stop followed by a start
             * while auth is running triggers one cancellation.
             */
            private var atomicWasStopped = AtomicReference(false)

            override fun onStart(owner: LifecycleOwner) {
                // Coming back to the activity while the auth flow is still running abandons the pending mediation
                if (atomicWasStopped.get() == true && AuthorizationManagementActivity.isOMNIAuthRunning()) {
                    CoroutineScope(Dispatchers.Main)
                        .launch { cancelActiveSession(activityWeakRef.get()) }
                    atomicWasStopped.set(false)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                atomicWasStopped.set(true)
            }
        }

        private fun observeActivityLifecycle(activity: FragmentActivity): ActivityLifecycleObserver {
            val observer = ActivityLifecycleObserver(activity)
            // Lifecycle observers must be added on the main thread. Posting lets this run from any
            // thread, but the observer may attach shortly after the method returns.
            Handler(Looper.getMainLooper()).post { activity.lifecycle.addObserver(observer) }
            return observer
        }

        private fun removeActivityLifecycleObserver(fragmentActivity: FragmentActivity?, observer: ActivityLifecycleObserver?) {
            if (fragmentActivity != null && observer != null) {
                Handler(Looper.getMainLooper()).post { fragmentActivity.lifecycle.removeObserver(observer) }
            }
            atomicObserver.set(null)
            atomicActivityWeakRef.set(null)
        }

        @SuppressLint("InlinedApi")
        fun listenForMediationResponse(activity: FragmentActivity): MediationResponsePromise {
            // Cleans up against the previously tracked activity if it is still reachable, and
            // otherwise against the new one.
            cancelActiveSession(atomicActivityWeakRef.get()?.get() ?: activity)

            atomicActivityWeakRef.set(WeakReference(activity))
            val tc = CompletableDeferred<MediationResult>()
            completable.set(tc)
            val observer = observeActivityLifecycle(activity)
            atomicObserver.set(observer)

            return PendingIntent.getService(
                activity, 0,
                Intent(activity, MediationResponseService::class.java),  PendingIntent.FLAG_MUTABLE
            ).run {
                MediationResponsePromise(this, tc)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
