/*
 * Receives local broadcasts that carry an event name and an optional serializable payload, and
 * forwards each one as a tracked Event. The receiver gets nothing until register is called with a
 * context.
 */
package com.valvilio.tech.mobile.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.RestrictTo
import unnamed.AnalyticsTracker
import unnamed.FactoryLoader

@Deprecated("Support for LocalBroadcastManager will be removed. Apps should use {@link Event} instead")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class LegacyEventReceiver : BroadcastReceiver() {
    companion object

    fun register(ctx: Context) {
        val filter = IntentFilter().apply {
            addAction("jp.co.valvilio.sdtd.analytics.ExternalEvent")
        }

        FactoryLoader.registerLocalReceiver(ctx, this, filter)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val name = intent.getStringExtra("event-name")
        val data = intent.getSerializableExtra("event-data")
        // The as? cast checks only that the payload is a Map, not its key and value types, so a
        // non-map payload becomes null; a missing or empty name drops the broadcast.
        val mapData = try { (data as? Map<String, Any>) } catch (e: ClassCastException) {
            AnalyticsTracker().debugThrowable(e, "Failed to map data")
            null
        }

        if (name != null && name.isNotEmpty()) {
            Event(name, mapData).track()
        }
    }
}
