/*
 * Records push-related analytics events and builds the broadcast PendingIntent used when a
 * notification is tapped. trackNotification picks a tracking id through one of two resolvers and
 * stops with TrackingIdException when none is found. It then fills the shared fields in
 * addBaseFields and tracks either a received or a notify event. trackEvent handles simpler events
 * keyed by device and client id. The object holds no state apart from its logger.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.valvilio.tech.mobile.analytics.Event
import com.valvilio.tech.mobile.push.OpenCountReceiver
import com.valvilio.tech.mobile.push.model.richcomponent.Template
import unnamed.PushException.TrackingIdException

@Suppress("TooManyFunctions")
internal object PushAnalytics {
    fun trackEvent(
        eventType: String,
        deviceId: String,
        pnpClientId: String,
        pushType: String = ""
    ): Boolean {
        // Returns false without tracking when either id is empty, so callers can tell whether
        // anything was sent.
        if (deviceId.isEmpty() || pnpClientId.isEmpty()) {
            return false
        }
        val eventData = HashMap<String, String>()
        eventData["deviceId"] = deviceId
        eventData["pnp_client_id"] = pnpClientId
        // push_type is attached only for the auto-register event and only when a type was given.
        if (eventType == "_rem_push_auto_register" && pushType.isNotEmpty()) {
            eventData["push_type"] = pushType
        }
        Event(eventType, eventData).track()
        return true
    }

    fun trackNotification(
        context: Context,
        payloadData: Map<String, Any?>,
        notificationIntent: String?,
        pushSource: String,
        isSilentPush: Boolean = false
    ) {
        // The key's presence alone marks a rich push, whatever its value.
        val isRichPush = payloadData.containsKey("_rich_template")
        val trackingId: String? =
            if (isRichPush) {
                resolveRichTrackingId(payloadData)
            } else {
                resolveTrackingId(payloadData)
            }
        // The plain resolver falls back to "rid:NonPNPService", so there this fires only when
        // hashing yields null; the rich resolver returns null when nothing matches.
        if (trackingId.isNullOrEmpty()) {
            throw TrackingIdException("The Tracking Identifier is null or empty.")
        }

        val eventData = HashMap<String, Any>()
        eventData["tracking_id"] = trackingId
        // The same id is stored under both keys.
        eventData["push_notify_value"] = trackingId
        addBaseFields(context, eventData, payloadData, isRichPush, pushSource, notificationIntent, isSilentPush)
        logger.debug("Push event ($notificationIntent) data: %s", eventData.toString())

        // Any other notificationIntent, null included, is tracked as "_rem_push_notify".
        Event(if (notificationIntent == "_rem_push_received") "_rem_push_received" else "_rem_push_notify", eventData).track()
    }

    fun resolveTrackingId(payloadData: Map<String, Any?>): String? {
        // Checked in order rid, notification_id, title, message; a payload with both title and
        // message gets "title:" plus the title's hash.
        return when {
            payloadData["rid"] != null -> "rid:${payloadData["rid"]}"
            payloadData["notification_id"] != null -> "nid:${payloadData["notification_id"]}"
            payloadData["title"] != null -> (payloadData["title"] as String?)?.let { HashUtils.getSha256Hash(it) }?.let {
                "title:$it"
            }

            payloadData["message"] != null -> (payloadData["message"] as String?)?.let { HashUtils.getSha256Hash(it) }?.let {
                "msg:$it"
            }
            // No identifying field in the payload
            else -> "rid:NonPNPService"
        }
    }

    fun resolveRichTrackingId(payloadData: Map<String, Any?>): String? {
        val template = Gson().fromJson(
            payloadData["_rich_template"] as String?,
            Template::class.java
        )
        val title = template.banner?.text01?.content
        val message = template.banner?.text02?.content
        // Unlike the plain resolver, message is tried before title, and both come from the
        // template's banner texts.
        return when {
            payloadData["rid"] != null -> "rid:${payloadData["rid"]}"
            payloadData["notification_id"] != null -> "nid:${payloadData["notification_id"]}"
            message != null -> HashUtils.getSha256Hash(message)?.let { "msg:$it" }
            title != null -> HashUtils.getSha256Hash(title)?.let { "title:$it" }
            else -> null
        }
    }

    fun createPendingIntent(
        context: Context?,
        intentAction: String,
        notificationIntent: String?,
        payloadData: Map<String, Any?>?
    ): PendingIntent {
        val resultIntent = Intent(context, OpenCountReceiver::class.java)
        resultIntent.action = intentAction
        // The payload is stored as JSON under the action name itself, and the notification id
        // under the action name with "notification_id" appended.
        resultIntent.putExtra(intentAction, Gson().toJson(payloadData, Map::class.java))
        resultIntent.putExtra("${intentAction}notification_id", notificationIntent)
        // With request code 0 and FLAG_UPDATE_CURRENT, intents with the same action resolve to one
        // PendingIntent whose extras are replaced by the latest call.
        return PendingIntent.getBroadcast(
            context,
            0,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun addBaseFields(
        context: Context,
        eventData: HashMap<String, Any>,
        payloadData: Map<String, Any?>,
        isRichPush: Boolean,
        pushSource: String,
        notificationIntent: String?,
        isSilentPush: Boolean
    ) {
        // Optional fields are added only when the readers return a value.
        PnpMetaReader.getRequestId(payloadData)?.let { eventData["push_request_id"] = it }
        PnpMetaReader.getStringMetaData(context, "com.valvilio.tech.mobile.push.PnpClientId")?.let { eventData["pnp_client_id"] = it }
        val pushType = PnpMetaReader.getPushType(payloadData)
        if (!pushType.isNullOrEmpty()) {
            eventData["push_type"] = pushType
        }
        // push_source is recorded only for the notify intent.
        if (notificationIntent == "_rem_push_notify") {
            eventData["push_source"] = pushSource
        }
        when {
            // Silent wins over rich, so a silent rich payload is reported as "silent_push".
            isSilentPush -> {
                eventData["push_format"] = "silent_push"
            }

            isRichPush -> {
                eventData["push_format"] = "rich_push"
            }

            else -> {
                eventData["push_format"] = "regular_push"
            }
        }
    }

    private val logger: Logger = Logger(PushAnalytics::class.java.simpleName)
}
