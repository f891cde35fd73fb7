/*
 * Pairs the PendingIntent a mediator calls back with its awaited result.
 */
package r10.one.auth.session

import android.app.PendingIntent

import kotlinx.coroutines.Deferred

internal data class MediationResponsePromise(val pendingIntent : PendingIntent, val result : Deferred<MediationResult>)
